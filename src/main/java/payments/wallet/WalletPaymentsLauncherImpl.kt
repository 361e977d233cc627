/*
 * Implements PaymentFlowNavigator by building WalletAndPaymentsActivity intents. launch starts the
 * activity from any Context. It uses startActivityForResult only when the receiver is an
 * AppCompatActivity and the request code is positive, and applies slide transitions only for
 * activities. getIntent just returns the intent, always with a null destination, and its request
 * code plays no part in the result.
 */
package payments.wallet

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import zaltedor.R
import com.zaltedor.payment.WalletAndPaymentsActivity
import app.navigation2.PaymentFlowNavigator

class WalletPaymentsLauncherImpl : PaymentFlowNavigator {
    override fun Context.launch(
        paymentSource: String,
        profileId: String?,
        destination: String?,
        launchWithAnimation: Boolean,
        launchInNewTask: Boolean,
        requestCode: Int
    ) {
        val intent = WalletAndPaymentsActivity.newIntent(
            this, paymentSource, profileId, destination, launchWithAnimation, launchInNewTask
        )
        val isActivity = this is AppCompatActivity
        // A positive request code only applies when launched from an activity
        if (isActivity && requestCode > 0) {
            (this as AppCompatActivity).startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
        // The transition override comes after the start call because it applies to the transition
        // just begun. A non-activity context gets no animation even when one is requested.
        if (launchWithAnimation && isActivity) {
            (this as AppCompatActivity).overridePendingTransition(
                R.anim.zaltedor_slide_in_right_default,
                R.anim.zaltedor_slide_out_left_default
            )
        }
    }

    override fun getIntent(
        context: Context,
        paymentSource: String,
        profileId: String?,
        launchWithAnimation: Boolean,
        launchInNewTask: Boolean,
        requestCode: Int
    ): Intent {
        return WalletAndPaymentsActivity.newIntent(
            context, paymentSource, profileId, null, launchWithAnimation, launchInNewTask
        )
    }
}
