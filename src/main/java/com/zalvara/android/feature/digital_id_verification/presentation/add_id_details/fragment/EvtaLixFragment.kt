/*
 * Shows the form for the IdOption named by the ID_TYPE argument and turns taps on EvtaLixView into
 * IdVerificationAction values for EvtaLixViewModel. The view model's state feeds the view. Its
 * events close the host activity with a result, show an error, put the Aadhaar page over the form,
 * or launch the camera or gallery. A photo from either goes to IdPhotoUploadFragment, shown as a
 * child dialog that shares this fragment's view model. Initialize or Reinitialize is sent only
 * after every observer is attached.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import addid.view.EvtaLixView
import app.di.experiments2.AadhaarUrlLoaded
import app.di.experiments2.Cleared
import app.di.experiments2.CloseScreen
import app.di.experiments2.Dismissed
import app.di.experiments2.EvtaLixViewModel
import app.di.experiments2.Hidden
import app.di.experiments2.IdFormConfig
import app.di.experiments2.IdVerificationAction
import app.di.experiments2.Initial
import app.di.experiments2.InputErrorState
import app.di.experiments2.NavigateBack
import app.di.experiments2.OpenCamera
import app.di.experiments2.OpenGallery
import app.di.experiments2.Processing
import app.di.experiments2.ShowError
import app.di.experiments2.VerificationComplete
import app.di5.InjectorHolder
import app.injection.verifyid.ParentAction
import app.media.picker.DeviceMediaPickerContract
import com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.AadhaarVerificationFragment
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.io.File
import javax.inject.Provider

/**
 * The add-ID page: EvtaLixViewModel gives the form for the chosen ID (its name and number, or the name alone for Aadhaar,
 * or the number alone in the enhanced form), checks what is typed, has the ID verified and says what follows. A verified
 * ID closes the page with RESULT_OK (in the registration flow through the view model's Close); back, close and skip
 * close it.
 */
class EvtaLixFragment : Fragment(), ParentAction {

    /**
     * Both are set by injection in onAttach, before onCreateView reads experimentBucket.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var experimentBucket: Provider<ExperimentBucket>

    /**
     * Scoped to this fragment. IdPhotoUploadFragment reaches the same instance through
     * requireParentFragment.
     */
    private val viewModel by viewModels<EvtaLixViewModel> { viewModelFactory }
    /**
     * Rebuilt in each onCreateView, so it always matches the current view.
     */
    private lateinit var idView: EvtaLixView

    /**
     * Read from the arguments on each use. An absent source gives an empty string, which never
     * equals REG_FLOW.
     */
    private val source: String get() = requireArguments().getString(SOURCE).orEmpty()
    /**
     * Set by cameraUri just before the camera starts, and read when its result arrives.
     */
    private var cameraFile: File? = null

