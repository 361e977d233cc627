package com.zalvara.payments.screens.pp2.mop.upi

import progress.dialog.Database
import progress.dialog.ProgressDialog2

/** Shows the dialog with its message; when the member dismisses it, onDismiss runs. */
fun ProgressDialog2.showWithDismissHandler(message: String, onDismiss: () -> Unit) {
    setOnDismissListener { onDismiss() }
    Database.showProgress(this, message)
}
