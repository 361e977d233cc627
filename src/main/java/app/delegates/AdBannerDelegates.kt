/*
 * Builds a list adapter delegate that draws an ad banner row in a list of ListItem values. On each
 * bind it loads the banner image with Glide, picks frame padding from the banner's screen name,
 * sends image clicks to the click callback and then calls the visibility callback. The two private
 * objects give the delegate DSL the inflater and the binding inflation it needs to create view
 * holders.
 */
package app.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner
import databinding.AdBannerItemBinding
import app.matches.listing.ListItem

// Binds the ad image, pads it per screen and reports the banner as visible on each bind.
fun createAdBannerDelegate(
    onAdBannerVisible: (ProfileListBannerType.AdBanner) -> Unit,
    onAdBannerClickListener: (ProfileListBannerType.AdBanner) -> Unit
) = adapterDelegateViewBinding<ProfileListBannerType.AdBanner, ListItem, AdBannerItemBinding>(
    viewBinding = AdBannerViewFactory,
    layoutInflater = AdBannerLayoutInflater
) {
    bind {
        Glide.with(context).load(item.banner.imageUrl).into(binding.adImage)
        // Padding values are converted with toPx before use. Any other screen name leaves the
        // padding as it was, so a recycled view keeps the padding from an earlier bind.
        when (item.banner.screenName) {
            ScreenNameForAdBanner.ACTIVE_CHAT,
            ScreenNameForAdBanner.RECENT_CHAT,
            ScreenNameForAdBanner.ACCEPTED_INBOX ->
                binding.frameLayout
                    .setPadding(0, 10.toPx(context), 0, 10.toPx(context))
            ScreenNameForAdBanner.MY_MATCHES ->
                binding.frameLayout.setPadding(0, 0, 0, 10.toPx(context))
            ScreenNameForAdBanner.MY_MATCHES_SWIPE ->
                binding.frameLayout
                    .setPadding(
                        13.toPx(context), 8.toPx(context),
                        13.toPx(context), 10.toPx(context)
                    )
            else -> Unit
        }
        // The listener is set again on every bind, so it always reports the item that is bound
        // now.
        binding.adImage.setOnClickListener {
            onAdBannerClickListener(item)
        }
        // This runs on every bind, including rebinds of the same item, so the callback can fire
        // more than once per banner.
        onAdBannerVisible(item)
    }
}

private object AdBannerLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(p1: ViewGroup): LayoutInflater {
        return LayoutInflater.from(p1.context)
    }
}

private object AdBannerViewFactory :
    (LayoutInflater, ViewGroup) -> AdBannerItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AdBannerItemBinding {
        // attachToParent is false because the list adds the row view itself.
        return AdBannerItemBinding.inflate(layoutInflater, parent, false)
    }
}
