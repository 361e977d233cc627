/*
 * Hosts a photo-picking flow driven by PhotoMediaSelector. The fragment registers four
 * activity-result launchers and hands them to the selector in onCreateView, together with a
 * PermissionHelper and a TrackingInput. Each launcher's result is routed back into the selector.
 * The selector answers through the MediaSourceListener callbacks, which are set as its
 * eventListener before launch: a selected source finishes the host activity with RESULT_OK, and a
 * cancelled one is ignored. Injection in onAttach has to come first, because the lateinit selector
 * and handler are used in onCreateView and in the launcher callbacks.
 */
package com.zalvara.android.feature.stoppage

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.databinding.PhotoUploadStoppageBinding
import app.di5.InjectorHolder
import app.media.picker.DeviceMediaPickerContract
import app.memberphoto.MemberPhotoRepository
import app.tracking3.MediaPermissionHandler
import app.tracking3.MediaSourceListener
import app.tracking3.PhotoMediaSelector
import app.tracking3.TrackingInput
import com.evvitix.helpers.file_access.presentation.controller.MediaSource
import com.zalvara.android.tracking.TrackableEvent
import permissions.PermissionHelper

/**
 * StopPageActivity's photo upload stoppage: asks a member with no photo to add one from the gallery or the camera
 * (through PhotoMediaSelector, which queues it for upload) or to skip; a picked photo ends the stoppage with RESULT_OK.
 */
class PhotoUploadStoppageBCaseFragment : Fragment(), MediaSourceListener {

    /**
     * Left to the injector call in onAttach, since nothing else in this class assigns them.
     * Reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var memberPhotoRepository: MemberPhotoRepository
    lateinit var mediaPermissionHandler: MediaPermissionHandler
    lateinit var photoMediaSelector: PhotoMediaSelector

    /**
     * Created at construction so that it is bound to this fragment; onRequestPermissionsResult
     * forwards its answers to it.
     */
    private val permissionHelper = PermissionHelper(this)
    /**
     * The launchers are registered as property initialisers, that is, while the fragment is being
     * constructed and so before it reaches CREATED, as registerForActivityResult requires. The
     * camera's Boolean result (whether a picture was saved) goes back to the selector.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { photoMediaSelector.reportResult(it) }
    /**
     * Paths chosen in the device media picker go back to the selector as gallery paths.
     */
    private val selectFromGallery = registerForActivityResult(DeviceMediaPickerContract()) { photoMediaSelector.addGalleryPaths(it) }
    /**
     * The document picker is limited to images by the MIME filter given at launch. The chosen URIs
     * go to the selector, and backing out gives an empty list.
     */
    private val selectSelectedPhotos = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { photoMediaSelector.addGalleryUris(it) }
    /**
     * After a permission request the granted map itself is ignored. The handler gets two
     * follow-ups, restarting the selector or opening the image document picker, and it chooses
     * between them.
     */
    private val selectFromGalleryPartial = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        mediaPermissionHandler.checkPermissionAndRun(requireActivity(), trackingInput(), { photoMediaSelector.restart() },
            { selectSelectedPhotos.launch(arrayOf("image/*")) })
    }

    /**
     * Built afresh on every call. The event reference comes from the "evt_ref" argument, which
     * StopPageActivity passes on from its intent extras, and it is empty when absent.
     */
    private fun trackingInput() = TrackingInput(TrackableEvent.stoppage_photo_upload, "photo_upload_from_facebook",
        "photo_upload_from_gallery", "photo_upload_from_camera", arguments?.getString("evt_ref").orEmpty(), "stoppage")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectPhotoUploadStoppage(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PhotoUploadStoppageBinding.inflate(inflater, container, false)
        // The listener is set before launch so that a source chosen during launch still reaches
        // onMediaSourceSelected.
        photoMediaSelector.eventListener = this
        photoMediaSelector.launch(permissionHelper, takePicture, selectFromGallery, selectFromGalleryPartial, trackingInput())
        // Cancel restarts the selector rather than leaving. Confirm clears the selection. Only a
        // tap on the button bar finishes the activity, and it sets no result.
        binding.cancelButton.setOnClickListener { photoMediaSelector.restart() }
        binding.confirmButton.setOnClickListener { photoMediaSelector.clearSelection() }
        binding.buttonBar.setOnClickListener { requireActivity().finish() }
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Forwards the legacy permission callback so that PermissionHelper(this) can match it to
        // its own request.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onMediaSourceSelected(source: MediaSource) {
        // Any source counts as success: the caller gets RESULT_OK with no data.
        requireActivity().run { setResult(Activity.RESULT_OK); finish() }
    }

    /**
     * Left empty, so a cancelled pick keeps the stoppage on screen.
     */
    override fun onMediaSourceCancelled(source: MediaSource) {}
}
