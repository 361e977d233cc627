/*
 * Shows an advertisement banner as an Epoxy model. The model passes its constructor values to the
 * holder it creates, and each bind copies the current content and astro-card flag into that
 * holder, redrawing only when the content differs. The holder loads the image with Glide and
 * installs a click listener that routes through AdBannerHelper.AdBannerClickHandler, with an event
 * name chosen by the flag. A matching "shown" event is tracked from visibility changes, using the
 * content's third-party name held by the holder.
 */
package advertisement.banner

import android.content.Context
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import lorrimex.CtaTracker
import adbanner.AdClickSink
import payment.launch.PaymentLauncher
import ad.banner.AdBannerHelper

class AdBannerDelegate(
    private val content: AdvertisementBannerContent?,
    private val adBannerTracking: CtaTracker,
    private val useCase: AdClickSink,
    private val paymentsFlowLauncher: PaymentLauncher,
    private val preferenceHelper: IPreferenceHelper,
    private val astroStarFixedCard: Boolean
) : EpoxyModelWithHolder<AdBannerDelegate.AdBannerHolder>() {

    /**
     * The holder gets every dependency at creation so that bindView, which Epoxy runs once the
     * layout is inflated, already has content to draw.
     */
    override fun createNewHolder(parent: ViewParent): AdBannerHolder {
        return AdBannerHolder(
            content,
            adBannerTracking,
            useCase,
            paymentsFlowLauncher,
            preferenceHelper,
            astroStarFixedCard
        )
    }

    override fun bind(holder: AdBannerHolder) {
        super.bind(holder)
        // This is copied on every bind, not only when content changes, because the click handler
        // reads the flag from the holder at tap time.
        holder.astroStarFixedCard = astroStarFixedCard
        // The comparison uses equals, so equal content skips the Glide reload. If bindView has not
        // run yet, boundView is null and only the field changes; bindView draws it later.
        if (holder.content != content) {
            holder.content = content
            holder.boundView?.let { holder.bindView(it) }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.add_banner_item_delegate
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: AdBannerHolder) {
        // Fire Ad banner tracking here, once the banner is fully visible (state 4)
        if (visibilityState == 4) {
            // Each call with state 4 sends an event and nothing here suppresses repeats. The
            // third-party name is read from the holder and is null when there is no content.
            val eventName =
                if (astroStarFixedCard) {
                    "astro_star_home_page_banner_shown"
                } else {
                    "my_zalvara_advertisment_banner_shown"
                }
            adBannerTracking.track(CtaTracker.TrackingEvent.AdBannerTracking(
                eventName,
                view.content?.thirdPartyName
            ))
        }
        // Super is called after tracking for every state, including those other than 4.
        super.onVisibilityStateChanged(visibilityState, view)
    }

    class AdBannerHolder(
        var content: AdvertisementBannerContent?,
        private val adBannerTracking: CtaTracker,
        private val useCase: AdClickSink,
        private val paymentsFlowLauncher: PaymentLauncher,
        private val preferenceHelper: IPreferenceHelper,
        var astroStarFixedCard: Boolean
    ) : EpoxyHolder() {
        /**
         * This is kept so bind can redraw the same inflated view when the content changes later.
         */
        var boundView: View? = null
            private set

        public override fun bindView(itemView: View) {
            boundView = itemView
            val content = this.content
            val imageView = itemView.findViewById<AppCompatImageView>(R.id.addv_image_)
            val banerContianer = itemView.findViewById<FrameLayout>(R.id.add_container) 
            
            val context: Context = itemView.context
            // The bottom padding is reapplied on every bindView, and the other three sides are set
            // to zero.
            banerContianer.setPadding(0,0,0, 12.toPx(context))
            
            if (content != null) {
                Glide.with(itemView.context).load(content.image)
                    .into(imageView)

                // The listener captures this holder, so content swapped in later through bind is
                // what the click uses.
                imageView.setOnClickListener {
                    onBannerClicked(itemView, this, it)
                }
            } else {
                // With no content, the pending image is cleared and the view is made
                // non-clickable, so onBannerClicked is reached only while content is non-null,
                // which its !! relies on.
                Glide.with(itemView.context).clear(imageView)
                imageView.setOnClickListener(null)
                imageView.isClickable = false
            }
        }

        companion object {
            private fun onBannerClicked(
                itemView: View,
                holder: AdBannerHolder,
                view: View
            ) {
                // This uses the same flag split as the shown event, so impressions and clicks for
                // the astro card share a prefix.
                val eventName =
                    if (holder.astroStarFixedCard) {
                        "astro_star_home_page_banner_clicked"
                    } else {
                        "my_zalvara_advertisment_banner_clicked"
                    }
                AdBannerHelper.AdBannerClickHandler
                    .handleClick(
                        itemView.context,
                        eventName,
                        holder.content!!,
                        holder.adBannerTracking,
                        holder.useCase,
                        holder.paymentsFlowLauncher,
                        holder.preferenceHelper
                    )
            }
        }
    }
}
