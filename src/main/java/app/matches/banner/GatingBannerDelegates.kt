/*
 * Builds two adapter delegates that show a GatingBannerItem inside a List<ListItem> adapter, one
 * for match lists and one for the homepage. Each picks a layout by RvBannerLayoutType, inflates it
 * through its own inflater object, looks up the picture, text and button views once per view
 * holder, and registers a binder that fills them on every bind. The two differ only in the
 * carousel layout, the inflater and the binder class; non-carousel types share the listing layout.
 */
package app.matches.banner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.feature.matches.revamp.data.GatingBannerItem
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import app.matches.listing.ListItem

@Deprecated("")
fun gatingBannerDelegate(prinoVan: TrackingParams, rvBannerLayoutType: RvBannerLayoutType, paymentsFlowLauncher: PaymentLauncher): AdapterDelegate<List<ListItem>> {
    // CAROUSEL gets the card layout; every other layout type uses the listing card.
    val layoutID = if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) R.layout.layout_rv_gating_banner_card
                   else R.layout.layout_rv_gating_banner_card_listing
    return adapterDelegate(
        layout = layoutID,
        on = {item,_, _ -> item is GatingBannerItem },
        layoutInflater = GatingBannerCardInflater::inflate,
        block = {
            val picOne = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_1)
            val picTwo = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_2)
            val picThree = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_3)
            val totalVisitors = itemView.findViewById<TextView>(R.id.tv_rv_gating_total_visitors)
            val interestedVisitors = itemView.findViewById<TextView>(R.id.tv_rv_gating_interested_visitors)
            val premiumButton = itemView.findViewById<Button>(R.id.btn_go_premium)

            bind(BannerItemBinder(this, picOne, picTwo, picThree, totalVisitors, interestedVisitors, premiumButton, paymentsFlowLauncher, rvBannerLayoutType, prinoVan))
        }
    )
}

@Deprecated("")
fun homepageGatingBannerDelegate(prinoVan: TrackingParams, rvBannerLayoutType: RvBannerLayoutType, paymentsFlowLauncher: PaymentLauncher): AdapterDelegate<List<ListItem>> {
    // Only the carousel layout differs from gatingBannerDelegate; the listing layout is the same
    // one.
    val layoutID = if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) R.layout.layout_rv_gating_banner_card_homepage
    else R.layout.layout_rv_gating_banner_card_listing
    return adapterDelegate(
        layout = layoutID,
        on = {item,_, _ -> item is GatingBannerItem },
        layoutInflater = GatingBannerHomepageInflater::inflate,
        block = {
            val picOne = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_1)
            val picTwo = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_2)
            val picThree = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_3)
            val totalVisitors = itemView.findViewById<TextView>(R.id.tv_rv_gating_total_visitors)
            val interestedVisitors = itemView.findViewById<TextView>(R.id.tv_rv_gating_interested_visitors)
            val premiumButton = itemView.findViewById<Button>(R.id.btn_go_premium)

            bind(HomepageBannerItemBinder(this, picOne, picTwo, picThree, totalVisitors, interestedVisitors, premiumButton, paymentsFlowLauncher, rvBannerLayoutType, prinoVan))
        }
    )
}
