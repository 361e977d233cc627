package com.zalvara.android.feature.hide_delete_my_profile

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The member's hidden-profile page (in no file: written from its caller, the CTA views' Unhide, which opens it with
 * HIDDEN and DAYS): it says for how long the member's profile is hidden.
 */
class HideDeleteProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = if (intent.getBooleanExtra("HIDDEN", false))
                getString(R.string.hide_profile_hidden_for, intent.getStringExtra("DAYS").orEmpty()) else ""
        })
    }
}
