package com.zalvara.android.feature.hide_delete_my_profile

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The member's hide / delete profile page (in no file: written from its callers, the account settings' hide/delete
 * row and the CTA views' Unhide, which open it with HIDDEN and DAYS): it shows HideDeleteProfileHomeFragment.
 */
class HideDeleteProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.frame_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_container, HideDeleteProfileHomeFragment().apply { arguments = intent.extras })
                .commitNow()
        }
    }
}
