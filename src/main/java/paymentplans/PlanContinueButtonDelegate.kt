/*
 * Renders the continue-button row at the end of the plan list and exposes methods that the screen
 * calls to restyle it and toggle its buttons. applyPlanStyle sets the upgrade button's background
 * and shadow by plan type and assisted tier, then shows the buttons. onUpgradeResult records a
 * successful upgrade, so the thank-you text replaces the expert and consultation buttons. The
 * public methods act through the binding field and change no views before onCreateViewHolder has
 * run. Button clicks are forwarded to the constructor callbacks.
 */
package paymentplans

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.payment.res2.DrawableRes
import app.payments.addons.parseColorOrDefault
import app.payments.binding.ContinueButtonDelegateBinding
import app.payments.checkout.PlanContent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.screens.pp1.AssistedPlanType
import com.zalvara.payments.screens.pp1.ZalvaraPlanType

class PlanContinueButtonDelegate(
    private val assistedPlanType: AssistedPlanType,
    private val showOrderSummaryBottomSheet: (isUpgrade: Boolean) -> Unit,
    private val requestConsultationBasedOnCurrentPlan: (isUpgrade: Boolean) -> Unit
) :
    AdapterDelegate<List<PlanContent>>() {
    /**
     * Set in onCreateViewHolder and never cleared, so it holds only the last created row.
     */
    private var binding: ContinueButtonDelegateBinding? = null
    /**
     * Only a successful onUpgradeResult sets this, to true; nothing here sets it back to false.
     */
    private var upgradeSuccessful: Boolean = false

    /**
     * Every view depends on isVisible, and the extra views also need ASSISTED. Example: visible,
     * ASSISTED, VIP and no upgrade yet shows the continue and free-consultation buttons. After a
     * successful upgrade, the thank-you text shows instead and the consultation button hides. With
     * PREMIUM, only the continue button shows.
     */
    fun updateButtonVisibility(isVisible: Boolean, zalvaraPlanType: ZalvaraPlanType) {
        binding?.apply {
            btnUpgradeContinue.isVisible = isVisible
            thankYouMessageTextView.isVisible = isVisible && zalvaraPlanType == ZalvaraPlanType.ASSISTED && upgradeSuccessful
            talkToExpertButton.isVisible = isVisible && zalvaraPlanType == ZalvaraPlanType.ASSISTED && assistedPlanType==AssistedPlanType.SELECT && !upgradeSuccessful
            bookFreeConsultationButton.isVisible = isVisible && zalvaraPlanType == ZalvaraPlanType.ASSISTED && assistedPlanType==AssistedPlanType.VIP && !upgradeSuccessful
        }
    }

    fun applyPlanStyle(zalvaraPlanType: ZalvaraPlanType) {
        binding?.apply {
            when (zalvaraPlanType) {
                ZalvaraPlanType.PREMIUM -> {
                    btnUpgradeContinue.setBackgroundResource(DrawableRes.layer_list_rounded_premium_button)
                    // Outline shadow colors exist only from API 28, so older devices get the
                    // background but keep the default shadow.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        btnUpgradeContinue.outlineAmbientShadowColor = parseColorOrDefault("#00bcd5")
                        btnUpgradeContinue.outlineSpotShadowColor = parseColorOrDefault("#00bcd5")
                    }
                }
                ZalvaraPlanType.ASSISTED -> {
                    if (assistedPlanType == AssistedPlanType.VIP) {
                        btnUpgradeContinue.setBackgroundResource(DrawableRes.layer_list_rounded_vip_assisted_button)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            btnUpgradeContinue.outlineAmbientShadowColor = parseColorOrDefault("#764CA5")
                            btnUpgradeContinue.outlineSpotShadowColor = parseColorOrDefault("#764CA5")
                        }
                    } else if (assistedPlanType == AssistedPlanType.SELECT) {
                        btnUpgradeContinue.setBackgroundResource(DrawableRes.layer_list_rounded_select_assisted_button)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            btnUpgradeContinue.outlineAmbientShadowColor = parseColorOrDefault("#DF4A45")
                            btnUpgradeContinue.outlineSpotShadowColor = parseColorOrDefault("#DF4A45")
                        }
                    }
                }
                else -> {}
            }
            updateButtonVisibility(true, zalvaraPlanType)
            // The container is measured again because children may have switched between visible
            // and gone.
            this.buttonLayout.requestLayout()
        }
    }

    /**
     * On success, marks the upgrade as done, then swaps the expert and consultation buttons for the
     * thank-you message. A failure leaves them as they are.
     */
    fun onUpgradeResult(isSuccess: Boolean, zalvaraPlanType: ZalvaraPlanType) {
        if (!isSuccess) return
        upgradeSuccessful = true
        // The flag is set even when there is no binding yet, so a later applyPlanStyle or
        // updateButtonVisibility call still shows the thank-you state.
        binding?.apply {
            updateButtonVisibility(true, zalvaraPlanType)
            this.buttonLayout.requestLayout()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        binding = ContinueButtonDelegateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder gets the same binding instance that the delegate keeps for its update
        // methods.
        return ContinueButtonViewHolder(binding!!)
    }

    /**
     * Claims only EmptyPlanContent rows (the item with no data that the view model puts after the
     * plan cards), so the casts in onBindViewHolder hold.
     */
    override fun isForViewType(items: List<PlanContent>, position: Int): Boolean {
        return items[position] is PlanContent.EmptyPlanContent
    }

    override fun onBindViewHolder(
        items: List<PlanContent>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ContinueButtonViewHolder).bind(items[position] as PlanContent.EmptyPlanContent)
    }


    inner class ContinueButtonViewHolder(
        private val binding: ContinueButtonDelegateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind; the item itself is never read.
         */
        fun bind(item: PlanContent.EmptyPlanContent) {
            binding.bookFreeConsultationButton.setOnClickListener {
                onBookFreeConsultationClick()
            }
            binding.talkToExpertButton.setOnClickListener {
                onTalkToExpertClick()
            }
            binding.btnUpgradeContinue.setOnClickListener {
                onUpgradeContinueClick()
            }
        }

        /**
         * The free-consultation and talk-to-expert buttons both call
         * requestConsultationBasedOnCurrentPlan with false, and the continue button calls
         * showOrderSummaryBottomSheet with false.
         */
        private fun onBookFreeConsultationClick() {
            requestConsultationBasedOnCurrentPlan(false)
        }

        private fun onUpgradeContinueClick() {
            showOrderSummaryBottomSheet(false)
        }

        private fun onTalkToExpertClick(){
            requestConsultationBasedOnCurrentPlan(false)

        }
    }

}
