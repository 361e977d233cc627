package com.zalvara.android.feature.my_profile

import androidx.appcompat.app.AppCompatActivity

/** The web edit-profile screen (EditProfileRouter, bucket B). */
class EditProfileWebViewActivity : AppCompatActivity()
