package com.zalvara.payments.screens.pp2.mop.upi

import progress.dialog.Database
import progress.dialog.ProgressDialog

/** Shows the dialog with its message; when the member dismisses it, onDismiss runs. */
fun ProgressDialog.showWithDismissHandler(message: String, onDismiss: () -> Unit) {
    setOnDismissListener { onDismiss() }
    Database.showProgress(this, message)
}
