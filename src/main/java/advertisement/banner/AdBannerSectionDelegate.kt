/*
 * Renders a Section whose section string is "adBannerSection" as a clickable banner in a
 * RecyclerView. The adapter first selects this delegate through isForItem and creates an
 * AdBannerViewHolder from the inflated binding. bind then reads the banner fields from the
 * section's extras map, loads the image with Glide and wires taps to AdBannerHelper.handleClick,
 * passing the delegate's tracker, sink, launcher and preference helper.
 */
package advertisement.banner

import adbanner.AdClickSink
import ad.banner.AdBannerHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddBannerItemBinding
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.android.feature.profile.detail.data.Section
import lorrimex.CtaTracker
import delegate.adapter.AdapterDelegate
import payment.launch.PaymentLauncher

/**
 * The four collaborators after context are only read by the view holder's click handler.
 */
class AdBannerSectionDelegate(
    val context: Context,
    val adBannerTracking: CtaTracker,
    val usecase: AdClickSink,
    val paymentsFlowLauncher: PaymentLauncher,
    val iPreferenceHelper: IPreferenceHelper,
) : AdapterDelegate<Section> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(context)
        val binding = AddBannerItemBinding.inflate(from, parent, false)
        return AdBannerViewHolder(binding)
    }

    /**
     * The layout resource id doubles as this delegate's view type.
     */
    override fun getItemViewType(): Int {
        return R.layout.add_banner_item_delegate
    }

    /**
     * A null item compares unequal, so it yields false.
     */
    override fun isForItem(item: Section?): Boolean {
        return "adBannerSection" == item?.section
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // Other holder types are ignored, leaving the row unbound.
        if (viewHolder is AdBannerViewHolder) {
            viewHolder.bind(item)
        }
    }

    inner class AdBannerViewHolder(private val binding: AddBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The event name is fixed here, so every tap from this delegate reports the same name.
         */
        private fun trackBannerClick(
            item: AdvertisementBannerContent,
            data: AdBannerSectionDelegate,
            view: View
        ) {
            AdBannerHelper.handleClick(itemView.context, "profile_advertisment_banner_clicked", item, data.adBannerTracking, data.usecase, data.paymentsFlowLauncher, data.iPreferenceHelper)
        }

        fun bind(section: Section){
            // Full width, wrapping height, with equal side margins converted through toPx.
            var mLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            mLayoutParams.setMargins(4.toPx(context), 0, 4.toPx(context), 0)
            binding.bannerCard.layoutParams = mLayoutParams

            // A missing key gives the string "null" rather than null, because toString runs on the
            // nullable result.
            val image:String = section?.extras?.get("image").toString()
            val thirdPartyName:String = section?.extras?.get("thirdPartyName").toString()
            val link:String = section?.extras?.get("link").toString()
            // Unchecked casts: binding throws if either key is absent or holds another type.
            val type: Type = section?.extras?.get("type") as Type
            val screenName: ScreenName = section?.extras?.get("screenName") as ScreenName
            val campaign:String = section?.extras?.get("campaign").toString()
            val nativeLink:String = section?.extras?.get("native_link").toString()
            // When absent, the consent fields fall back to an empty string.
            val consentTitle:String = section?.extras?.getOrDefault("consent_title", "").toString()
            val consentMessage:String = section?.extras?.getOrDefault("consent_message", "").toString()

            binding.bannerContainer.setPadding(0,10.toPx(context),0,4.toPx(context))
            Glide.with(context).load(image).into(binding.bannerIcon)
            // The argument order differs from the field order read above.
            val item = AdvertisementBannerContent(image, link,thirdPartyName, screenName, type, campaign, nativeLink,consentTitle, consentMessage,null)

            binding.bannerIcon.setOnClickListener {
                trackBannerClick(item, this@AdBannerSectionDelegate, it)
            }
        }
    }
}
