package com.zalvara.android.feature.photo.reg_upload

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.home.ui.MainActivityIntents
import app.navigation3.FragmentNavigator
import app.tracking3.MediaSourceListener
import com.evvitix.helpers.file_access.presentation.controller.MediaSource
import com.zalvara.android.utils.constants.ProfileConstant
import photo.upload.view.PhotoUploadLayout

/**
 * The registration photo upload screen (RegPhotoUploadIntents' extra IS_OPENED_FROM_R2C picks the post-registration
 * layout), the last page of sign-up. Its add button opens the navigator's photo picker for a first-time member; once a
 * photo is picked (the picker tells its activity as a [MediaSourceListener]), or on skip, the member goes on to the
 * main screen.
 */
class RegPhotoUploadActivity : AppCompatActivity(), MediaSourceListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[RegPhotoUploadViewModel::class.java]
        PhotoUploadLayout(this, intent.getBooleanExtra("IS_OPENED_FROM_R2C", false)).setViewModel(viewModel)
        val navigator = FragmentNavigator(this)
        var skipRedelivered = savedInstanceState != null && viewModel.action.value != null
        viewModel.action.observe(this) { action ->
            if (skipRedelivered) {
                skipRedelivered = false
                return@observe
            }
            when (action) {
                RegPhotoUploadViewModel.Action.ADD_PHOTO -> navigator.openMemberPhotoOrUpload(true,
                    ProfileConstant.EvtRef.REGISTRATION_PHOTO_UPLOAD_LAYER_FLOW, null, false)
                RegPhotoUploadViewModel.Action.SKIP -> openHome()
            }
        }
    }

    override fun onMediaSourceSelected(source: MediaSource) = openHome()

    override fun onMediaSourceCancelled(source: MediaSource) {}

    // The main screen opens in a cleared task, as the partner preference flow ends, so back does not return to sign-up.
    private fun openHome() {
        startActivity(MainActivityIntents().createIntent(this)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
