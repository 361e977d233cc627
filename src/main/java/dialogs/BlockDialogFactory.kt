/*
 * Builds, without showing, a confirmation dialog titled with the given message, whose body is the
 * block layout holding a report-misuse checkbox. Its OK button first passes the checkbox state to
 * the listener and then forwards the click, so the listener has the flag before it handles the
 * click.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.gujaratishaadi.android.R
import com.gujaratishaadi.android.R.id as Id
import app.profile.state2.ConfirmDialogListener

object BlockDialogFactory {
    fun createBlockDialog(
        activity: Context,
        cancelClickListener: DialogInterface.OnClickListener?,
        okListener: ConfirmDialogListener,
        message: String
    ): AlertDialog.Builder {
        val alertDialogBuilder = AlertDialog.Builder(activity, R.style.MyDialog)
        val layoutInflater = LayoutInflater.from(activity)
        // With a null root the layout itself is returned, so the findViewById call below searches
        // this inflated view.
        val view =
            layoutInflater.inflate(R.layout.block_dialog, null as ViewGroup?, true)

        alertDialogBuilder.setTitle(message)
        alertDialogBuilder.setView(view)

        val box = view.findViewById(Id.chk_report_misuse) as CheckBox
        alertDialogBuilder.setNegativeButton("CANCEL", cancelClickListener)
        alertDialogBuilder.setPositiveButton("OK") { dialog: DialogInterface, which: Int ->
            okListener.setReportMisuse(
                box.isChecked
            )
            okListener.onClick(
                dialog,
                which
            )
        }

        // The caller must call create or show on the returned builder.
        return alertDialogBuilder
    }
}
