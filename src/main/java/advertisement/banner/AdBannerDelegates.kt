/*
 * Builds an AdapterDelegates view-binding delegate that renders AdBannerListItem.AddBanner rows
 * inside a ListItem list. On each bind it loads the banner image with Glide and pads the container
 * according to the item's screen name. It then installs two click listeners. The banner icon
 * rebuilds an AdvertisementBannerContent from the item and hands it to
 * AdBannerHelper.AdBannerClickHandler with the caller's event name. The close image is shown only
 * for the astro star card and just reports AdClosed. Both listeners notify the optional
 * StackAction callback first and re-enable AdBannerHelper only when that callback is present.
 */
package advertisement.banner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.StackAction
import app.databinding.AddBannerItemBinding
import ad.banner.AdBannerHelper
import adbanner.AdClickSink
import lorrimex.CtaTracker
import payment.launch.PaymentLauncher
import app.matches.listing.ListItem

@JvmOverloads
fun createAdBannerDelegate(
    context: Context,
    adBannerTracking: CtaTracker,
    eventName: String,
    usecase: AdClickSink,
    function: ((StackAction) -> Unit)? = null,
    paymentsFlowLauncher: PaymentLauncher,
    preferenceHelper: IPreferenceHelper,
    isAstroStarFixedCard: Boolean = false
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<AdBannerListItem.AddBanner, ListItem, AddBannerItemBinding>(
        { layoutInflater, parent ->
            AddBannerItemBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ -> item is AdBannerListItem.AddBanner },
        block = {
            val adapterDelegateViewBinding = this
            adapterDelegateViewBinding.bind {


                // Glide and toPx use the context passed to the factory, not the item view's
                // context.
                Glide.with(context)
                    .load(adapterDelegateViewBinding.item.image)
                    .into(adapterDelegateViewBinding.binding.bannerIcon)

                // For example, a MY_MATCHES_SWIPE row gets 13 on the left and right, 8 on top and
                // 10 on the bottom, each passed through toPx. Screens falling to else keep
                // whatever padding the view already has.
                when (adapterDelegateViewBinding.item.screenName) {
                    ScreenName.MY_MATCHES -> adapterDelegateViewBinding.binding
                        .bannerContainer.setPadding(0, 0, 0, 10.toPx(context))
                    ScreenName.ACCEPTED_INBOX -> adapterDelegateViewBinding.binding
                        .bannerContainer.setPadding(0, 10.toPx(context), 0, 10.toPx(context))
                    ScreenName.MY_MATCHES_SWIPE -> adapterDelegateViewBinding.binding
                        .bannerContainer.setPadding(
                        13.toPx(context),
                        8.toPx(context),
                        13.toPx(context),
                        10.toPx(context)
                    )
                    ScreenName.ACTIVE_CHAT,
                    ScreenName.RECENT_CHAT,
                    ScreenName.UNREAD_RECENT_CHAT -> adapterDelegateViewBinding.binding
                        .bannerContainer
                        .setPadding(
                            4.toPx(context),
                            12.toPx(context),
                            4.toPx(context),
                            10.toPx(context)
                        )
                    else -> Unit
                }

                // The listener reads adapterDelegateViewBinding.item when tapped, so a recycled
                // view acts on the item bound most recently.
                adapterDelegateViewBinding.binding.bannerIcon.setOnClickListener {
                    // The callback hears of the swipe before the click is handled, and
                    // AdBannerHelper is re-enabled only when a callback was supplied.
                    function?.invoke(StackAction.AdRightSwipe)
                    function?.let { _ ->
                        AdBannerHelper.setEnabled(true)
                    }

                    // The content is rebuilt field by field from the list item, with null passed
                    // for its last constructor argument.
                    val content = AdvertisementBannerContent(
                        adapterDelegateViewBinding.item.image, adapterDelegateViewBinding.item.link,
                        adapterDelegateViewBinding.item.thirdParty, adapterDelegateViewBinding.item.screenName,
                        adapterDelegateViewBinding.item.type, adapterDelegateViewBinding.item.campaign,
                        adapterDelegateViewBinding.item.nativeLink, adapterDelegateViewBinding.item.redirectionApprovalTitle,
                        adapterDelegateViewBinding.item.redirectionApprovalMessage, null
                    )

                    // Unlike the Epoxy holder, this path uses the eventName given by the caller
                    // instead of picking one from the astro flag.
                    AdBannerHelper
                        .AdBannerClickHandler
                        .handleClick(
                            adapterDelegateViewBinding.itemView.context,
                            eventName,
                            content,
                            adBannerTracking,
                            usecase,
                            paymentsFlowLauncher,
                            preferenceHelper
                        )
                }
                adapterDelegateViewBinding.binding.bannerImage.apply {
                    // The close image appears only for the astro star card. Its tap reports
                    // AdClosed and does no tracking or click handling.
                    visibility = if (isAstroStarFixedCard) View.VISIBLE else View.GONE
                    setOnClickListener {
                        function?.invoke(StackAction.AdClosed)
                        function?.let { _ ->
                            AdBannerHelper.setEnabled(true)
                        }
                    }
                }
            }
        },
        layoutInflater = { LayoutInflater.from(it.context) }
    )
