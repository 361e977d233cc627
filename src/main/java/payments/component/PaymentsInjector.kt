/*
 * Lists every payments screen that can be injected, from product pages and the payment processor
 * through order summary, bank lists and consumption flows to the thank-you screens.
 */
package payments.component

import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.screens.consumption_screen.ConsumptionFlowFragment
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.payments.screens.pp1.ui.contextual_pitch.ContextualPaymentOnboardingBottomSheet
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionBottomSheet
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop_v2.emi.bank_list_bottom_sheet.EmiBankListBottomSheet
import com.zalvara.payments.screens.pp2.mop_v2.netbanking.bank_list_bottom_sheet.NetBankingBankListBottomSheet
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivity
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivityCaseB
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageFragment
import checkout.orderSummary.OrderSummarySheet
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouFragment

/**
 * One inject method per payments screen, each filling that screen's dependencies.
 * MigrationPaymentsComponent and DrameVioProductPageComponent both extend this, and
 * Context.getPaymentsComponent returns either one. A screen needs its method declared here to be
 * injectable through either route.
 */
interface PaymentsInjector {
    /**
     * A screen type missing here cannot be injected through a PaymentsInjector reference, and
     * adding a method obliges every implementation of both extending components to provide it.
     */
    fun injectProductsAndPayments(productsAndPaymentsActivity: ProductsAndPaymentsActivity)
    fun injectThankYouPage(thankYouPageActivity: ThankYouPageActivity)
    fun injectNetBankingBankList(netBankingBankListBottomSheet: NetBankingBankListBottomSheet)
    fun injectConsumptionBottomSheet(consumptionBottomSheet: ConsumptionBottomSheet)
    fun injectPaymentRedirection(paymentRedirectionBottomSheet: PaymentRedirectionBottomSheet)
    /**
     * Takes ThankYouPageActivityCaseB, a different type from the one injectThankYouPage accepts,
     * so each activity calls its own method.
     */
    fun injectThankYouPageCaseB(thankYouPageActivity: ThankYouPageActivityCaseB)
    fun injectThankYouPageFragment(thankYouPageFragment: ThankYouPageFragment)
    fun injectImprovedThankYouFragment(improvedThankYouFragment: ImprovedThankYouFragment)
    fun injectConsumptionFlow(consumptionFlowFragment: ConsumptionFlowFragment)
    fun injectProductDetail(productDetailFragment: ProductDetailFragment)
    fun injectOrderSummary(orderSummarySheet: OrderSummarySheet)
    fun injectEmiBankList(emiBankListBottomSheet: EmiBankListBottomSheet)
    /**
     * MigrationPaymentsComponent redeclares this with override. PaymentProcessorFragmentV2 has no
     * method here, so it is injected only through MigrationPaymentsComponent.injectProcessorV2.
     */
    fun injectProcessor(processorFragment: PaymentProcessorFragment)
    fun injectContextualPaymentOnboarding(contextualPaymentOnboardingBottomSheet: ContextualPaymentOnboardingBottomSheet)
}
