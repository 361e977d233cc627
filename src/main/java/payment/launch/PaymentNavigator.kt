/*
 * Routes the payment steps that follow an order: it creates the thank-you intent through the
 * injected OrderNavigator, starts the payment processor flow and builds the EMI plans intent.
 * Which processor screen opens depends on the injected pp2 experiment bucket. Inside
 * ProductsAndPaymentsActivity it also depends on that activity's own bucket and on the order
 * currency. The EMI path copies the payment module's models into the
 * com.zalvara.android.data.payment types and CartDetails before passing them as extras.
 */
package payment.launch

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import app.order.actions.OrderNavigator
import app.payments.launch.PaymentFlowNavigator
import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.OfferDetails
import com.zalvara.android.data.payment.All_addon
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.Cart_default
import com.zalvara.android.data.payment.EMIData
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.payment.Profile_booster_addon
import com.zalvara.android.data.payment.Zalvara_care_addon
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent

class PaymentNavigator(
    private val thanYouPageLauncher: OrderNavigator,
    private val pp2Experiment: ExperimentBucket
) : PaymentFlowNavigator {

    override fun Context.createOrderIntent(
        orderId: String,
        layerColor: String?
    ): Intent {
        // Delegates entirely to the OrderNavigator, passing this context, the order id and the
        // optional layer color.
        return thanYouPageLauncher.createIntent(this, orderId, layerColor)
    }

    override fun <T : ComponentActivity> T.startPaymentFlowForOrder(
        orderSummaryDetails: OrderSummaryDetails,
        modifyIntent: ((Intent) -> Intent)?,
        doAfterIntentLaunch: (() -> Unit)?
    ) {
        // Only bucket B takes the processor path; any other bucket falls through to
        // PaymentModesActivity.
        if (pp2Experiment == ExperimentBucket.B) {
            // When already inside the host activity, the processor fragment replaces
            // fragment_container and is pushed on the back stack under its class name, so back
            // returns to the previous fragment. modifyIntent and doAfterIntentLaunch are not
            // called on this path.
            if (this is ProductsAndPaymentsActivity) {
                // Both the injected bucket and the activity's own bucket must be B, and the
                // currency must equal inr ignoring case. An order in INR gets
                // PaymentProcessorFragmentV2, while an order in USD, or an activity whose bucket
                // is A, gets PaymentProcessorFragment.
                val fragment =
                    if (this.pp2ExperimentBucket == ExperimentBucket.B && orderSummaryDetails.currency
                            .equals("inr", true)
                    ) {
                        PaymentProcessorFragmentV2.newInstance(orderSummaryDetails)
                    } else {
                        PaymentProcessorFragment.newInstance(orderSummaryDetails)
                    }
                this.supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        fragment
                    )
                    .addToBackStack(fragment::class.simpleName).commit()
            } else {
                // From any other activity, ProductsAndPaymentsActivity is started with the order
                // summary as an extra.
                var intent = Intent(
                    this,
                    ProductsAndPaymentsActivity::class.java
                ).apply {
                    putExtra("orderSummaryDetails", orderSummaryDetails)
                }
                // When a modifier is supplied, the Intent it returns is the one launched, whether
                // that is the changed original or a new one.
                modifyIntent?.invoke(intent)?.let { intent = it }
                this.startActivity(intent)
                // Runs right after startActivity returns, once the launch has been requested.
                doAfterIntentLaunch?.invoke()
            }
        } else {
            var intent = Intent(
                this,
                PaymentModesActivity::class.java
            ).apply {
                putExtra("orderSummaryDetails", orderSummaryDetails)
            }
            // Uses the same modifier and after-launch handling as the bucket B intent path.
            modifyIntent?.invoke(intent)?.let { intent = it }
            this.startActivity(intent)
            doAfterIntentLaunch?.invoke()
        }
    }

    /**
     * Builds the EmiPlansActivity intent without starting it; the caller decides when to launch
     * it.
     */
    override fun Context.createEmiIntent(
        orderSummaryDetails: OrderSummaryDetails,
        emiModeOfPayment: EMIPayment,
        selectedBank: String,
        emiBankList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>
    ): Intent {
        val emiPlansActivityIntent = Intent(this, EmiPlansActivity::class.java).apply {
            putExtra("orderSummaryDetails", orderSummaryDetails)
            // One Banks entry is made per supported bank, in list order; inside the nested map
            // below, it refers to the EMI option, not the bank.
            val banksList = emiBankList.map {
                Banks().apply {
                    bank_name = it.bankName
                    bank_code = it.bankCode
                    // Every option carries four breakdowns: all add-ons, zalvara care, profile
                    // booster and cart default. All four are copied field by field.
                    emi_options = it.emiOptions.map {
                        Emi_options().apply {
                            all_addon = All_addon().apply {
                                principal_amount = it.allAddon.principalAmount
                                interest = it.allAddon.interest
                                total_emi = it.allAddon.totalEmi
                                per_month_emi = it.allAddon.perMonthEmi
                            }
                            zalvara_care_addon = Zalvara_care_addon().apply {
                                principal_amount = it.zalvaraCareAddon.principalAmount
                                interest = it.zalvaraCareAddon.interest
                                total_emi = it.zalvaraCareAddon.totalEmi
                                per_month_emi = it.zalvaraCareAddon.perMonthEmi
                            }
                            profile_booster_addon = Profile_booster_addon().apply {
                                principal_amount = it.profileBoosterAddon.principalAmount
                                interest = it.profileBoosterAddon.interest
                                total_emi = it.profileBoosterAddon.totalEmi
                                per_month_emi = it.profileBoosterAddon.perMonthEmi
                            }
                            cart_default = Cart_default().apply {
                                principal_amount = it.cartDefault.principalAmount
                                interest = it.cartDefault.interest
                                total_emi = it.cartDefault.totalEmi
                                per_month_emi = it.cartDefault.perMonthEmi
                            }
                            // Rate and tenure belong to the option itself, not to any of the four
                            // breakdowns.
                            interest_rate = it.interestRate
                            tenure = it.tenure
                        }
                    }
                }
            }
            // The banks list is wrapped in EMIData and then in EMIDetailsModels, which is what the
            // emiDetailsModels extra carries.
            val emiDataModel = EMIData().apply {
                banks = banksList
            }
            val emiDetailsModels = EMIDetailsModels(emiDataModel, 200)
            putExtra("selectedBank", selectedBank)
            putExtra("emiDetailsModels", emiDetailsModels)
            // Cart fields are copied from the EMI mode's cart; price, discounted amount and each
            // offer's value and discount are stored as their toString text.
            putExtra("cartDetails", CartDetails().apply {
                id = emiModeOfPayment.cartDetails.id
                duration = emiModeOfPayment.cartDetails.durationInMonths
                price = emiModeOfPayment.cartDetails.productPrice.toString()
                product_code = emiModeOfPayment.cartDetails.productCode
                product_name = emiModeOfPayment.cartDetails.productName
                offer_details = emiModeOfPayment.cartDetails.offerDetails.map {
                    OfferDetails().apply {
                        value = it.value.toString()
                        type = it.type
                        discount = it.discount.toString()
                    }
                }.toTypedArray()
                // The cart currency fills both the display currency and the currency field.
                display_currency = emiModeOfPayment.cartDetails.currency
                discounted_amount = emiModeOfPayment.cartDetails.discountedAmount.toString()
                currency = emiModeOfPayment.cartDetails.currency
                country = emiModeOfPayment.cartDetails.country
            })
            // mopid carries the id of the mode of payment, while mode carries the id of its mode.
            putExtra("mopid", emiModeOfPayment.id)
            putExtra("mode", emiModeOfPayment.mode.id)
        }
        return emiPlansActivityIntent
    }
}
