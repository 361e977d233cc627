/*
 * Hosts the plans-and-payment flow. On a fresh start, onCreate adds either the payment step for a
 * submitted cart or the plans page to the fragment container. Callers reach it through
 * createIntent for the plans, or through ResultContract for a cart, whose result is read back as a
 * PaymentResultStatus. It lends its web view and progress bar to web payments through WebViewHost,
 * and builds the payments component on first request.
 */
package com.zalvara.payments.screens.pp1.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.payment.res2.LayoutRes
import app.payment.res2.ViewIds
import app.payments.binding.FragmentWebBinding
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import app.payment.paytm.PaytmRepositoryImpl
import app.payments.webview.WebViewPaymentHandler
import payment.juspay.JuspayPaymentController
import payments.component.MigrationPaymentsComponent
import payments.component.MigrationPaymentsComponentProvider
import payments.component.PaymentsParentComponent
import payments.component.getPaymentsComponent
import paymentwebview.WebViewHost

/** The plans and payment screen (pp1, then pp2 in its fragment container; a web gateway's page in its web view). */
open class ProductsAndPaymentsActivity : AppCompatActivity(), MigrationPaymentsComponentProvider, WebViewHost {

    /** The pp2 migration's bucket: in B, PaymentNavigator opens the V2 step for an INR order. */
    lateinit var pp2ExperimentBucket: ExperimentBucket

    /** The payment screens' component over this screen's payment gateways: Juspay, Paytm and the web gateway. */
    private val paymentsComponent by lazy {
        // The application must implement PaymentsParentComponent, or this cast throws when the
        // component is first requested.
        val parent = application as PaymentsParentComponent
        val environment = parent.getSharedComponent().environment
        // Added as a lifecycle observer so the Juspay controller receives this activity's
        // lifecycle events.
        val juspay = JuspayPaymentController(this, environment).also(lifecycle::addObserver)
        // The web-view handler is also registered as a back-press callback owned by this activity,
        // so it receives back presses while the activity is at least started.
        parent.getComponentBuilder().setJuspayPayments(juspay).setPaytmPayments(PaytmRepositoryImpl(this, environment))
            .setWebViewPayments(WebViewPaymentHandler(this).also { onBackPressedDispatcher.addCallback(this, it) }).build()
    }

    /**
     * Set in onCreate; the web view, the progress bar and closeCallback all read it, so none of
     * them may be used before setContentView.
     */
    private lateinit var binding: FragmentWebBinding
    override val webView: WebView get() = binding.webView
    override val progressBar: ProgressBar get() = binding.progressBar
    /** The gateway's page closes over the step. */
    override val closeCallback: () -> Unit = { binding.webView.isVisible = false; binding.progressBar.isVisible = false }

    /**
     * Returns the lazy component, so the first call builds it with all three gateways.
     */
    override fun getMigrationPaymentsComponent(): MigrationPaymentsComponent = paymentsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPaymentsComponent().injectProductsAndPayments(this)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_payments)
        // On recreation the fragment manager restores the earlier page, and adding another here
        // would stack a duplicate.
        if (savedInstanceState != null) return
        // Started for a submitted cart (ResultContract) it opens on the payment step, else on the plans.
        val orderSummaryDetails = intent.getSerializableExtra("orderSummaryDetails") as? OrderSummaryDetails
        // An orderSummaryDetails extra, put there by ResultContract, skips the plans and opens the
        // payment step. Without it, or if it is not an OrderSummaryDetails, the plans page is
        // shown.
        val page = orderSummaryDetails?.let { PaymentProcessorFragment.newInstance(it) } ?: plansPage()
        supportFragmentManager.beginTransaction().add(ViewIds.fragment_container, page).commit()
    }

    /**
     * The referral extra is read back as Map<String, String> with an unchecked cast; createIntent
     * stores it as a HashMap of strings.
     */
    @Suppress("UNCHECKED_CAST")
    private fun plansPage() = ProductDetailFragment.newInstance(
        this, intent.getStringExtra("paymentSource").orEmpty(),
        (intent.getSerializableExtra("paymentReferral") as? Map<String, String>).orEmpty(),
        intent.getStringExtra("profileId"), intent.getStringExtra("specialPromoName"),
        intent.getBooleanExtra("showBackArrow", true), intent.getBooleanExtra("shouldShowStoppageFragment", false)
    ).apply {
        // These two extras have no newInstance parameter, so they go into the already built
        // argument bundle. A null entry point is stored as null, and the fragment's params() then
        // leaves it out.
        requireArguments().putSerializable("blueTickEntryPoint", intent.getSerializableExtra("blueTickEntryPoint"))
        requireArguments().putBoolean("pmpAddOnSelected", intent.getBooleanExtra("pmpAddOnSelected", false))
    }

    companion object {
        /** The plans page for a payment source, with its referral and how it is shown. */
        fun createIntent(
            context: Context,
            paymentSource: String,
            profileId: String?,
            specialPromoName: String?,
            paymentReferral: Map<String, String>,
            isMatchBiSource: Boolean,
            showBackArrow: Boolean,
            shouldShowStoppageFragment: Boolean,
            launchWithAnimation: Boolean,
            launchInNewTask: Boolean,
            blueTickEntryPoint: BlueTickEntryPoint?,
            pmpAddOnSelected: Boolean,
        ): Intent = Intent(context, ProductsAndPaymentsActivity::class.java).apply {
            putExtra("paymentSource", paymentSource)
            putExtra("profileId", profileId)
            putExtra("specialPromoName", specialPromoName)
            // Copied into a HashMap so the map can travel as a Serializable extra; plansPage reads
            // it back the same way.
            putExtra("paymentReferral", HashMap(paymentReferral))
            putExtra("isMatchBiSource", isMatchBiSource)
            putExtra("showBackArrow", showBackArrow)
            // plansPage passes this on as isStoppageSource, which decides whether the plans page
            // shows its skip button.
            putExtra("shouldShowStoppageFragment", shouldShowStoppageFragment)
            putExtra("launchWithAnimation", launchWithAnimation)
            putExtra("blueTickEntryPoint", blueTickEntryPoint)
            putExtra("pmpAddOnSelected", pmpAddOnSelected)
            // This flag is needed when the given context is not an activity, such as an
            // application context.
            if (launchInNewTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /** Starts this screen for a submitted cart and reads back how the payment ended. */
    class ResultContract : ActivityResultContract<OrderSummaryDetails, PaymentResultStatus>() {
        /**
         * Carries only the cart; onCreate finds this extra and opens the payment step instead of
         * the plans.
         */
        override fun createIntent(context: Context, input: OrderSummaryDetails): Intent =
            Intent(context, ProductsAndPaymentsActivity::class.java).putExtra("orderSummaryDetails", input)

        /**
         * Success needs both RESULT_OK and a PaymentResultStatus extra. For example, a cancelled
         * screen with no data, or RESULT_OK with no extra, gives PAYMENT_FAILED.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): PaymentResultStatus =
            (intent?.getSerializableExtra("payment_status_result_key") as? PaymentResultStatus)
                ?.takeIf { resultCode == Activity.RESULT_OK } ?: PaymentResultStatus.PAYMENT_FAILED
    }
}
