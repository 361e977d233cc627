package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The member's photos screen (FragmentNavigator opens it with is_first_time_reg, evt_ref, evt_loc; results 200/2007):
 * it shows MemberPhotoFragment, which reads those extras.
 */
class MemberPhotoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, MemberPhotoFragment()).commit()
        }
    }
}
