/*
 * Builds two list adapter delegates. The first shows a label on a refine-results row and passes
 * each bound item to a caller's callback. The second shows a premium upgrade header. Its button
 * and its whole layout both start the same payment flow, and each click target reports its own
 * tracking event. Payments always use one fixed trigger string and a referral model built from
 * prinoVan.
 */
package app.delegates

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import app.databinding.MatchesSearchBinding
import app.databinding.PremiumSearchHeaderBinding
import app.matches.listing.ListItem
import app.matches.listing.MatchesRefineData
import app.search.SearchListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.SearchPremiumisationTracking
import com.zalvara.android.utils.PaymentUtils
import di.factories.TrackingParams
import html.ViewTextUtils
import payment.launch.PaymentLauncher

@SuppressLint("SetTextI18n")
fun createMatchesListingDelegate(
    updateListUiForRefine: (MatchesRefineData) -> Unit
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<MatchesRefineData, ListItem>(
        R.layout.layout_matches_listing_search_delegate
    ) {
        val binding = MatchesSearchBinding.bind(itemView)
        bind {
            // A true hasMatchesSeparator shows the "perfectly matching your search" text. A false
            // one shows "matching criteria but not keywords".
            binding.label.text = if (item.hasMatchesSeparator)
                getString(R.string.showing_matches_perfectly_matching_your_search) else
                getString(R.string.profiles_matching_criteria_but_not_keywords)
            // Runs on every bind, including rebinds of recycled rows, so the callback must
            // tolerate being called again for the same item.
            updateListUiForRefine(item)
        }
    }
}

fun createPremiumHeaderDelegate(
    prinoVan: TrackingParams,
    tracking: SearchPremiumisationTracking,
    paymentsFlowLauncher: PaymentLauncher
): AdapterDelegate<List<SearchListItem>> {
    return adapterDelegateLayoutContainer<SearchPremiumisedHeader, SearchListItem>(
        R.layout.layout_premiumised_search_header
    ) {
        val binding = PremiumSearchHeaderBinding.bind(itemView)
        // Sits in the creation block, not in bind, so the shown event fires once per created view
        // holder. Recycled holders that are rebound to new items do not send it again.
        sendTrackingEvent(tracking, SearchPremiumisationTracking.Events.UPGRADE_BANNER_SHOWN)
        bind {
            val text =
                getString(R.string.save_up_to_discount_offer, item.discountPrice)
            ViewTextUtils.setHtmlText(binding.tvDiscount, text)
            // Listeners are reassigned on each bind. They use only the delegate's constructor
            // arguments, not item.
            binding.button.setOnClickListener {
                onUpgradeCtaClicked(paymentsFlowLauncher, prinoVan, tracking)
            }
            // The HTML text is set first. An empty discountPrice then hides the view.
            binding.tvDiscount.isVisible = item.discountPrice.isNotEmpty()
            // Starts the same payment as the button. Only the tracking event differs:
            // BANNER_CLICKED here, CTA_CLICKED for the button.
            binding.layout.setOnClickListener {
                onUpgradeBannerClicked(
                    paymentsFlowLauncher,
                    prinoVan,
                    tracking
                )
            }
        }
    }
}

private fun AdapterDelegateLayoutContainerViewHolder<SearchPremiumisedHeader>.onUpgradeCtaClicked(
    paymentsFlowLauncher: PaymentLauncher, prinoVan: TrackingParams,
    tracking: SearchPremiumisationTracking
) {
    launchPremiumPayment(paymentsFlowLauncher, prinoVan)
    sendTrackingEvent(tracking, SearchPremiumisationTracking.Events.UPGRADE_BANNER_CTA_CLICKED)
}

private fun AdapterDelegateLayoutContainerViewHolder<SearchPremiumisedHeader>.onUpgradeBannerClicked(
    paymentsFlowLauncher: PaymentLauncher, prinoVan: TrackingParams,
    tracking: SearchPremiumisationTracking
) {
    launchPremiumPayment(paymentsFlowLauncher, prinoVan)
    sendTrackingEvent(tracking, SearchPremiumisationTracking.Events.UPGRADE_BANNER_CLICKED)
}

private fun AdapterDelegateLayoutContainerViewHolder<SearchPremiumisedHeader>.launchPremiumPayment(
    paymentsFlowLauncher: PaymentLauncher,
    prinoVan: TrackingParams
) {
    // Uses the view holder's context to start the payment.
    paymentsFlowLauncher.launchPayment(
        context,
        PAYMENT_TRIGGER_UPGRADE,
        PaymentUtils.getPaymentReferralModel(prinoVan)
    )
}

/**
 * Trigger identifier passed with every upgrade payment started from this header.
 */
private const val PAYMENT_TRIGGER_UPGRADE = "app_search_premiumisation"

private fun sendTrackingEvent(
    tracking: SearchPremiumisationTracking,
    events: SearchPremiumisationTracking.Events
) {
    tracking.track(events)
}
