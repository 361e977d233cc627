package com.zalvara.android.feature.photo.reg_upload

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.navigation3.FragmentNavigator
import com.zalvara.android.utils.constants.ProfileConstant
import photo.upload.view.PhotoUploadLayout

/**
 * The registration photo upload screen (RegPhotoUploadIntents' extra IS_OPENED_FROM_R2C picks the post-registration
 * layout). Its add button opens the navigator's photo picker for a first-time member; skip closes it.
 */
class RegPhotoUploadActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[RegPhotoUploadViewModel::class.java]
        PhotoUploadLayout(this, intent.getBooleanExtra("IS_OPENED_FROM_R2C", false)).setViewModel(viewModel)
        val navigator = FragmentNavigator(this)
        viewModel.action.observe(this) { action ->
            when (action) {
                RegPhotoUploadViewModel.Action.ADD_PHOTO -> navigator.openMemberPhotoOrUpload(true,
                    ProfileConstant.EvtRef.REGISTRATION_PHOTO_UPLOAD_LAYER_FLOW, null, false)
                RegPhotoUploadViewModel.Action.SKIP -> finish()
            }
        }
    }
}
