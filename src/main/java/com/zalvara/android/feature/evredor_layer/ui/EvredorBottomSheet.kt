/*
 * Shows an offer as a full-height, non-draggable bottom sheet with a cart summary and an optional
 * countdown, driven by EvredorViewModel through FlowVMConnector2. Taps are turned into
 * EvredorLayerAction values for the view model. The view model replies through renderState with
 * session actions, which either dismiss the sheet or start it with the data stored by
 * setResponseData. It also replies through onEvent with UI states, which fill the cart rows, start
 * the countdown or open one of two payment flows. responseModel is set only when cart details are
 * bound, so the Pp2 tap and navigation, and the savings highlight, rely on a show state arriving
 * first.
 */
package com.zalvara.android.feature.evredor_layer.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseData
import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseModel
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.ui.utils.OfferCountDownTimer
import com.zalvara.payments.screens.pp1.ui.utils.OfferType
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import app.digitalid.flow.FlowVMTarget
import app.databinding.ListScreenBinding2
import app.di5.InjectorHolder
import app.mirovex.EvredorCartDetails
import app.mirovex.EvredorLayerAction
import app.mirovex.EvredorSessionAction
import app.mirovex.EvredorUiState
import app.mirovex.EvredorViewModel
import app.mirovex.Entry
import app.payments.addons.formatWithCurrency
import app.payments.launch.PaymentFlowNavigator
import recycler.bind
import di.factories.TrackingParams
import javax.inject.Inject
import payment.launch.PaymentLauncher

