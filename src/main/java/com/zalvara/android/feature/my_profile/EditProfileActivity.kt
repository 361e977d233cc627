package com.zalvara.android.feature.my_profile

import androidx.appcompat.app.AppCompatActivity

/** The native edit-profile screen (EditProfileRouter, every bucket but B). */
class EditProfileActivity : AppCompatActivity()
