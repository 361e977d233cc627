/*
 * Builds and starts the thank-you screen for an order, choosing the activity from the experiment
 * bucket and from blue-tick eligibility. Bucket B goes through the private one-argument
 * createIntent, which picks ThankYouPageActivityCaseB or ThankYouPageActivity; every other bucket
 * goes to ImprovedThankYouActivity. The public createIntent only returns the intent, while launch
 * repeats the same choice and then starts the activity from its receiver context. Both attach
 * orderId and layerColor only when they are non-blank.
 */
package thankyou

import android.content.Context
import android.content.Intent
import app.bluetick.eligibility.BlueTickEligibility
import app.order.actions.OrderNavigator
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouActivity
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivity
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivityCaseB

class ThankYouNavigator(
    private val thankYouPageMigrationExperiment: ExperimentBucket,
    private val shouldShowBlueTick: BlueTickEligibility
) : OrderNavigator {
    /**
     * Eligibility is asked each time an intent is built, so a changed answer takes effect on the
     * next call.
     */
    private fun createIntent(context: Context): Intent {
        return if (shouldShowBlueTick.shouldShowPostPremiumPayment(true)) {
            Intent(context, ThankYouPageActivityCaseB::class.java)
        } else {
            Intent(context, ThankYouPageActivity::class.java)
        }
    }

    override fun createIntent(
        context: Context,
        orderId: String?,
        layerColor: String?
    ): Intent {
        // Compared by equality, so any bucket other than B falls to the else branch.
        return if (thankYouPageMigrationExperiment == ExperimentBucket.B) {
            createIntent(context).apply {
                // A null or blank value, such as "  ", leaves the extra unset instead of storing
                // an empty id.
                if (orderId.isNullOrBlank().not()) {
                    putExtra(PaymentContants.orderIdKey, orderId)
                }
                if (layerColor.isNullOrBlank().not()) {
                    putExtra(PaymentContants.layerColorKey, layerColor)
                }
            }
        } else {
            Intent(context, ImprovedThankYouActivity::class.java).apply {
                if (orderId.isNullOrBlank().not()) {
                    putExtra(PaymentContants.orderIdKey, orderId)
                }
                if (layerColor.isNullOrBlank().not()) {
                    putExtra(PaymentContants.layerColorKey, layerColor)
                }
            }
        }
    }

    override fun Context.launch(orderId: String?, layerColor: String?) {
        if (thankYouPageMigrationExperiment == ExperimentBucket.B) {
            createIntent(this).apply {
                if (orderId.isNullOrBlank().not()) {
                    putExtra(PaymentContants.orderIdKey, orderId)
                }
                if (layerColor.isNullOrBlank().not()) {
                    putExtra(PaymentContants.layerColorKey, layerColor)
                }
                // Inside apply, this is the Intent, so the outer Context is reached by its label
                // to start it.
                this@launch.startActivity(this)
            }

        } else {
            Intent(this, ImprovedThankYouActivity::class.java).apply {
                if (orderId.isNullOrBlank().not()) {
                    putExtra(PaymentContants.orderIdKey, orderId)
                }
                if (layerColor.isNullOrBlank().not()) {
                    putExtra(PaymentContants.layerColorKey, layerColor)
                }
                this@launch.startActivity(this)
            }
        }
    }
}
