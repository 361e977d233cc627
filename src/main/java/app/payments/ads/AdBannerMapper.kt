/*
 * Turns the cached advertisement banner map into a map from payment screen to payment banner.
 * getBanners reads AdBannerConfig.cachedBanner, converts each entry's screen and content with the
 * private extensions, and drops screens that convert to OTHER. A missing cache or missing inner
 * map yields an empty map.
 */
package app.payments.ads

import adbanner2.AdBannerConfig
import app.payment.BannerProvider
import app.payment.PaymentBanner
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.payments.data.AdType
import com.zalvara.payments.data.PaymentScreenName

/**
 * Maps the cached advertisement banners to payment banners, keyed by the payment screen
 * they are shown on. Banners for screens without a payment counterpart are skipped.
 */
class AdBannerMapper: BannerProvider {
    /**
     * This when has no else branch, so adding a value to Type stops it compiling until that value
     * is mapped here.
     */
    private fun mapAdType(app: Type): AdType = when (app) {
        Type.FORM -> AdType.FORM
        Type.EXTERNAL_LINK -> AdType.EXTERNAL_LINK
        Type.NATIVE -> AdType.NATIVE
    }

    private fun AdvertisementBannerContent.toPaymentAdContent() =
        PaymentBanner(
            imageUrl = image,
            redirectionLink = link,
            thirdParty = thirdPartyName,
            screenName = screenName.toPaymentScreenName(),
            type = mapAdType(type),
            campaign = campaign,
            nativeLink = nativeLink,
            approvalTitle = redirectionApprovalTitle,
            approvalMessage = redirectionApprovalMessage,
            color = themeColor
        )

    /**
     * Only PP1_VIP keeps its identity and every other screen collapses to OTHER. Since getBanners
     * discards OTHER, the returned map has at most one key.
     */
    private fun ScreenName.toPaymentScreenName(): PaymentScreenName =
        when (this) {
            ScreenName.PP1_VIP -> PaymentScreenName.PP1_VIP
            else -> PaymentScreenName.OTHER
        }

    override fun getBanners(): Map<PaymentScreenName, PaymentBanner> {
        // The chain stays null-safe through toMap, and orEmpty turns a null result into an empty
        // map. If several source screens converted to the same payment screen, toMap would keep
        // the last one.
        return AdBannerConfig.cachedBanner
            ?.map
            ?.mapNotNull { (appScreenName, appAdContent) ->
                val paymentScreenName = appScreenName.toPaymentScreenName()
                if (paymentScreenName != PaymentScreenName.OTHER) {
                    paymentScreenName to appAdContent.toPaymentAdContent()
                } else {
                    null
                }
            }?.toMap()
            .orEmpty()
    }
}
