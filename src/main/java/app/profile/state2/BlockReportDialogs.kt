/*
 * Builds a block confirmation dialog and the string maps that describe block or report-misuse
 * actions. The dialog passes the report-misuse checkbox state to the OK listener before forwarding
 * the click. Both map builders share one helper and differ only in the from_action value.
 */
package app.profile.state2

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager

object BlockReportDialogs {

    /**
     * Returns a three-entry map in which block_misuse_status is always report_misuse whatever the
     * action. For example, action block gives from_action=block.
     */
    private fun buildReportParams(input: ReportMisuseInput, action: String): Map<String, String> {
        return mapOf(
            "profile_name" to input.displayName,
            "from_action" to action,
            "block_misuse_status" to "report_misuse"
        )
    }

    fun createBlockDialog(
        activity: Context,
        cancelClickListener: DialogInterface.OnClickListener?,
        okListener: ConfirmDialogListener
    ): AlertDialog.Builder {
        val builder = AlertDialog.Builder(activity, R.style.MyDialog)
        val inflater = LayoutInflater.from(activity)

        val view = inflater.inflate(R.layout.block_dialog, null, true)
        builder.setTitle("Are you sure you want to Block " + PreferenceManager.getHimHerPartner(activity) + "?")
            .setView(view)

        // Looked up once after inflation, so the OK handler reads the checkbox's state at the
        // moment of clicking.
        val chk_report_misuse = view.findViewById<CheckBox>(R.id.chk_report_misuse)

        // The positive click calls setReportMisuse before onClick, so the listener already knows
        // the checkbox value when it handles the click. The builder is returned without being
        // shown, so callers must call show themselves.
        builder
            .setNegativeButton("CANCEL", cancelClickListener)
            .setPositiveButton("OK") { dialog, which ->
                okListener.setReportMisuse(chk_report_misuse.isChecked)
                okListener.onClick(dialog, which)
            }

        return builder
    }

    fun getBlockParams(input: ReportMisuseInput): Map<String, String> {
        return buildReportParams(input, "block")
    }

    fun getReportMisuseParams(input: ReportMisuseInput): Map<String, String> {
        return buildReportParams(input, "report_misuse")
    }
}
