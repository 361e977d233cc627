package upgrade

import android.content.Context
import app.tracking.mapping.toJourneySource
import com.zalvara.android.utils.PaymentUtils
import payment.launch.PaymentLauncher
import tracking.events2.PrinoVan

/**
 * Opens the payment flow for a pitch (in no file: written from its caller, the compliments' premium sheet), with
 * the referral that the journey gives, as the other pitches do.
 */
object PaymentsFlowStarter {

    fun start(context: Context, profileId: String?, prinoVan: PrinoVan, paymentSource: String, paymentsFlowLauncher: PaymentLauncher) {
        paymentsFlowLauncher.launchPayment(
            context, paymentSource, PaymentUtils.getPaymentReferralModel(prinoVan.toJourneySource()), profileId
        )
    }
}
