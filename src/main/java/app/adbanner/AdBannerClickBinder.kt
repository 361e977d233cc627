/*
 * Binds one ad banner row: each bind reads the current section's properties and extras, sets
 * padding, loads the first section image with Glide, and builds an AdvertisementBannerContent. A
 * click listener on the image captures that content. On click it hands the content, with the
 * injected tracker, sink, payment launcher and preference helper, to AdBannerHelper.handleClick
 * under a fixed event name. When the screen name does not resolve, the listener is cleared
 * instead.
 */
package app.adbanner

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import adbanner.AdClickSink
import android.view.View
import app.databinding.ProfileSectionAdBinding
import com.bumptech.glide.Glide
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionExtrasKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import ad.banner.AdBannerHelper
import lorrimex.CtaTracker
import payment.launch.PaymentLauncher

/**
 * Holds one view holder and its collaborators; it is registered as that holder's bind action, so
 * the same instance runs for every item bound to it.
 */
internal class AdBannerClickBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<ProfileSection, ProfileSectionAdBinding>,
    private val adBannerTracking: CtaTracker,
    private val usecase: AdClickSink,
    private val paymentsFlowLauncher: PaymentLauncher,
    private val iPreferenceHelper: IPreferenceHelper,
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {

        // Nullable toString yields the text "null" when properties or the key is absent, so brand,
        // link, type, screenName and campaign are never null but may read "null".
        val brand =
            binding
                .item
                .properties
                ?.get(SectionPropertiesKeys.BRAND.keyName)
                .toString()
        // Throws IllegalArgumentException when the first section or its image is missing; the
        // predicate only admits items whose first section has an image URL.
        val image = requireNotNull(binding.item.sections?.get(0)?.imageUrl)

        val link =
            binding
                .item
                .properties
                ?.get(SectionPropertiesKeys.LINK.keyName)
                .toString()
        val type =
            binding
                .item
                .properties
                ?.get(SectionPropertiesKeys.TYPE.keyName)
                .toString()
        // A missing key gives "", while missing extras give "null".
        val nativeLink =
            binding
                .item
                .extras
                ?.getOrDefault(SectionExtrasKeys.NATIVE_LINK.keyName, "")
                .toString()
        val screenName =
            binding
                .item
                .properties
                ?.get("screenName")
                .toString()
        val campaign =
            binding
                .item
                .properties
                ?.get(SectionPropertiesKeys.CAMPAIGN.keyName)
                .toString()
        val consent_title =
            binding
                .item
                .extras
                ?.getOrDefault("consent_title", "")
                .toString()
        val consent_message =
            binding
                .item
                .extras
                ?.getOrDefault("consent_message", "")
                .toString()


        // Padding of 10 above and 4 below is converted with toPx against the holder's context.
        val profileSectionAdBinding = binding.binding
        (profileSectionAdBinding).root.setPadding(
            0,
            10.toPx(binding.context),
            0,
            4.toPx(binding.context)
        )

        Glide.with(binding.context).load(image).into(profileSectionAdBinding.adImage)



        // When getScreenName finds no match, including for the "null" text from an absent
        // screenName, the banner is left without a click handler.
        val resolvedScreenName = ScreenName.getScreenName(screenName) ?: run {
            // Clearing is needed because a reused holder would otherwise keep the listener from an
            // earlier item.
            profileSectionAdBinding.adImage.setOnClickListener(null)
            return
        }
        // The native link is stored as pageTitle and the consent title and message as ctaTitle and
        // ctaButton; ctaType stays null.
        val advertisementBannerContent = AdvertisementBannerContent(
            imageUrl = image,
            link = link,
            brand = brand,
            screenName = resolvedScreenName,
            type = Type.getType(type),
            campaign = campaign,
            pageTitle = nativeLink,
            ctaTitle = consent_title,
            ctaButton = consent_message,
            ctaType = null
        )

        // The listener captures this bind's content, so a click uses the values read at the latest
        // bind.
        profileSectionAdBinding.adImage.setOnClickListener {
            onAdBannerClicked(
                binding,
                advertisementBannerContent,
                adBannerTracking,
                usecase,
                paymentsFlowLauncher,
                iPreferenceHelper,
                it
            )
        }
    }

    companion object {
        private fun onAdBannerClicked(
            binding: AdapterDelegateViewBindingViewHolder<ProfileSection, ProfileSectionAdBinding>,
            advertisementBannerContent: AdvertisementBannerContent,
            adBannerTracking: CtaTracker,
            usecase: AdClickSink,
            paymentsFlowLauncher: PaymentLauncher,
            iPreferenceHelper: IPreferenceHelper,
            it: View
        ) {

            // Uses the item view's context and the fixed event name
            // profile_advertisment_banner_clicked.
            AdBannerHelper.handleClick(
                binding.itemView.context,
                "profile_advertisment_banner_clicked",
                advertisementBannerContent,
                adBannerTracking,
                usecase,
                paymentsFlowLauncher,
                iPreferenceHelper
            )
        }
    }

}
