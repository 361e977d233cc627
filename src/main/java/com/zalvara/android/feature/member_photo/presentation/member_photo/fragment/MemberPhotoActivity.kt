package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import androidx.appcompat.app.AppCompatActivity

/** The member's photos screen (extras is_first_time_reg, evt_ref, evt_loc; results 200/2007). */
class MemberPhotoActivity : AppCompatActivity()
