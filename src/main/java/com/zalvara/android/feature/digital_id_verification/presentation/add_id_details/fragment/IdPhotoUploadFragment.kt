/*
 * A full-screen dialog over the add-ID form that previews the picked ID photo and uploads it. The
 * preview is decoded off the main thread at about screen size by a two-pass BitmapFactory decode.
 * Upload disables its button, tells the shared view model Confirm, and runs ProofVerifier on IO.
 * Success sends Continue, sets RESULT_OK, swaps the activity's content for the success page and
 * dismisses; Failed re-enables the button and shows the message. Back sends Skip and dismisses,
 * leaving the form in place.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.experiments2.EvtaLixViewModel
import app.di.experiments2.IdVerificationAction
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import verification.upload.Failed
import verification.upload.ProofVerifier
import verification.upload.RequestDTO
import verification.upload.Success

/**
 * The offline ID verification (the add-ID page's camera and gallery, in no file: written): the picked photo of the ID is
 * shown over the page, and upload sends it through the ID proof verifier (the file uploaded, then verified as an ID
 * proof). A verified ID shows the success page; back returns to the form. Each step goes to the page's view model
 * (Confirm, Skip, Continue), which tracks it.
 */
internal class IdPhotoUploadFragment : DialogFragment() {

    /**
     * Set by InjectorHolder's inject in onCreate.
     */
    lateinit var proofVerifier: ProofVerifier

    /**
     * The parent is EvtaLixFragment, because that is where showUpload puts this dialog. Actions
     * therefore reach the form's own view model, and currentSelectedId is the option the form
     * shows.
     */
    private val viewModel by viewModels<EvtaLixViewModel>({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A light theme with no title or action bar, so the dialog covers the whole form.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_id_photo_upload, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required: newInstance always stores it, and a missing one throws.
        val path = requireArguments().getString(PATH)!!
        val imageView = view.findViewById<ImageView>(R.id.iv_id_photo)
        val metrics = resources.displayMetrics
        viewLifecycleOwner.lifecycleScope.launch {
            // The bitmap is decoded on IO at about screen size, then set on the main thread; a
            // failed decode gives null and an empty image.
            val bitmap = withContext(Dispatchers.IO) { decodeSampled(path, metrics.widthPixels, metrics.heightPixels) }
            imageView.setImageBitmap(bitmap)
        }
        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            // Skip is told to the view model before the dialog closes; the form underneath stays
            // as it was.
            viewModel.handleAction(IdVerificationAction.Skip)
            dismiss()
        }
        view.findViewById<View>(R.id.btn_upload).setOnClickListener {
            // Disabled so that a second tap cannot start another upload while one runs; only
            // Failed enables it again.
            it.isEnabled = false
            viewModel.handleAction(IdVerificationAction.Confirm)
            upload(path, it)
        }
    }

    /**
     * The first pass reads only the bounds, then the sample size doubles while the next halving
     * would still leave both sides at least the requested size. For a 4000×3000 photo and 1000×700
     * wanted: 1→2 (2000×1500), 2→4 (1000×750), and 8 would give 500×375, so the decode uses 4.
     */
    private fun decodeSampled(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(path, options)
    }

    private fun upload(path: String, button: View) {
        // Required: camera or gallery, exactly as showUpload passed it.
        val medium = requireArguments().getString(MEDIUM)!!
        val source = requireArguments().getString(EvtaLixFragment.SOURCE).orEmpty()
        // No file gives the add-ID page a profiling key (the ID proof's randomKey), so it is sent empty.
        val request = RequestDTO("", medium, UploadablePhoto(path, medium, source, "add_id_details"), null)
        // The fragment's own scope, not the view's, so the result is handled as long as the
        // fragment exists.
        lifecycleScope.launch {
            // Verification runs on IO, and the result is handled back on the main thread.
            when (val result = withContext(Dispatchers.IO) { proofVerifier.verify(request) }) {
                Success -> {
                    // Continue goes to the view model first, then RESULT_OK is set for when the
                    // activity finishes.
                    viewModel.handleAction(IdVerificationAction.Continue)
                    requireActivity().setResult(Activity.RESULT_OK)
                    // android.R.id.content is where EvtaLixActivity placed the form, so the
                    // success page replaces the form itself.
                    requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content,
                        IdVerificationSuccessFragment.newInstance(viewModel.currentSelectedId, source)).commit()
                    dismiss()
                }
                is Failed -> {
                    // Enabled again so the member can retry after reading the failure message.
                    button.isEnabled = true
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        private const val PATH = "path"
        private const val MEDIUM = "medium"
        const val TAG = "IdPhotoUploadFragment"

        fun newInstance(path: String, medium: String, source: String) = IdPhotoUploadFragment().apply {
            arguments = Bundle().apply {
                putString(PATH, path)
                putString(MEDIUM, medium)
                // The source goes under EvtaLixFragment's key, which upload reads back.
                putString(EvtaLixFragment.SOURCE, source)
            }
        }
    }
}
