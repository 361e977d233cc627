/*
 * Dialog click handler that calls onConfirm for any button pressed, passing the reportMisuse flag
 * last set (false by default).
 */
package app.profile.state2

import android.content.DialogInterface

abstract class ConfirmDialogListener : android.content.DialogInterface.OnClickListener {

    private var reportMisuse: Boolean = false

    fun setReportMisuse(reportMisuse: Boolean) {
        this.reportMisuse = reportMisuse
    }

    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {
        onConfirm(reportMisuse)
    }

    abstract fun onConfirm(reportMisuse: Boolean)
}