    // The offline ID verification: the ID's photo from the camera or the device's gallery goes to the upload screen.
    private val camera = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        cameraFile?.takeIf { taken }?.let { showUpload(it.path, "camera") }
    }
    /**
     * Only the first returned path is used. A null or empty result shows nothing.
     */
    private val gallery = registerForActivityResult(DeviceMediaPickerContract()) { paths ->
        paths?.firstOrNull()?.let { showUpload(it, "gallery") }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built in its other layout only when the experiment bucket is B.
        idView = EvtaLixView(inflater, container, experimentBucket.get() == ExperimentBucket.B)
        return idView.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title view gets this fragment as its ParentAction, and its action comes back to
        // onActionTriggered.
        idView.getTitleView()?.show(requireContext(), this) { onActionTriggered() }
        // Every view getter may return null, so a layout without one of these views just gets no
        // listener.
        idView.getIconView()?.setOnClickListener { viewModel.handleAction(IdVerificationAction.Back) }
        idView.getCloseIcon()?.setOnClickListener { viewModel.handleAction(IdVerificationAction.Dismiss) }
        idView.getSubmitButton()?.setOnClickListener { viewModel.handleAction(IdVerificationAction.Cancel) }
        idView.getNextButton()?.setOnClickListener { viewModel.handleAction(IdVerificationAction.Retry) }
        idView.getContainer()?.apply {
            // The container is shown only in the registration flow, and its tap sends Submit.
            isVisible = source == REG_FLOW
            setOnClickListener { viewModel.handleAction(IdVerificationAction.Submit) }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is IdFormConfig -> idView.setUiState(state)
                is InputErrorState -> {
                    idView.setUiEvents(state)
                    // Processing cancels the title view and every other InputErrorState resets it,
                    // after the view has taken the state.
                    if (state == Processing) idView.getTitleView()?.cancel() else idView.getTitleView()?.reset()
                    // The view model posts Initial only for a verified ID.
                    if (state == Initial) {
                        if (source == REG_FLOW) viewModel.handleAction(IdVerificationAction.Close) else close(Activity.RESULT_OK)
                    }
                }
            }
        }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                // VerificationComplete and Cleared close with RESULT_OK, and the four below close
                // with RESULT_CANCELED.
                VerificationComplete, Cleared -> close(Activity.RESULT_OK)
                Hidden, NavigateBack, CloseScreen, Dismissed -> close(Activity.RESULT_CANCELED)
                is ShowError -> idView.getFooterText()?.let {
                    // The error goes into the footer, which is then shown; a view without a footer
                    // text shows it as a toast instead.
                    it.text = event.error
                    idView.getFooterLayout()?.isVisible = true
                } ?: Toast.makeText(requireContext(), event.error, Toast.LENGTH_SHORT).show()
                // The Aadhaar page over this one; the answer's id (the event's type) is the number verified once it succeeds.
                is AadhaarUrlLoaded -> parentFragmentManager.beginTransaction().replace(id, AadhaarVerificationFragment.newInstance(
                    viewModel.currentSelectedId, source, event.url, event.name, event.type, event.urlSuccess, event.urlFail)).commit()
                // cameraUri creates the target file and stores it in cameraFile before the camera
                // starts, so the result callback can find it.
                OpenCamera -> camera.launch(cameraUri())
                OpenGallery -> gallery.launch(1)
                else -> {}
            }
        }
        // A fresh start sends Initialize. After recreation Reinitialize is sent, so the view model
        // can tell a restored view from a new one.
        if (savedInstanceState == null) {
            viewModel.handleAction(IdVerificationAction.Initialize(IdOption.valueOf(requireArguments().getString(ID_TYPE)!!), source))
        } else {
            viewModel.handleAction(IdVerificationAction.Reinitialize(IdOption.valueOf(requireArguments().getString(ID_TYPE)!!), source))
        }
    }

    /**
     * Sends VerifyCTA with the current option and both inputs' text; an input the view lacks gives
     * an empty string.
     */
    override fun onActionTriggered() {
        viewModel.handleAction(IdVerificationAction.VerifyCTA(viewModel.currentSelectedId,
            idView.getFirstNameInput()?.text?.toString().orEmpty(), idView.getFullNameInput()?.text?.toString().orEmpty()))
    }

    private fun cameraUri(): Uri {
        // Each launch creates a new uniquely named ID_…jpg file in the app's external pictures
        // folder.
        val file = File.createTempFile("ID_", ".jpg", requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        cameraFile = file
        // The authority is the package name plus ".fileProvider", which has to match a declared
        // FileProvider for the camera to write the file.
        return FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileProvider", file)
    }

    /**
     * Shown through childFragmentManager, so the dialog's requireParentFragment is this fragment.
     */
    private fun showUpload(path: String, medium: String) =
        IdPhotoUploadFragment.newInstance(path, medium, source).show(childFragmentManager, IdPhotoUploadFragment.TAG)

    /**
     * Sets the result and then finishes the host activity.
     */
    private fun close(result: Int) {
        requireActivity().setResult(result)
        requireActivity().finish()
    }

    companion object {
        /**
         * Public because EvtaLixActivity and IdPhotoUploadFragment read and write these same keys.
         */
        const val ID_TYPE = "id_type"
        const val SOURCE = "source"
        private const val REG_FLOW = "reg_flow"
    }
}
