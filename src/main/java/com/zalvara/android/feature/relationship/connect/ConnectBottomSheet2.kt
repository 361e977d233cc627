package com.zalvara.android.feature.relationship.connect

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.gujaratishaadi.android.R

/**
 * The premium member's later connect sheet (in no file: written from ConnectSheetPresenter): as the first one, and
 * where the presenter asks for it, "Save this message" asks the member whether to keep it as the default.
 */
class ConnectBottomSheet2 : ConnectBottomSheetRedesigned() {

    private var onMessageRequested: (() -> Unit)? = null

    fun setOnMessageRequested(listener: () -> Unit) {
        onMessageRequested = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onMessageRequested?.let { requested ->
            (view as LinearLayout).addView(Button(requireContext()).apply {
                setText(R.string.connect_sheet_save_message)
                setOnClickListener { requested() }
            })
        }
    }

    companion object {
        fun newInstance(draftMessage: String) = ConnectBottomSheet2().apply { arguments = bundleOf(DRAFT to draftMessage) }
    }
}
