/*
 * Runs the blue tick flow as one screen driven by BlueTickFlowViewModel. onCreate builds the view
 * model for the intent's entry point, then two coroutines feed its state stream to render and its
 * one-off effects to onEffect. render swaps flow_container between the pitch fragment, the ID
 * fragment and an inflated status page, and it keeps the pitch's cart for a later order summary
 * dialog. Payment goes out under PAYMENT_REQUEST and comes back through onActivityResult as a
 * request to the view model; an Exit effect hands the reason to the opener and finishes.
 */
package com.zalvara.android.feature.blue_tick_verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bluetick.BlueTickOrderSummaryDialog
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment
import com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitch1Fragment
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickFlowViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.UIState
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.ViewEffect
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import payment.launch.PaymentLauncher

/**
 * The blue tick verification flow (in no file; written from its openers, which start it with the extra "entry_point"
 * and read "BLUE_TICK_RESULT" back): it makes BlueTickFlowViewModel for the entry point through the component, loads
 * the flow and shows each page the view model's state names (the pitch, the ID verification page); the order is paid
 * through the payment pages.
 */
class BlueTickFlowActivity : AppCompatActivity() {

    /**
     * Public fields so the injector can assign them in onCreate; both stay null until then, and
     * the factory is dereferenced with !! when the view model is first made.
     */
    @JvmField var viewModelFactory: BlueTickFlowViewModel.Factory? = null
    @JvmField var paymentLauncher: PaymentLauncher? = null