class EvredorBottomSheet : BaseBottomSheetDialogFragment<ListScreenBinding2>(),
    FlowVMTarget<EvredorSessionAction, EvredorUiState> {

    /**
     * Readable from outside but written only in bindCartDetails, so it stays null until a
     * ShowTimerUiState or ShowDateUiState has been handled.
     */
    var responseModel: EvredorResponseModel? = null
        private set

    /**
     * The delegate is lazy and reads viewModelFactory on first use, so nothing may touch viewModel
     * before the injection in onCreate.
     */
    private val viewModel: EvredorViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var pp2FlowIntentProvider: PaymentFlowNavigator

    /**
     * Read again on each access, so it reflects the display metrics at the moment onStart runs.
     */
    private val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    /**
     * Created only when EvredorEffectLayer arrives, so it may never be initialised.
     */
    private lateinit var offerCountDownTimer: OfferCountDownTimer

    /**
     * Kept only so it can be handed unchanged to the view model in StartAction when initiation is
     * requested.
     */
    private var responseData: EvredorResponseData? = null

    override fun getLayoutResId(): Int {
        return R.layout.evredor_layer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, and the dialog is
        // created after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.gujaratishaadi.android.R.style.ConnectBottomSheetTheme)
        // Fills the lateinit factory and navigators; this must happen before onViewCreated, where
        // viewModel is first accessed.
        InjectorHolder.injector.inject(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this check, reading the lateinit timer when no ShowTimerUiState arrived would
        // throw UninitializedPropertyAccessException.
        if (::offerCountDownTimer.isInitialized) {
            offerCountDownTimer.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog
        val bottomSheet =
            bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
        bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // A peek height equal to the screen height, combined with the expanded state and no
        // dragging, keeps the sheet fully open so it cannot be dragged down.
        behavior.setPeekHeight(screenHeight)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setDraggable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectViewModel()
        bindClickListeners()
    }

    private fun connectViewModel() {
        // Links this FlowVMTarget to the view model within the fragment's lifecycleScope, and
        // renderState and onEvent receive its values from here on.
        FlowVMConnector2(this,viewModel).connect(lifecycleScope)
    }

    private fun bindClickListeners() {
        binding.imageBadge.setOnClickListener {
            viewModel.handleAction(EvredorLayerAction.CloseLayerAction)
        }
        binding.title.setOnClickListener {
            viewModel.handleAction(EvredorLayerAction.NavigateToPp1Action)
        }

        // responseModel is still null if this is tapped before cart details are bound, and the
        // action then carries null.
        binding.button.setOnClickListener {
                viewModel.handleAction(EvredorLayerAction.NavigateToPp2Action(responseModel))

        }
    }

    private fun bindCartDetails(
        evredorResponseData: EvredorResponseData,
        cartDetails: EvredorCartDetails
    ) {
        // Stored before the rows are bound so the savings check in bindOrderSummary can read
        // discount_percentage from it.
        responseModel = evredorResponseData.data
        bindOrderSummary(cartDetails)
        // The final tally goes to the fixed labels under the list rather than into the recycler
        // rows.
        binding.bottomTitle.text = cartDetails.finalTally.description
        binding.bottomSubtitle.text = cartDetails.finalTally.value

    }

    private fun bindOrderSummary(
        cartDetails: EvredorCartDetails
    ) {

        // Each Entry row gets this layout (the final tally is bound apart).
        binding.recyclerView.bind(cartDetails.entries)
            .map(R.layout.layout_ptp_with_timer_entry, { entry, _ -> entry is Entry }) { item ->
                val lineEntry = item as Entry
                findViewById<TextView>(R.id.itemDescriptionTextView).text = lineEntry.description
                findViewById<TextView>(R.id.itemValueTextView).text = lineEntry.value
                // Savings row is highlighted in green
                if(lineEntry.description.contains("Savings (${responseModel?.discount_percentage}%)")){
                findViewById<TextView>(R.id.itemValueTextView).setTextColor(ContextCompat.getColor(this.context, R.color.green_9))}
            }
    }

    /**
     * Each value is split into two single-digit views, its first and second characters, and a
     * missing character shows "0". For example hours "7" gives "7" and "0", "123" gives "1" and
     * "2", and the defaults show all zeros.
     */
    private fun setCountdown(hours: String = "00", minutes: String = "00", seconds: String = "00") {
        binding.infoSubtitle.text = hours.getOrNull(0)?.toString() ?: "0"
        binding.infoValue.text = hours.getOrNull(1)?.toString() ?: "0"
        binding.footerSubtitle.text = minutes.getOrNull(0)?.toString() ?: "0"
        binding.footerValue.text = minutes.getOrNull(1)?.toString() ?: "0"
        binding.actionSubtitle.text = seconds.getOrNull(0)?.toString() ?: "0"
        binding.actionValue.text = seconds.getOrNull(1)?.toString() ?: "0"
    }

    override fun renderState(state: EvredorSessionAction) {
        // Only these two session actions are handled; any other value is ignored.
        if (state == EvredorSessionAction.DismissAction) {
            dismissAllowingStateLoss()
        } else if (state == EvredorSessionAction.InitiateStateAction) {
            // Passes null if setResponseData has not been called by this point.
            viewModel.handleAction(EvredorLayerAction.StartAction(responseData))
        }
    }

    /**
     * Must be called before the view model emits InitiateStateAction for the data to reach
     * StartAction.
     */
    fun setResponseData(data: EvredorResponseData?) {
        responseData = data
    }

    override fun onEvent(event: EvredorUiState) {

        when (event) {
            EvredorUiState.NavigateToPp1State -> {
                val launcher = paymentsFlowLauncher
                // Launches only while the fragment has a context; otherwise nothing happens.
                context?.let {
                    launcher.launchPayment(
                        it,
                        "optimize_evredor",
                        PaymentUtils.getPaymentReferralModel(
                            TrackingParams(
                                eventLocation = "optimize_evredor"
                            )
                        )
                    )
                }
            }

            EvredorUiState.NavigateToPp2State -> {
                // Does nothing until cart details have been bound; every amount is formatted in the
                // offer's currency.
                responseModel?.let { model ->
                    val total = model.total_amount.formatWithCurrency(model.currency)
                    with(pp2FlowIntentProvider) {
                        // requireActivity throws if the fragment is detached. The order carries no
                        // add-ons or legacy selections, and only the product, discount code,
                        // currency and totals come from the model.
                        requireActivity().startPaymentFlowForOrder(OrderSummaryDetails(
                            productCode = model.product_code,
                            discountCode = model.discount_code,
                            paymentSource = "optimize_evredor",
                            refundTooltipText = "",
                            layerColor = "",
                            formattedAmount = total,
                            amount = model.total_amount,
                            legacyAddonAmount = null,
                            legacyPbAmount = null,
                            isLegacyAddonSelected = false,
                            isLegacyPbSelected = false,
                            addonsAdded = false,
                            selectedAddons = emptyList(),
                            totalAmountDetail = AmountDetail(
                                amount = model.total_amount,
                                formattedAmount = total,
                                amountWithoutGst = model.totalAmountWithoutGst,
                                formattedAmountWithoutGst = model.totalAmountWithoutGst.formatWithCurrency(model.currency),
                                gstAmount = model.totalGstAmount,
                                formattedGstAmount = model.totalGstAmount.formatWithCurrency(model.currency)
                            ),
                            currency = model.currency
                        ))
                    }
                }
            }


            is EvredorUiState.ShowTimerUiState -> {
                // Swaps the progress indicator for the content group and hides the top title and
                // left image, which the date state leaves as they are.
                binding.progress.visibility = View.GONE
                binding.group.visibility = View.VISIBLE
                binding.topTitle.visibility = View.GONE
                binding.imageLeft.visibility = View.GONE
                binding.imageTop.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.bg_evredor_stars_empty))
                // Current time in epoch seconds; a missing validTill is passed on as 0.
                val l = System.currentTimeMillis() / 1000
                val timeDiffForEpochTimestamp = DateUtil.getTimeDiffForEpochTimestamp(
                    l,
                    event.evredorResponseData.data.validTill?.toLong() ?: 0L,
                    "yyyyMMddHHmmss"
                )
                // The first callback resets all six digit views to zero, and the second writes the
                // hours, minutes and seconds from the triple it receives.
                offerCountDownTimer = OfferCountDownTimer(OfferType.OfferValidTimer(timeDiffForEpochTimestamp), {setCountdown()},{setCountdown(it.first,it.second,it.third)})
                bindCartDetails(event.evredorResponseData,event.cartDetails)
            }

            is EvredorUiState.ShowDateUiState -> {
                binding.progress.visibility = View.GONE
                // This state creates no countdown timer, so onDestroyView later finds the timer
                // uninitialised and skips cancelling it.
                binding.topTitle.text = event.uiValidText
                bindCartDetails(event.evredorResponseData,event.cartDetails)
            }

            else -> {}
        }
    }

}
