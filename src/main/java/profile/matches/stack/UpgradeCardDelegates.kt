/*
 * Builds adapter delegates for a matches list of ListItem: an accepted-request banner, a separator
 * banner and a premium upgrade pitch card. Each delegate pairs a type check on the item with a
 * layout, a bind block and a private inflater object. Banner and pitch clicks go back to the
 * caller through the lambdas passed in. The pitch card connects its view to a view model only
 * while the holder is attached. Two helpers pick offer text from the offer type.
 */
package profile.matches.stack

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.parseHtml
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import app.databinding.AcceptedRequestBannerBinding
import app.databinding.TransitioningBannerBinding
import app.databinding.UpgradeCardConnectsStackBinding
import app.di5.InjectorHolder
import app.view.binding.ViewModelBinder
import app.profile.card3.AcceptedBanner
import app.profile.card3.UpgradePitch
import banners.EmptyStateItem
import connected.ConnectedAction
import app.matches.listing.ListItem

/**
 * Both upgrade buttons pass the bound banner to onAcceptPitchUpgrade. Only the left icon calls the
 * dismiss callback.
 */
fun acceptedRequestDelegate(onAcceptPitchUpgrade: (AcceptedBanner) -> Unit, onAcceptPitchDismiss: () -> Unit): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<AcceptedBanner, ListItem>(
        layout = R.layout.layout_accepted_request_banner,
        on = { item, _, _ -> item is AcceptedBanner },
        block = {
            val holder = this
            val binding = AcceptedRequestBannerBinding.bind(holder.itemView)
            holder.bind {
                binding.apply {
                    rightIcon.loadCircularImageOfProfile(holder.item.profileIcon.imageUrl)
                    subtitleText.text = holder.getString(R.string.accepted_heading_premium, holder.item.profileIcon.name)
                    // The gender check ignores case. Any value other than "Female", including an
                    // empty one, gets the male text.
                    detailText.text = if (holder.item.profileIcon.gender.equals("Female", true)) holder.getString(R.string.upgrade_card_info_contact_directly_female) else holder.getString(R.string.upgrade_card_info_contact_directly_male)
                    titleText.text = holder.item.maskedPhoneNumber
                    // Exactly one of the renew and view-plans buttons is visible, chosen by
                    // isRenew.
                    btnRenewPremium.isVisible = holder.item.isRenew
                    btnViewplans.isVisible = !holder.item.isRenew
                    // An unrecognised offer type maps to R.string.blank, so the footer is then
                    // just that string parsed as HTML.
                    footerText.text = offerInfoText(holder.context, holder.item.offerType, holder.item.offerValue).parseHtml()
                    // The listeners read holder.item when clicked, so a recycled holder reports
                    // its current item.
                    btnViewplans.setOnClickListener { onAcceptPitchUpgrade(holder.item) }
                    btnRenewPremium.setOnClickListener { onAcceptPitchUpgrade(holder.item) }
                    leftIcon.setOnClickListener { onAcceptPitchDismiss() }
                }
            }
        },
        layoutInflater = AcceptedBannerViewInflater
    )
}

/**
 * Looks up offerType by exact, case-sensitive match and formats offerValue into the chosen string.
 * For example, ("days", 30) gives the days-connect text with 30. Any other type falls back to the
 * no-offer message, still passing offerValue.
 */
fun offerUpgradeMessage(context: Context, offerType: String, offerValue: Int): String {
    return context.getString(when (offerType) {
        "amount" -> R.string.stack_offer_info_rupees_connect
        "days" -> R.string.stack_offer_info_days_connect
        "perc" -> R.string.stack_offer_info_percent_connect
        else -> R.string.stack_no_offer_upgrade_message
    }, offerValue)
}

/**
 * Uses the same type mapping as offerUpgradeMessage but with the non-connect strings. An unmatched
 * type such as "Days" falls to R.string.blank.
 */
fun offerInfoText(context: Context, offerType: String, offerValue: Int): String {
    return context.getString(when (offerType) {
        "amount" -> R.string.stack_offer_info_rupees
        "days" -> R.string.stack_offer_info_days
        "perc" -> R.string.stack_offer_info_percent
        else -> R.string.blank
    }, offerValue)
}

/**
 * Matches EmptyStateItem. The binding logic lives in ShowLessDelegate.
 */
fun separatorDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer(
        layout = R.layout.layout_matches_listing_separator_transitioning_banner,
        on = { item, _, _ -> item is EmptyStateItem },
        block = ShowLessDelegate,
        layoutInflater = SeparatorViewInflater
    )

fun premiumPitchDelegate(onPremiumPitchUpgrade: (UpgradePitch) -> Unit,
                         onPremiumPitchDismiss: () -> Unit): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<UpgradePitch, ListItem>(
        layout = R.layout.layout_upgrade_card_connects_stack_delegate,
        on = { item, _, _ -> item is UpgradePitch },
        block = {
            val holder = this
            val binding = UpgradeCardConnectsStackBinding.bind(holder.itemView)
            val connectedViewModel = InjectorHolder.injector.connectedViewModel
            val connector = ViewModelBinder(binding.upgradeCardListItem, connectedViewModel)

            holder.setAttachBlock {
                // Load runs on every attach, so scrolling the card back into view triggers another
                // load.
                connector.attach()
                connectedViewModel.onAction(ConnectedAction.Load)
            }

            holder.setDetachBlock {
                // Pairs with attach, so the binder is disconnected while the card is off screen.
                connector.detach()
            }

            holder.bind {
                // Each bind hands the connector, the current pitch and both callbacks to the
                // custom view.
                binding.upgradeCardListItem.apply {
                    setConnector(connector)
                    setUpgradePitch(holder.item)
                    setOnPremiumPitchUpgrade(onPremiumPitchUpgrade)
                    setOnPremiumPitchDismiss(onPremiumPitchDismiss)
                }
            }
        },
        layoutInflater = UpgradeCardViewInflater
    )
}

/**
 * Inflates with attachToRoot false, because the list adds the view to its parent itself.
 */
private object AcceptedBannerViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}

private object SeparatorViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}

private object UpgradeCardViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}

/**
 * Sets a fixed message on the separator, whatever the item's contents.
 */
private object ShowLessDelegate : (AdapterDelegateLayoutContainerViewHolder<EmptyStateItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<EmptyStateItem>) {
        val binding = TransitioningBannerBinding.bind(holder.itemView)
        holder.bind {
            binding.messageText.setText(binding.root.context.getString(R.string.showing_less_active_profiles))
            // The empty listener makes the root clickable, so taps are absorbed there and do
            // nothing.
            binding.root.setOnClickListener { }
        }
    }
}
