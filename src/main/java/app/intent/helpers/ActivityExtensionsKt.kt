/*
 * Extension helpers that start other screens from any Context, plus two ways to close
 * AccountDeleteActivity. Each launcher builds an Intent, adds the extras the target reads and
 * calls startActivity at once; intents for number verification and partner preferences come from
 * the injected factories.
 */
package app.intent.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.norsalio.intent.IxbeNorIntentFactory
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity
import com.zalvara.android.utils.constants.AppConstants
import mobileverification.MobileNumberVerificationIntentFactory

fun Context.callCustomerCare() {
    val intent =
        Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:" + getString(R.string.customer_care_number)) }
    startActivity(intent)
}

fun AccountDeleteActivity.showHiddenToastAndFinish(days: String) {
    // Show toast first
    val toast = Toast(this)
    val view = LayoutInflater.from(this).inflate(R.layout.toast_chip_red, null)
    // The toast shows a custom red chip layout whose text view is given the hidden-profile
    // message.
    toast.view = view
    view?.findViewById<TextView>(R.id.textView)?.setText(R.string.profile_hidden_toast)
    toast.duration = Toast.LENGTH_LONG
    toast.show()

    // Report the hidden state to the caller via activity result
    val result = Bundle().apply {
        putString("DAYS", days)
        putBoolean("HIDDEN", true)
        putInt("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)
    }
    val i = Intent().apply { putExtra("data", result) }
    // The result is set before finish so it reaches the launching activity.
    setResult(Activity.RESULT_OK, i)
    finish()
}

fun AccountDeleteActivity.onSalesCallStopped() {
    val builder = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox_V3)
    builder.setTitle(getString(R.string.dnd_title))
    builder.setMessage(getString(R.string.stop_sales_call_message))
    // Only this button finishes the activity; closing the dialog any other way leaves the screen
    // open.
    builder.setPositiveButton("OK, GOT IT!") { _, _ ->
        finish()
    }
    builder.create().show()
}

fun Context.startNumberVerification(numberVerificationIntentHandler: MobileNumberVerificationIntentFactory) {
    val intent = numberVerificationIntentHandler.createIntent()
    // The registration-type extra is added to the factory's intent before launch.
    intent.putExtra("number_verification_reg_type", 1004)
    startActivity(intent)
}

fun Context.openPartnerPreferences(ixbeNorIntentSelector: IxbeNorIntentFactory) {
    val bundle = Bundle()
    // landing_panel carries the MY_MATCHES ordinal; putExtras copies these keys onto whatever
    // intent the factory returns.
    bundle.putInt("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
    bundle.putString("SCREENNAME", "PARTNERPREFERENCES")
    bundle.putString("landing", "home")
    val intent = ixbeNorIntentSelector.createIntent(this)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.openSuccessStoryTnc() {
    // Opens the fixed terms page in whichever app handles ACTION_VIEW for web links.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.matrimony.example/popup/success-story-tnc")))
}
