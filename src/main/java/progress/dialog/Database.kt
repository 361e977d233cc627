package progress.dialog

import android.widget.TextView

/** Shows a progress dialog with its message. */
object Database {
    fun showProgress(dialog: ProgressDialog2, message: String) {
        dialog.findViewById<TextView>(android.R.id.message)?.text = message
        dialog.show()
    }
}
