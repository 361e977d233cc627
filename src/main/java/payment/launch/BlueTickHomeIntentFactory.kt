/*
 * Builds the home screen intent that opens after a payment in place of a thank-you page. It reads
 * the current payment source and blue tick entry point from PaymentTrackingDispatcher, so those
 * must be set before forThankYouPage runs. It adds them to a fresh-task intent along with the
 * caller's eligibility flag.
 */
package payment.launch

import android.content.Context
import android.content.Intent
import app.home.ui.MainActivityIntents
import app.payment.tracking.PaymentTrackingDispatcher
import app.fenterio.stoppage.PaymentSourceProviders
import app.thankyou.ThankYouIntentFactory
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

class BlueTickHomeIntentFactory(private val homeActivityIntentSelector: MainActivityIntents): ThankYouIntentFactory{
    override fun Context.forThankYouPage(
        checkEligibilityForBlueTickPitching: Boolean,
    ): Intent {
        // True only when PaymentSourceProviders.providers holds an entry for the current payment
        // source.
        val isCalteBex = PaymentSourceProviders.providers[PaymentTrackingDispatcher.paymentSource] !=null
        val blueTickEntryPoint: BlueTickEntryPoint? = PaymentTrackingDispatcher.blueTickEntryPoint
        return homeActivityIntentSelector.createIntent(this).apply {
            putExtra("ZALVARA_LIVE_PAYMENT_COMPLETION", isCalteBex)
            putExtra(
                "SHOULD_CHECK_ELIGIBILITY_FOR_BLUE_TICK_PITCHING",
                checkEligibilityForBlueTickPitching
            )
            // The entry point extra is left out when none is set, so readers see it as absent.
            if (blueTickEntryPoint !=null){
                putExtra(AppConstants.BLUE_TICK_ENTRY_POINT, blueTickEntryPoint)
            }
            // The panel is passed as an enum ordinal, so reordering SubTabMapping changes which
            // tab opens.
            putExtra("landing_panel", SubTabMapping.DAILY10.ordinal)

            //start the home screen on a fresh task, clearing whatever was stacked before
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

        }
    }
    companion object{

    }
}
