package com.zalvara.android.feature.account_deletion.presentation.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R

/**
 * The CSAT app-rating sheet (in no file: written from AccountDeleteViews.showAppRatingSheet), shown to a member who
 * rated the deletion flow well (CSAT buckets B/C): Rate opens the app's store page (the plain market link: no file
 * names one); whichever way the sheet closes, the listener that [w3] sets (the caller's name for it) is told.
 */
class AccountDeleteAppRatingBottomsheet : BottomSheetDialogFragment() {

    private var onDismissed: (() -> Unit)? = null

    fun w3(listener: () -> Unit) {
        onDismissed = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_account_delete_app_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.app_rating_rate).setOnClickListener {
            val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))
            store.resolveActivity(requireContext().packageManager)?.let { startActivity(store) }
            dismiss()
        }
        view.findViewById<View>(R.id.app_rating_later).setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }
}
