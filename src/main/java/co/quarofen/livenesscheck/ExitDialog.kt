/*
 * Shows a non-cancelable confirmation dialog over the given activity and calls the listener only
 * when the user picks the exit button; the other button just closes the dialog.
 */
package co.quarofen.livenesscheck

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.gujaratishaadi.android.R

internal class ExitDialog(private val activity: Activity, private val listener: ExitListener) {
    fun showExitDialog() {
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(activity.getString(R.string.are_you_sure_exit_without_completing_whole_process))
            .setPositiveButton(activity.getString(R.string.cancel), DismissClickListener)
            .setNegativeButton(activity.getString(R.string.exit), object : DialogInterface.OnClickListener {
                // The dialog is dismissed first, so it is already gone when the listener acts, for
                // example by finishing the activity.
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    dialogInterface.dismiss()
                    listener.onExitConfirmed()
                }
            })
            .create().show()
    }

    /**
     * It holds no state, so this one shared object can serve as the close-only handler for every
     * dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    interface ExitListener {
        fun onExitConfirmed()
    }
}
