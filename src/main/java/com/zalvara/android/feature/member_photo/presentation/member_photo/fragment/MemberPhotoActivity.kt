package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The member's photos, which FragmentNavigator.openMemberPhoto starts (extras is_first_time_reg, evt_ref, evt_loc). The tree holds nothing else for this screen: it shows its title.
 */
class MemberPhotoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_photo)
    }
}
