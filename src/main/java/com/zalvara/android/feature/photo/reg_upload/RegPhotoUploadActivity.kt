package com.zalvara.android.feature.photo.reg_upload

import androidx.appcompat.app.AppCompatActivity

/** The registration photo upload screen (extra IS_OPENED_FROM_R2C, result 207). */
class RegPhotoUploadActivity : AppCompatActivity()
