package com.zaltedor.astrollogers_listing.ui.listing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding2.InsufficientBalanceBinding
import app.databinding2.InvalidRequestBinding
import app.databinding2.MultipleSessionRequestBinding
import app.resources3.Layout2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A refused session request's sheet (in no file: written from its bindings), shown by the teldetra listing page for the
 * communication view model's refusals: another running session (bottomsheet_multiple_session_request), a repeat request
 * to the same teldetra (bottomsheet_invalid_request) or a request that the gateway does not allow
 * (bottomsheet_insufficient_balance). Its okay and close dismiss it.
 */
class SessionRequestErrorBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val (root, okay, close) = when (requireArguments().getInt(LAYOUT)) {
            Layout2.bottomsheet_multiple_session_request ->
                MultipleSessionRequestBinding.inflate(inflater, container, false).run { Triple(root, btnOkay, ivClose) }
            Layout2.bottomsheet_invalid_request ->
                InvalidRequestBinding.inflate(inflater, container, false).run { Triple(root, btnOkay, ivClose) }
            else -> InsufficientBalanceBinding.inflate(inflater, container, false).run { Triple(root, btnOkay, ivClose) }
        }
        okay.setOnClickListener { dismiss() }
        close.setOnClickListener { dismiss() }
        return root
    }

    companion object {
        const val TAG = "SessionRequestErrorBottomSheet"
        private const val LAYOUT = "layout"

        fun newInstance(layout: Int) = SessionRequestErrorBottomSheet().apply { arguments = bundleOf(LAYOUT to layout) }
    }
}