    /**
     * The hosted pages fetch this same instance from the activity's ViewModelProvider without a
     * factory, so it must be created here before their views are made.
     */
    lateinit var viewModel: BlueTickFlowViewModel
    /**
     * Read from the ENTRY_POINT extra; a missing extra makes the cast throw in onCreate.
     */
    private lateinit var entryPoint: BlueTickEntryPoint
    /** The cart of the page last shown, which the order summary lists. */
    private var orderSummary: UIState.BlueTickOrderSummary? = null
    private var orderSummaryDialog: BlueTickOrderSummaryDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so viewModelFactory is set by the time the view
        // model is created below.
        InjectorHolder.injector.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blue_tick_flow)
        entryPoint = intent.getSerializableExtra(ENTRY_POINT) as BlueTickEntryPoint
        // The factory ignores modelClass and always builds through the injected factory for this
        // entry point; after a configuration change the provider returns the kept instance and
        // create is not called.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory!!.create(entryPoint) as T
        })[BlueTickFlowViewModel::class.java]
        // Both collectors live until the activity is destroyed; a new collector gets the state's
        // current value, so a recreated screen re-renders the page it left.
        lifecycleScope.launch { viewModel.state.collect(::render) }
        lifecycleScope.launch { viewModel.getEffects().collect(::onEffect) }
        // Only a fresh start asks to load; on recreation the kept view model already holds the
        // flow's state.
        if (savedInstanceState == null) viewModel.add(IBlueTickViewModel.Request.LoadFlow)
    }

    private fun render(state: UIState) {
        findViewById<View>(R.id.progress_bar).visibility = if (state is UIState.Loading) View.VISIBLE else View.GONE
        when (state) {
            is UIState.LoadFirstPropositionLayer -> showPitch(state.orderSummary)
            is UIState.LoadFullDetailsScreen -> showPitch(state.orderSummary)
            is UIState.LoadVerificationIdScreen ->
                if (supportFragmentManager.findFragmentById(R.id.flow_container) !is BlueTickVerifyIDFragment) {
                    // The type check keeps an ID page already shown or restored, so a repeated
                    // state does not rebuild it and drop what was typed.
                    supportFragmentManager.beginTransaction().replace(R.id.flow_container, BlueTickVerifyIDFragment()).commitNow()
                }
            // The paid and verified members' pages (no file names their screens): a congratulation ends the flow, a paid
            // member not yet verified goes on to the ID verification page.
            is UIState.LoadFreeVerifiedCongratulationsFullScreen -> showCongratulations(state.displayName, state.verifiedOn)
            is UIState.LoadPaidAndVerifiedCongratulationsFullScreen -> showCongratulations(state.displayName, state.verifiedOn)
            is UIState.LoadPaidAndVerifiedBenefitsFullScreen -> showCongratulations(state.displayName, state.verifiedOn)
            is UIState.LoadPaidAndNotVerifiedFullScreen -> showStatus(getString(R.string.blue_tick_paid_title, state.displayName),
                getString(R.string.blue_tick_paid_message), R.string.blue_tick_verify_now, IBlueTickViewModel.Request.StartVerification)
            is UIState.ShowOrderSummary -> orderSummary?.let { summary ->
                orderSummaryDialog = BlueTickOrderSummaryDialog(this, summary).apply {
                    // Proceed shows the dialog's loader and pays for the add-on this state names;
                    // if no pitch was shown yet, orderSummary is null and no dialog opens.
                    setOnProceedClickListener {
                        showLoading()
                        pay(state.addon.code)
                    }
                    show()
                }
            }
            else -> {}
        }
    }

    private fun showPitch(summary: UIState.BlueTickOrderSummary) {
        // Stored for a later ShowOrderSummary state, whose dialog lists this cart.
        orderSummary = summary
        if (supportFragmentManager.findFragmentById(R.id.flow_container) !is FullScreenBlueTickPitch1Fragment) {
            supportFragmentManager.beginTransaction().replace(R.id.flow_container, FullScreenBlueTickPitch1Fragment()).commitNow()
        }
    }

    /**
     * The date passed in fills the valid-till message, and the button reports that the
     * congratulation page was seen.
     */
    private fun showCongratulations(displayName: String, validTill: String) =
        showStatus(getString(R.string.blue_tick_congratulations_title, displayName), getString(R.string.blue_tick_valid_till, validTill),
            R.string.blue_tick_done, IBlueTickViewModel.Request.CongratulationPageShown)

    /** A page of the flow's status, whose button sends the request; its close ends the flow. */
    private fun showStatus(title: String, message: String, action: Int, request: IBlueTickViewModel.Request) {
        // The hosted fragment is removed synchronously first, so its views are gone before the
        // container is cleared and the status layout takes their place.
        supportFragmentManager.findFragmentById(R.id.flow_container)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        val container = findViewById<ViewGroup>(R.id.flow_container)
        container.removeAllViews()
        // With attachToRoot true, inflate returns the container itself, which now holds only this
        // page.
        val page = layoutInflater.inflate(R.layout.layout_blue_tick_flow_status, container, true)
        page.findViewById<TextView>(R.id.tv_status_title).text = title
        page.findViewById<TextView>(R.id.tv_status_message).text = message
        page.findViewById<TextView>(R.id.btn_status_action).apply {
            setText(action)
            // Clearing before the request means the next state starts from an empty container. For
            // example, a paid but unverified member taps Verify now, StartVerification goes out,
            // and the following LoadVerificationIdScreen finds no fragment and adds the ID page.
            setOnClickListener { container.removeAllViews(); viewModel.add(request) }
        }
        page.findViewById<View>(R.id.iv_status_close).setOnClickListener {
            viewModel.add(IBlueTickViewModel.Request.Close(IBlueTickViewModel.ExitReason.CLOSED))
        }
    }

    /**
     * ShowError and ShowToast both show a long toast, the two payment effects go straight to pay
     * without the dialog, and any other effect is ignored.
     */
    private fun onEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.ShowError -> Toast.makeText(this, effect.message, Toast.LENGTH_LONG).show()
            is ViewEffect.ShowToast -> Toast.makeText(this, effect.message, Toast.LENGTH_LONG).show()
            is ViewEffect.ShowBundledPlans -> pay(effect.productCode)
            is ViewEffect.OpenOrderSummary -> pay(effect.addon.code)
            is ViewEffect.Exit -> {
                // RESULT_OK is set on every exit; the reason inside the result tells the opener
                // how the flow ended.
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT, BlueTickVerificationResult.ExitBlueTickFlow(effect.reason)))
                finish()
            }
            else -> {}
        }
    }

    /** Hands the order to the payment pages, which answer with the payment's outcome. */
    private fun pay(productCode: String) {
        // Any open order summary closes before payment starts; a null launcher starts nothing.
        orderSummaryDialog?.dismissDialog()
        // No file names the blue tick's payment source or referral: "blue_tick" and the entry point, chosen here.
        paymentLauncher?.launchPayment(this, "blue_tick", PaymentReferralModel(entryPoint.name, "blue_tick_flow", productCode, ""),
            requestCode = PAYMENT_REQUEST, blueTickEntryPoint = entryPoint, pmpAddOnSelected = true)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is routed: RESULT_OK becomes PaymentSuccessful, and any other
        // code, cancel included, becomes PaymentIncomplete.
        if (requestCode == PAYMENT_REQUEST) {
            viewModel.add(if (resultCode == RESULT_OK) IBlueTickViewModel.Request.PaymentSuccessful else IBlueTickViewModel.Request.PaymentIncomplete)
        }
    }

    override fun onDestroy() {
        // Dismissed and its references cleared before super.onDestroy, so the dialog does not
        // outlive the window it was shown in.
        orderSummaryDialog?.dismissDialog()
        orderSummaryDialog?.clearReferences()
        super.onDestroy()
    }

    companion object {
        const val ENTRY_POINT = "entry_point"
        const val RESULT = "BLUE_TICK_RESULT"
        /**
         * Only needs to differ from other request codes delivered to this activity; pay sends it
         * and onActivityResult matches it.
         */
        private const val PAYMENT_REQUEST = 4101

        /** What the flow hands back to its opener. */
        sealed class BlueTickVerificationResult : Parcelable {
            @Parcelize
            data class ExitBlueTickFlow(val exitReason: IBlueTickViewModel.ExitReason) : BlueTickVerificationResult()
        }

        /** Opens the flow from an entry point (the deep link's launcher), and reads its result back. */
        class Contract : ActivityResultContract<BlueTickEntryPoint, BlueTickVerificationResult?>() {
            /**
             * The entry point goes in as the ENTRY_POINT extra that onCreate reads back with
             * getSerializableExtra.
             */
            override fun createIntent(context: Context, input: BlueTickEntryPoint): Intent =
                Intent(context, BlueTickFlowActivity::class.java).putExtra(ENTRY_POINT, input)

            /**
             * The result code is ignored; a null intent, as when no result was set, gives null.
             */
            @Suppress("DEPRECATION")
            override fun parseResult(resultCode: Int, intent: Intent?): BlueTickVerificationResult? =
                intent?.getParcelableExtra(RESULT)
        }
    }
}
