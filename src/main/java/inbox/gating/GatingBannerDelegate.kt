/*
 * Builds an adapter delegate that renders a gating banner row inside a list of ListItem entries.
 * The banner shows up to three circular profile pictures, a pluralised count subtitle and an
 * upgrade button. Binding logs a shown event. The button logs a click event and then starts the
 * payment flow through PaymentLauncher, with a fixed source string and a referral model built from
 * the tracking params.
 */
package inbox.gating

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.View
import app.databinding.InboxCardBannerBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking
import com.zalvara.android.feature.matches.revamp.data.GatingBannerItem
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import app.matches.listing.ListItem

object GatingBannerDelegate {
    fun createGatingBannerDelegate(
        prinoVan: TrackingParams,
        paymentsFlowLauncher : PaymentLauncher,
        tracking: AcceptGatingTracking
    ): AdapterDelegate<MutableList<ListItem>> {
        // In order, the lambdas inflate the binding without attaching it to the parent, match only
        // GatingBannerItem entries, bind the row, and supply an inflater from the parent view's
        // context.
        return adapterDelegateViewBinding<GatingBannerItem, ListItem, InboxCardBannerBinding>({ layoutInflater, root ->
            InboxCardBannerBinding.inflate(layoutInflater, root, false)
        },
            { item, items, position -> item is GatingBannerItem },
            {
                bind {
                    // Runs on every bind, so scrolling a recycled row back into view logs the
                    // shown event again.
                    tracking.a(AcceptGatingTracking.Events.INBOX_LISTING_BANNER_SHOWN)
                    // All three pictures are hidden first because the holder may be recycled from
                    // a row with more images, and only the indices present are shown again. For
                    // example, two images leave ivPic3 hidden.
                    binding.ivPic1.visibility = View.GONE
                    binding.ivPic2.visibility = View.GONE
                    binding.ivPic3.visibility = View.GONE
                    (item as GatingBannerItem).images.forEachIndexed { index, part ->
                        when(index) {
                            // Indices beyond 2 match no branch, so a fourth image and any later
                            // ones are ignored. A null entry still makes its slot visible, with a
                            // null image source.
                            0 -> {
                                binding.ivPic1.visibility = View.VISIBLE
                                binding.ivPic1.loadCircularImageOfProfile(part?.smallImage)
                            }

                            1 -> {
                                binding.ivPic2.visibility = View.VISIBLE
                                binding.ivPic2.loadCircularImageOfProfile(part?.smallImage)
                            }

                            2 -> {
                                binding.ivPic3.visibility = View.VISIBLE
                                binding.ivPic3.loadCircularImageOfProfile(part?.smallImage)
                            }
                        }
                    }

                    // count is both the plural selector and the format argument, so a count of 5
                    // picks the locale's quantity form for 5 and inserts 5 into it.
                    binding.subtitleText.text = context.resources.getQuantityString(R.plurals.you_have_more_accepts, (item as GatingBannerItem).count, (item as GatingBannerItem).count)
                    // The listener is set again on each bind so it captures the current holder and
                    // uses its context.
                    binding.actionButton.setOnClickListener {
                        onUpgradeClicked(tracking, paymentsFlowLauncher, this, prinoVan, it)
                    }
                }
            },
            { LayoutInflater.from(it.context) })
    }

    private fun onUpgradeClicked(
        tracking: AcceptGatingTracking,
        paymentsFlowLauncher: PaymentLauncher,
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<GatingBannerItem, InboxCardBannerBinding>,
        prinoVan: TrackingParams,
        it: View
    ) {
        tracking.a(AcceptGatingTracking.Events.INBOX_LISTING_UPGRADE_CTA_CLICKED)
        // launchPayment is an extension on Context that PaymentLauncher provides, so it is only
        // reachable inside this with block.
        with(paymentsFlowLauncher) {
            adapterDelegateViewBinding.context.launchPayment(
                "app_accept_gating_inbox_list_banner",
                PaymentUtils.getPaymentReferralModel(prinoVan),
            )
        }
    }
}
