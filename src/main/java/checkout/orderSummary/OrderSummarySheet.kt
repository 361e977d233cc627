/*
 * Shows an order summary in a full-width dialog pinned to the bottom of the screen and drives
 * checkout from it. Constructing the object runs setupDialog, which injects dependencies, builds
 * the dialog, records screen-time events and shows it. Showing the dialog runs setupDialogContent,
 * which asks the view model to load, draws the first loaded CartSummary in full and only recolours
 * rows and the total on later changes. Checkbox taps and the proceed button call into the view
 * model, and the one-shot events it sends back start the payment flow, open another sheet or undo
 * a failed submit.
 */
package checkout.orderSummary

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.payment.res2.LayoutRes
import app.payment.res2.StringResources
import app.payment.res2.StyleResources
import app.payment.tracking.PaymentTrackingDispatcher
import app.payment.tracking.TrackingEvent
import app.payments.binding.OrderSummaryBasicItemBinding
import app.payments.binding.OrderSummaryCartBinding
import app.payments.binding.OrderSummaryItemBinding
import app.payments.launch.PaymentFlowNavigator
import app.resources4.ColorRes
import app.text.spans.buildSpannable
import app.tooltip.TooltipBuilder
import app.view.coroutines.viewScope
import bluetick.OrderSummaryViewModel
import cart.CartContent
import cart.CartContent.CartSummary
import cart.CartContent.CartSummary.CartItem
import cart.CheckoutEvent
import cart.CheckoutEvent.SubmitCart
import cart.CheckoutEvent.SubmitCartError
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionBottomSheet
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionSource
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.tracking.PaymentPageType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import payments.component.getPaymentsComponent
import kotlin.math.abs

