package progress.dialog

import android.content.Context
import android.widget.TextView

/**
 * A progress dialog with its message (GaldeRixLauncherImpl's loader: made with the context, shown with a message,
 * dismissed); showProgress shows a given dialog with a message.
 */
class Database(context: Context, message: String) {
    private val dialog = ProgressDialog(context)

    fun show(message: String) = showProgress(dialog, message)

    fun dismiss() = dialog.dismiss()

    companion object {
        fun showProgress(dialog: ProgressDialog, message: String) {
            dialog.findViewById<TextView>(android.R.id.message)?.text = message
            dialog.show()
        }
    }
}
