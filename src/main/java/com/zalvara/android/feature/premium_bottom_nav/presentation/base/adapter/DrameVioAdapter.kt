package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddonsListBinding
import app.databinding.MembershipStatusBinding
import app.databinding.MembershipStatusBinding2
import app.databinding.PremiumAccessBannerBinding
import app.databinding.PremiumAccessContactsBinding
import app.databinding.PremiumAssistItemBinding
import app.databinding.PremiumFutureMembershipStatusBinding
import app.databinding.PremiumNavOrderSummaryItemBinding
import app.payout.toPairs
import app.payments.addons.formatWithCurrency
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.MembershipAndContactsDataState
import com.zalvara.payments.data.api.model.AddonData
import premium.benefits.BenefitsPagerAdapter

/**
 * The premium tab's list: each item that the view model builds, in its order, with its item binding: the contacts
 * (PremiumAccessContactsBinding), the current plan (MembershipStatusBinding, the premium plan card), the blue-tick
 * plan with its contacts (MembershipStatusBinding2), a plan bought to start later (PremiumFutureMembershipStatusBinding),
 * the add-ons (AddonsListBinding, a row each), the banners (PremiumAccessBannerBinding, a page per two benefits) and the
 * premium assist card (PremiumAssistItemBinding). Renew opens the plans (onRenew); an add-on's box adds or removes it.
 */
class DrameVioAdapter(
    private val onRenew: () -> Unit = {},
    private val onAddonChecked: (AddonData, Boolean) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<DrameVioAdapter.Holder>() {

    var items: List<DrameVioDisplayableItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is ContactsDataState -> CONTACTS
        is MembershipDataState -> MEMBERSHIP
        is MembershipAndContactsDataState -> MEMBERSHIP_AND_CONTACTS
        is AddonsListState -> ADDONS
        is BannersState -> BANNERS
        is PremiumAssistState -> ASSIST
        else -> FUTURE_MEMBERSHIP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                CONTACTS -> PremiumAccessContactsBinding.inflate(inflater, parent, false)
                MEMBERSHIP -> MembershipStatusBinding.inflate(inflater, parent, false)
                MEMBERSHIP_AND_CONTACTS -> MembershipStatusBinding2.inflateMembershipStatus(inflater, parent, false)
                ADDONS -> AddonsListBinding.inflate(inflater, parent, false)
                BANNERS -> PremiumAccessBannerBinding.inflate(inflater, parent, false)
                ASSIST -> PremiumAssistItemBinding.inflate(inflater, parent, false)
                else -> PremiumFutureMembershipStatusBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.itemView.context
        when (val item = items[position]) {
            // Its binding (ContactsOfferBinding) maps tv_contact_details to titleText; the renew section (the group)
            // shows once every contact is used, and the button's background is the lapsed one then.
            is ContactsDataState -> (holder.binding as PremiumAccessContactsBinding).apply {
                titleText.text = context.getString(R.string.premium_contacts_viewed, item.used, item.total)
                setPhoneVisible(item.used < item.total)
                setEmailVisible(item.used >= item.total)
                secondaryButton.setOnClickListener { onRenew() }
            }
            // Its binding (PremiumPlanCardBinding) maps tv_plan_name to priceText, the end date's value to footerText
            // and the renewal line to descriptionText.
            is MembershipDataState -> (holder.binding as MembershipStatusBinding).apply {
                val userType = item.status.userType
                val daysLeft = item.status.daysLeftValue
                priceText.text = item.name
                footerText.text = item.validTill
                descriptionText.text =
                    if (daysLeft > 0) context.getString(R.string.premium_membership_renewal_in, daysLeft) else ""
                subtitleText.visibility = if (userType == UserType.LAPSED) View.VISIBLE else View.GONE
                setUserType(userType)
                setExpired(userType == UserType.LAPSED)
                setActive(userType != UserType.LAPSED)
                setRenewable(daysLeft > 0 || userType == UserType.LAPSED)
                upgradeButton.setOnClickListener { onRenew() }
                titleText.setOnClickListener { onRenew() }
            }
            // Its binding (PremiumAccessCardBinding) maps tv_plan_name to ctaText, the start and end dates' values to
            // footerText and benefitText, and the contacts count to expiryText.
            is MembershipAndContactsDataState -> (holder.binding as MembershipStatusBinding2).apply {
                ctaText.text = item.productData.planName
                footerText.text = item.validFrom
                benefitText.text = item.validTill
                expiryText.text = context.getString(R.string.premium_contacts_viewed, item.contactsUsed, item.contactCount)
            }
            // Its binding (PremiumAccessCardBinding5) maps tv_plan_name to actionText and the start and end dates' values
            // to footerText and descriptionText.
            is FutureMembershipDataState -> (holder.binding as PremiumFutureMembershipStatusBinding).apply {
                actionText.text = item.name
                footerText.text = item.validFrom
                descriptionText.text = item.validTill
            }
            is AddonsListState -> (holder.binding as AddonsListBinding).apply {
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = AddonRows(item.addonsProducts.addonProducts.values.toList(), onAddonChecked)
            }
            is BannersState -> (holder.binding as PremiumAccessBannerBinding).apply {
                root.visibility = if (item.bannerDetails.isEmpty()) View.GONE else View.VISIBLE
                pager.adapter = BenefitsPagerAdapter(item.bannerDetails.toPairs())
            }
            is PremiumAssistState -> (holder.binding as PremiumAssistItemBinding).apply {
                setUserType(item.userType)
                setPremium(item.userType == UserType.PREMIUM)
            }
        }
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The add-ons item's rows (AddonItemBindingImpl: the description in addonsInfoTextView (priceText), the
     * sub-text in addonsInfo2TextView (countText), the price in tv_amount (titleText) and the struck price in
     * tv_actual_amount (subtitleText)). An add-on the member has already is ticked and fixed.
     */
    private class AddonRows(
        private val addons: List<AddonData>,
        private val onAddonChecked: (AddonData, Boolean) -> Unit
    ) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = addons.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PremiumNavOrderSummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val addon = addons[position]
            (holder.binding as PremiumNavOrderSummaryItemBinding).apply {
                priceText.text = addon.description
                countText.text = addon.productSubtext.orEmpty()
                titleText.text = addon.amount.formatWithCurrency(addon.currency)
                subtitleText.text = addon.strikedAmount.orEmpty()
                selectedCheck.setOnCheckedChangeListener(null)
                selectedCheck.isChecked = addon.isActiveAddon
                selectedCheck.isEnabled = !addon.isActiveAddon
                selectedCheck.setOnCheckedChangeListener { _, checked -> onAddonChecked(addon, checked) }
            }
            holder.binding.executePendingBindings()
        }
    }

    private companion object {
        const val FUTURE_MEMBERSHIP = 0
        const val ASSIST = 1
        const val CONTACTS = 2
        const val MEMBERSHIP = 3
        const val MEMBERSHIP_AND_CONTACTS = 4
        const val ADDONS = 5
        const val BANNERS = 6
    }
}
