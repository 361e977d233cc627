package com.zalvara.android.feature.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.databinding.ImagePickerBinding
import app.di5.InjectorHolder
import app.media.picker.DeviceMediaPickerContract
import app.memberphoto.MemberPhotoRepository
import app.tracking3.MediaPermissionHandler
import app.tracking3.MediaSourceListener
import app.tracking3.PhotoMediaSelector
import app.tracking3.TrackingInput
import com.evvitix.helpers.file_access.presentation.controller.MediaSource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import permissions.PermissionHelper

/**
 * The photo picker sheet (arguments FirstTimeUser, eventReferrer, eventLoc, IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN):
 * camera, gallery or files, through PhotoMediaSelector, which queues the picked photos for upload; the sheet closes
 * once a photo is picked, and tells its activity where that activity is a MediaSourceListener.
 */
class ImagePickerBottomSheetFragment : BottomSheetDialogFragment(), MediaSourceListener {

    lateinit var settings: MemberPhotoRepository
    lateinit var router: MediaPermissionHandler
    lateinit var viewModel: PhotoMediaSelector

    private val permissionHelper = PermissionHelper(this)
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { viewModel.reportResult(it) }
    private val selectFromGallery = registerForActivityResult(DeviceMediaPickerContract()) { viewModel.addGalleryPaths(it) }
    private val selectFiles = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { viewModel.addGalleryUris(it) }
    // The media permissions asked when the member holds no full access to photos: full access opens the gallery,
    // access to selected photos the file picker, a refusal the settings dialog.
    private val selectFromGalleryPartial = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        router.checkPermissionAndRun(requireActivity(), trackingInput(), { viewModel.restart() }, { selectFiles.launch(arrayOf("image/*")) })
    }

    private fun trackingInput() = TrackingInput(null, "photo_upload_from_facebook", "photo_upload_from_gallery",
        "photo_upload_from_camera", requireArguments().getString("eventReferrer").orEmpty(), requireArguments().getString("eventLoc").orEmpty())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectImagePickerSheet(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ImagePickerBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_image_picker, container, false)
        viewModel.eventListener = this
        viewModel.launch(permissionHelper, takePicture, selectFromGallery, selectFromGalleryPartial, trackingInput(),
            requireArguments().getBoolean("FirstTimeUser"))
        binding.icon.setOnClickListener { dismiss() }
        binding.bodyText.setOnClickListener { viewModel.clearSelection() }
        binding.footerText.setOnClickListener { viewModel.restart() }
        binding.actionText.setOnClickListener { selectFiles.launch(arrayOf("image/*")) }
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // The sheet closes, and an activity that listens (the registration photo page) hears of the pick.
    override fun onMediaSourceSelected(source: MediaSource) {
        val host = activity as? MediaSourceListener
        dismiss()
        host?.onMediaSourceSelected(source)
    }

    override fun onMediaSourceCancelled(source: MediaSource) {}
}
