/*
 * Builds an adapter delegate for GatingBannerItem entries in a List<ListItem>. It inflates a
 * layout chosen by layout type and looks up the banner's views once when each view holder is
 * created. It then registers a GatingBannerBinder that redraws those views on every bind. The same
 * layoutType picks the layout here and, in the binder, the payment source string. The payment
 * launcher and tracking params are passed on to the binder unchanged.
 */
package app.matches.banner

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.more.delegates.NewRvBannerLayoutType
import com.zalvara.android.feature.matches.revamp.data.GatingBannerItem
import app.matches.listing.ListItem
import di.factories.TrackingParams
import payment.launch.PaymentLauncher

/**
 * The function returns a delegate that adapters can add. Each call builds a new one, so callers
 * with different layout types get separate delegates.
 */
@Deprecated("")
fun createGatingBannerDelegate(
    prinoVan: TrackingParams,
    layoutType: NewRvBannerLayoutType,
    paymentsFlowLauncher: PaymentLauncher
): AdapterDelegate<List<ListItem>> {
    // CAROUSEL uses the card layout, and every other layout type uses the listing layout.
    val layout = when (layoutType) {
        NewRvBannerLayoutType.CAROUSEL -> R.layout.layout_rv_gating_banner_card_new
        else -> R.layout.layout_rv_gating_banner_card_listing_new
    }



            // The matcher accepts an item only if it is a GatingBannerItem. BannerViewInflater
            // inflates without attaching, and the trailing block runs once per new view holder.
            return adapterDelegate(layout,
                    { o, _, _ -> o is GatingBannerItem },
                    BannerViewInflater.instance,
                    { adapterDelegate : AdapterDelegateViewHolder<GatingBannerItem> ->
                        val ivPic1: AppCompatImageView? =
                            adapterDelegate.itemView.findViewById<AppCompatImageView?>(
                                R.id.iv_pic_1
                            )
                        // The picture slots are typed nullable, so the binder skips any slot whose
                        // id is absent from the inflated layout.
                        val ivPic2: AppCompatImageView? =
                            adapterDelegate.itemView.findViewById<AppCompatImageView?>(
                                R.id.iv_pic_2
                            )
                        val ivPic3: AppCompatImageView? =
                            adapterDelegate.itemView.findViewById<AppCompatImageView?>(
                                R.id.iv_pic_3
                            )
                        // The text views and button are looked up here once per holder rather than
                        // on each bind, so binding only sets text and visibility.
                        val tvtotalVisitors =
                            adapterDelegate.itemView.findViewById<TextView>(R.id.tv_rv_gating_total_visitors)
                        val tvInterestedVisitors =
                            adapterDelegate.itemView.findViewById<TextView>(
                               R.id.tv_rv_gating_interested_visitors
                            )
                        val tvToPremium =
                            adapterDelegate.itemView.findViewById<TextView>(R.id.tv_rv_gating_to_premium)
                        val btnGetPremium =
                            adapterDelegate.itemView.findViewById<Button>(R.id.btn_go_premium)

                        // bind registers the binder to run with the payload list each time the
                        // adapter binds this holder.
                        adapterDelegate.bind(
                            GatingBannerBinder(
                                adapterDelegate,
                                ivPic1,
                                ivPic2,
                                ivPic3,
                                tvtotalVisitors,
                                tvInterestedVisitors,
                                tvToPremium,
                                btnGetPremium,
                                paymentsFlowLauncher,
                                layoutType,
                                prinoVan
                            )
                        )
                    })

}
