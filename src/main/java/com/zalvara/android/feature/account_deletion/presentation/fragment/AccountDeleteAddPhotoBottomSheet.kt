package com.zalvara.android.feature.account_deletion.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

/**
 * The success story's add-photo sheet (in no file: written from AccountDeleteViews.showAddPhotoSheet and the view
 * model's media options): take a photo ("add_from_camera") or pick from the gallery ("add_from_gallery"); the choice
 * goes to the listener that [u3] sets (the caller's name for it), and the sheet closes.
 */
class AccountDeleteAddPhotoBottomSheet : BottomSheetDialogFragment() {

    private var onMediaOptionSelected: ((String, List<CommonPhotoUploadPojo?>?) -> Unit)? = null

    fun u3(listener: (String, List<CommonPhotoUploadPojo?>?) -> Unit) {
        onMediaOptionSelected = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_account_delete_add_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.add_from_camera).setOnClickListener { select("add_from_camera") }
        view.findViewById<View>(R.id.add_from_gallery).setOnClickListener { select("add_from_gallery") }
    }

    private fun select(mediaOption: String) {
        onMediaOptionSelected?.invoke(mediaOption, null)
        dismiss()
    }
}
