/*
 * Renders a PlanContent.FaqDetails item as an FAQ card: a nested RecyclerView fed by FaqAdapter, a
 * need-help block with a dialable phone number, and a view-all-plans button. onCreateViewHolder
 * keeps the newest binding in a field. bind ends by calling applyPlanType, which uses that field
 * and showViewAll to show or hide the card depending on whether the plan type is PREMIUM.
 */
package app.upgrade.plans

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.SimpleItemAnimator
import app.payments.binding.PaymentProductFaqBinding
import app.payments.checkout.PlanContent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.screens.pp1.ZalvaraPlanType
import com.zalvara.payments.tracking.ViewLimitedPlansListener
import com.zalvara.payments.tracking.ViewLimitedPlansTracking
import scroll.ScrollTracker

class UpgradePlansFaqDelegate(
    private val upgradePlansPagerInterface: ScrollTracker,
    private val viewLimitedPlansTracking: ViewLimitedPlansListener,
    private val getCurrentZalvaraPlanType: () -> ZalvaraPlanType,
    private val viewAllPlansCallback: () -> Unit
) :
    AdapterDelegate<List<PlanContent>>() {
    // Binding of the most recently created holder
    private var binding: PaymentProductFaqBinding? = null
    /**
     * Set from the item on each bind and cleared when the view-all button is clicked;
     * applyPlanType shows the button only while this is true.
     */
    private var showViewAll = false
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        PaymentProductFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also {
                // Stored before returning so that applyPlanType can reach this holder's views
                // later.
                binding = it
                return FaqDelegateViewHolder(it, upgradePlansPagerInterface, getCurrentZalvaraPlanType)
            }
    }

    /**
     * Claims exactly the FaqDetails rows, which the casts in onBindViewHolder rely on.
     */
    override fun isForViewType(items: List<PlanContent>, position: Int) =
        items[position] is PlanContent.FaqDetails

    override fun onBindViewHolder(
        items: List<PlanContent>,
        position: Int,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        (items[position] as PlanContent.FaqDetails).let { item ->
            (holder as FaqDelegateViewHolder).bind(item)
        }
    }

    inner class FaqDelegateViewHolder(
        val binding: PaymentProductFaqBinding,
        private val upgradePlansPagerInterface: ScrollTracker,
        private val getCurrentZalvaraPlanType: () -> ZalvaraPlanType
    ) : ViewHolder(binding.root) {
        fun bind(item: PlanContent.FaqDetails) {
            binding.faqsList.also { recyclerView ->
                recyclerView.isNestedScrollingEnabled = true
                // Disables the default animation on item changes; the cast assumes the list keeps
                // a SimpleItemAnimator.
                recyclerView.itemAnimator.also {
                    (it as SimpleItemAnimator).supportsChangeAnimations = false
                }
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context)
                recyclerView.setHasFixedSize(false)
                // A new FaqAdapter on each bind starts from the item's own isSelected flags with
                // no open index recorded.
                recyclerView.adapter = FaqAdapter(item.faq, upgradePlansPagerInterface)
            }


            binding.needHelp.visibility =
                if (item.showNeedHelpSection) View.VISIBLE else View.GONE

            binding.helpDescription.visibility =
                if (item.showNeedHelpSection) View.VISIBLE else View.GONE

            binding.countryName.visibility =
                if (item.showNeedHelpSection) View.VISIBLE else View.GONE

            with(item.customerSupportPhone) {
                // The number is shown and clickable only when it is present and the section is
                // enabled; the click opens the dialer prefilled through a tel URI rather than
                // placing a call.
                if (this != null && item.showNeedHelpSection) {
                    binding.phoneNumber.text = this
                    binding.phoneNumber.visibility = View.VISIBLE
                    binding.phoneNumber.setOnClickListener {
                        binding.faqsList.context.startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts("tel", item.customerSupportPhone, null)
                            )
                        )
                    }
                } else
                    binding.phoneNumber.visibility = View.GONE
            }
            // Clearing showViewAll means a later applyPlanType keeps the button hidden until the
            // next bind reads the item again.
            binding.viewAllPlansButton.setOnClickListener {
                showViewAll = false
                viewLimitedPlansTracking.onViewLimitedPlansEvent(
                    ViewLimitedPlansTracking.ViewLimitedPlansTrackingEvents.VIEW_ALL_PLANS_CLICKED
                )
                viewAllPlansCallback.invoke()
                binding.viewAllPlansButton.visibility = View.GONE
            }
            showViewAll = item.showViewAllPlansBtn
            // Runs last, so for PREMIUM its visibilities replace the need-help and phone ones set
            // above, and for any other type it hides the whole card.
            applyPlanType(getCurrentZalvaraPlanType.invoke())
        }
    }

    /**
     * Can be called on its own, and acts only on the binding from the latest onCreateViewHolder;
     * before one exists it does nothing. Example: PREMIUM with showViewAll false shows the header,
     * FAQ card and help views but hides the button.
     */
    fun applyPlanType(zalvaraPlanType: ZalvaraPlanType) {
        val headeradapter =
            if (zalvaraPlanType == ZalvaraPlanType.PREMIUM) View.VISIBLE else View.GONE
        val viewAllBtn =
            if (zalvaraPlanType == ZalvaraPlanType.PREMIUM && showViewAll) View.VISIBLE else View.GONE

        binding?.also {
            it.header.visibility = headeradapter
            it.faqsCard.visibility = headeradapter
            it.needHelp.visibility = headeradapter
            it.helpDescription.visibility = headeradapter
            it.countryName.visibility = headeradapter
            it.phoneNumber.visibility = headeradapter
            it.viewAllPlansButton.visibility = viewAllBtn
        }
    }

}