class OrderSummarySheet(
    private val context: Context,
    private val selectedProduct: ProductItem,
    addonsProducts: AddonsProducts,
    private val paymentSource: String,
    refundTooltipText: String,
    private val themeColor: String,
    private val funnelTracker : PaymentTrackingDispatcher,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking,
    private val pp2ActivityIntentProvider: PaymentFlowNavigator,
    private val blueTickEntryPoint:BlueTickEntryPoint?,
    private val pmpAddOnSelected: Boolean?,
    private val onDismiss: () -> Unit,
){
    /**
     * Nothing in this class assigns it, so it must be set before viewModel is first read; that
     * first read happens only once the dialog shows, after the injectOrderSummary(this) call in
     * setupDialog, and reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var orderSummaryViewModelFactory: OrderSummaryViewModel.Factory
    /**
     * Created on first access with no locking, so every access is expected on one thread; the
     * constructor-only values addonsProducts, refundTooltipText and blueTickEntryPoint reach the
     * view model only through this factory call.
     */
    private val viewModel: OrderSummaryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        orderSummaryViewModelFactory.create(selectedProduct,
            addonsProducts, paymentSource, refundTooltipText, blueTickEntryPoint, pmpAddOnSelected)
    }

    /**
     * Assigned once in setupDialog; the private setter leaves callers only able to read it, for
     * example to dismiss it.
     */
    var dialog: Dialog? = null
        private set
    /**
     * Inflated in setupDialog before the dialog is shown, so every render and event handler can
     * use it.
     */
    lateinit var binding: OrderSummaryCartBinding
    /**
     * Set to true on SubmitCart before the dialog is dismissed, so the dismiss listener skips
     * starting the generic PP1 screen-time event when the user moves on to payment.
     */
    private var checkoutStarted : Boolean = false

    /**
     * Selected rows get grey_3 and unselected rows get grey_6, so the amount colour follows the
     * checkbox state.
     */
    private fun setAmountColor(textView: TextView, isAddonSelected: Boolean) {
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (isAddonSelected) ColorRes.grey_3 else ColorRes.grey_6
            )
        )
    }

    /**
     * Each toggle maps straight to addAddon or removeAddon for this addon's code; callers set
     * isChecked before attaching this, so the initial state does not fire a view-model call.
     */
    private fun bindCartItemCheckbox(checkBox: CheckBox, addon: CartItem.Addon) {
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.addAddon(addon.code)
            } else {
                viewModel.removeAddon(addon.code)
            }
        }
    }

    /**
     * Same pattern as bindCartItemCheckbox, routed to the profile-booster add and remove calls.
     */
    private fun bindAddonCheckbox(checkBox: CheckBox, addon: CartItem.ProfileBooster) {
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.addProfileBooster(addon.code)
            } else {
                viewModel.removeProfileBooster(addon.code)
            }
        }
    }

    /**
     * Inflates one addon row straight into the container; free addons show no checkbox and get a
     * bold amount in the discount colour, while paid ones can be toggled and are recoloured later
     * by updateAddonPrice.
     */
    private fun addCartItemView(cartContainer: ViewGroup, addOn: CartItem.Addon) {
        val itemBinding = OrderSummaryItemBinding.inflate(
            LayoutInflater.from(cartContainer.context), cartContainer, true
        )
        // This id, derived from the code, is what updateAddonPrice compares against to confirm it
        // has found the right row.
        itemBinding.root.id = abs(addOn.code.hashCode())
        itemBinding.tvInfo.text = addOn.info
        itemBinding.cbAddToCart.isChecked = addOn.isSelected

        if (!addOn.isFree) {
            setAmountColor(itemBinding.tvAmount, addOn.isSelected)
            bindCartItemCheckbox(itemBinding.cbAddToCart, addOn)
        }
        itemBinding.cbAddToCart.visibility = if (addOn.isFree) View.GONE else View.VISIBLE

        // The icon is visible only for non-empty tooltip text; a GONE view takes no touches, so
        // the click listener below only fires when there is text to show.
        itemBinding.ivTooltip.visibility = if (addOn.toolTip.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        itemBinding.ivTooltip.setOnClickListener {
            showTooltip(
                itemBinding.ivTooltip,
                addOn.toolTip
            )
        }
        // getFormattedGstAmount is passed the item's GST flag, so the shown price follows
        // isGstApplied.
        val amount = addOn.priceDetail.getFormattedGstAmount(addOn.isGstApplied)
        itemBinding.tvAmount.text = buildSpannable {
            if (addOn.isFree) {
                bold {
                    foregroundColor(
                        ContextCompat.getColor(
                            cartContainer.context,
                            ColorRes.discountColor
                        )
                    ) {
                        +amount
                    }
                }
            } else {
                +amount
            }
        }.build()

        // Null and empty subtext both hide the second info line.
        if(!addOn.productSubtext.isNullOrEmpty()){
            itemBinding.tvInfo2.visibility = View.VISIBLE
            itemBinding.tvInfo2.text = addOn.productSubtext

        }else{
            itemBinding.tvInfo2.visibility = View.GONE
        }

        // The struck-through original price is shown only when selectAmount returns a non-empty
        // string for the current GST flag.
        val strikeAmount = addOn.strikedAmountDetail.selectAmount(addOn.isGstApplied)
        if (!strikeAmount.isNullOrEmpty()) {
            itemBinding.tvActualAmount.visibility = View.VISIBLE
            itemBinding.tvActualAmount.text = buildSpannable {
                strikethrough{ +strikeAmount }
            }.build()

        } else {
            itemBinding.tvActualAmount.visibility = View.GONE
        }

    }

    /**
     * Basic rows go into cartContentsBasic and get no id and no checkbox, so updateAddons never
     * looks at them; highlighted items show their price bold in the discount colour.
     */
    private fun addBasicItemView(cartContainer: ViewGroup, addOn: CartItem.BasicItem) {
        val itemBinding = OrderSummaryBasicItemBinding.inflate(
            LayoutInflater.from(cartContainer.context), cartContainer, true
        )
        itemBinding.tvProductName.text = addOn.info
        itemBinding.tvPrice.text = buildSpannable {
            if (addOn.isHighLighted) {
                bold {
                    foregroundColor(
                        ContextCompat.getColor(
                            cartContainer.context,
                            ColorRes.discountColor
                        )
                    ) {
                        +addOn.priceDetail.getFormattedGstAmount(addOn.isGstApplied)
                    }
                }
            } else {
                +addOn.priceDetail.getFormattedGstAmount(addOn.isGstApplied)
            }
        }.build()
    }

    /**
     * Profile boosters reuse the addon row layout and id scheme, but are always toggleable and
     * have no free, subtext or struck-price handling.
     */
    private fun addAddonItemView(cartContainer: ViewGroup, addOn: CartItem.ProfileBooster) {
        val itemBinding = OrderSummaryItemBinding.inflate(
            LayoutInflater.from(cartContainer.context), cartContainer, true
        )
        itemBinding.root.id = abs(addOn.code.hashCode())
        itemBinding.tvInfo.text = addOn.info
        itemBinding.tvAmount.text = addOn.priceDetail.getFormattedGstAmount(addOn.isGstApplied)
        itemBinding.cbAddToCart.isChecked = addOn.isSelected


        setAmountColor(itemBinding.tvAmount, addOn.isSelected)
        bindAddonCheckbox(itemBinding.cbAddToCart, addOn)

        itemBinding.ivTooltip.visibility = if (addOn.toolTip.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        itemBinding.ivTooltip.setOnClickListener {
            showTooltip(
                itemBinding.ivTooltip,
                addOn.toolTip
            )
        }
    }

    /**
     * Appends rows without clearing either container; setupDialogContent calls it only for the
     * first summary after a Loading state.
     */
    private fun renderViewState(viewStateData: CartSummary) {
        binding.tvOrderCartTitle.text = viewStateData.title

        binding.tvTotalAmountText.text = viewStateData.totalAmountText
        binding.tvTotalAmountValue.text =
            viewStateData.totalAmountDetail.getFormattedGstAmount(viewStateData.isGstApplied)

        // Addon and ProfileBooster rows share cartContents in list order, and updateAddonPrice
        // depends on that order when it matches rows by index.
        viewStateData.items.forEach {
            when (it) {
                is CartItem.Addon -> addCartItemView(binding.cartContents, it)
                is CartItem.BasicItem -> addBasicItemView(binding.cartContentsBasic, it)
                is CartItem.ProfileBooster -> addAddonItemView(binding.cartContents, it)
            }
        }
    }

    /**
     * Order matters: injection must precede any viewModel access, and binding must exist before
     * the show listener runs setupDialogContent.
     */
    private fun setupDialog() {
        context.getPaymentsComponent().injectOrderSummary(this)
        binding = OrderSummaryCartBinding.inflate(LayoutInflater.from(context), null, false)
        val bottomSheetDialog = Dialog(
            context,
            StyleResources.Theme_Zalvara_MaterialDialogSheet
        )

        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.setCancelable(true)
        // Full width, wrap-content height and bottom gravity give the window its bottom-sheet
        // placement.
        bottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetDialog.window?.setGravity(Gravity.BOTTOM)


        // Loading and state collection start only once the dialog is actually displayed.
        bottomSheetDialog.setOnShowListener {
            setupDialogContent(binding)
        }

        bottomSheetDialog.setOnCancelListener {
            onDismiss()
        }

        bottomSheetDialog.setOnDismissListener {
            onDismiss()
        }

        // Stored before the listener and show calls below, which go through this.dialog.
        this.dialog = bottomSheetDialog

        // End the PP1 screen-time event
        funnelTracker.dispatchEvent(
            TrackingEvent.ScreenTimeEvent(
                PaymentPageType.PP1Page,
                PPEventType.EventEnd
            )
        )

        // Ends PP1 screen time and then starts order-summary screen time, so the two intervals
        // follow each other.
        funnelTracker.dispatchEvent(
            TrackingEvent.ScreenTimeEvent(
                PaymentPageType.OrderSummaryPage,
                PPEventType.EventStart
            )
        )

        // Tracking the dismiss event for order summary screen
        this.dialog?.setOnDismissListener {
            // Ends order-summary screen time; for example, after SubmitCart checkoutStarted is
            // already true, so the generic PP1 start below is skipped.
            onDismiss()
            funnelTracker.dispatchEvent(
                TrackingEvent.ScreenTimeEvent(
                    PaymentPageType.OrderSummaryPage,
                    PPEventType.EventEnd
                )
            )

            // Start the generic PP1 event only if checkout has not been started
            if (!checkoutStarted)
                funnelTracker.dispatchEvent(
                    TrackingEvent.ScreenTimeEvent(
                        PaymentPageType.GenericPP1Page,
                        PPEventType.EventStart
                    )
                )

        }
        // Showing triggers the OnShowListener set above, which runs setupDialogContent.
        dialog?.show()
    }

    /**
     * Starts two collectors in the root view's scope, one for cart state and one for one-shot
     * events; submitCart is reached through the button bound here.
     */
    private fun setupDialogContent(binding: OrderSummaryCartBinding) {
        viewModel.loadOrderSummary()
        bindApplyClick(binding)

        binding.root.viewScope.launch {
            // Starts as null, so a CartSummary arriving before any Loading goes to updateAddons,
            // which finds no rows and only sets the total; Loading then summary A renders A in
            // full, a different B only updates, and a repeated B does nothing.
            var prevViewState: CartContent? = null
            viewModel.state.collectLatest {
                it.toString()
                if (it is CartSummary) {
                    // Full render right after loading; later states only refresh the addons
                    if (prevViewState is CartContent.Loading) {
                        renderViewState(it)
                        // Tracked once per full render, not on the later addon-only updates.
                        improvedPaymentFunnelTracking.trackSummaryShown(paymentSource,selectedProduct.productCode)
                    } else if (it != prevViewState) {
                        updateAddons(it)
                    }
                } else if (it == CartContent.Loading) {

                }
                // Updated for every state, including Loading, so after any new Loading the next
                // summary takes the full-render path again.
                prevViewState = it
            }
        }

        // A cleared event (null) is no event: clearing after it sent null again, without end.
        viewModel.events.filterNotNull().onEach { event ->
            if (event is SubmitCart) {

                // checkoutStarted is set before dismiss, and the cast requires the context to be
                // an AppCompatActivity, otherwise it throws ClassCastException.
                improvedPaymentFunnelTracking.trackSubmitCart(paymentSource,selectedProduct.productCode)
                checkoutStarted = true
                with(pp2ActivityIntentProvider) {
                    (context as AppCompatActivity).startPaymentFlowForOrder(event.orderSummaryDetails)
                }
                onDismiss()
                dialog?.dismiss()
            } else if (event is SubmitCartError) {
                // Undoes what the Dismiss event sets: restores the proceed click and text, hides
                // the loader, then shows the error message.
                bindApplyClick(binding)
                binding.btnProceed.text = context.getString(StringResources.proceed)
                binding.loading.visibility = View.GONE
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                improvedPaymentFunnelTracking.trackSubmitCartError(paymentSource,selectedProduct.productCode)
            } else if (event is CheckoutEvent.Dismiss) {
                // Despite its name, this branch keeps the dialog open; it removes the proceed
                // click and shows the loader, which stops repeat submits until an error event
                // restores them.
                binding.btnProceed.setOnClickListener(null)
                binding.btnProceed.text = ""
                binding.loading.visibility = View.VISIBLE
            } else if (event is CheckoutEvent.ShowConsumptionBottomSheet) {
                // Opens the consumption sheet with the event's data, then closes this dialog.
                showConsumptionSheet(event.paymentSource, event.membershipProductCode, event.unformattedCurrency, event.isCartCreated)
                onDismiss()
                dialog?.dismiss()
            } else if (event is CheckoutEvent.ShowRedirectionBottomSheet) {
                // The renewal flag selects which redirection source the sheet is opened with.
                showRedirectionSheet(event.isRenewalOrder)
                onDismiss()
                dialog?.dismiss()
            }

            // Runs after every event, handled or not, so the same event is not processed twice;
            // the null it leads to is dropped by filterNotNull.
            viewModel.clearEvent()
        }.launchIn(binding.root.viewScope)
    }

    /**
     * Each tap submits the cart with the sheet's theme colour; the Dismiss event removes this
     * listener to block repeats, and SubmitCartError binds it again.
     */
    private fun bindApplyClick(binding: OrderSummaryCartBinding) {
        binding.btnProceed.setOnClickListener { _ ->
            viewModel.submitCart(themeColor)
        }
    }

    /**
     * Anchors the tooltip to the tapped icon, and touching that icon dismisses it.
     */
    private fun showTooltip(view: View, text: String) {
        TooltipBuilder(context)
            .setLayoutWithString(LayoutRes.layout_tip_image_text_payments, text)
            .setGravity(Gravity.NO_GRAVITY)
            .setColor(ContextCompat.getColor(context, ColorRes.colorTextPrimary))
            .setAnchor(view)
            .setTouchToDismissWithView(true, view)
            .setFullWidth(false)
            .setMargins(24, 14)
            .setTransparentStatusBar()
            .show2()
    }

    /**
     * commitAllowingStateLoss lets the commit go through even after the activity's state is saved
     * instead of throwing, at the cost that the added sheet may not be restored.
     */
    private fun showConsumptionSheet(
        paymentSource: String,
        productCode: String,
        unformattedCurrency: String,
        isCartCreated:Boolean
    ) {
        // Added by tag through the activity's fragment manager, so the context must again be an
        // AppCompatActivity.
        val sheet =
            ConsumptionBottomSheet.newInstance(paymentSource, productCode, unformattedCurrency,isCartCreated)
        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            .add(sheet, "consumption_bottom_sheet")
            .commitAllowingStateLoss()
    }

    private fun showRedirectionSheet(isRenewOrder: Boolean) {
        val source =
            if (isRenewOrder) PaymentRedirectionSource.RenewalOrder else PaymentRedirectionSource.FirstOrder
        val sheet = PaymentRedirectionBottomSheet.newInstance(source)
        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            .add(sheet, "payment_redirection_bottom_sheet")
            .commitAllowingStateLoss()
    }

    /**
     * Declared after the field initializers, so dialog and checkoutStarted already hold their
     * defaults when setupDialog runs; an initializer placed after this block would overwrite what
     * setupDialog set.
     */
    init {
        setupDialog()
    }

    /**
     * The index counts only AddonItem entries in the summary, and only the amount colour is
     * refreshed; amount text and checkbox state are left as they are.
     */
    private fun updateAddonPrice(index: Int, addon: CartItem.AddonItem) {
        val view = binding.cartContents.getChildAt(index)
        // Rows are matched by position in cartContents and must also carry the id set from this
        // addon's code at inflation. If the row is missing, or order or codes differ, the row is
        // left untouched.
        if (view != null && view.id == abs(addon.code.hashCode())) {
            val addonBinding = OrderSummaryItemBinding.bind(view)
            val amountTextView = addonBinding.tvAmount
            setAmountColor(amountTextView, addon.isSelected)
        }
    }

    /**
     * Refreshes the total and recolours existing rows; it never adds or removes rows, so a summary
     * whose items differ in number or order from the first render leaves unmatched rows as they
     * were.
     */
    private fun updateAddons(viewStateData: CartSummary) {
        binding.tvTotalAmountValue.text =
            viewStateData.totalAmountDetail.getFormattedGstAmount(viewStateData.isGstApplied)

        viewStateData.items.filterIsInstance<CartItem.AddonItem>().forEachIndexed { index, addon ->
            updateAddonPrice(index, addon)
        }
    }
}
