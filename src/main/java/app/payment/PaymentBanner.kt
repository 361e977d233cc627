/*
 * Holds one payment banner's image, web and native links, target screen, ad type, campaign and
 * redirect-confirmation text.
 */
package app.payment

import com.zalvara.payments.data.AdType
import com.zalvara.payments.data.PaymentScreenName

data class PaymentBanner(
    val image: String,
    val link: String,
    val thirdPartyName: String,
    val screenName: PaymentScreenName,
    val type: AdType,
    val campaign: String,
    val nativeLink: String,
    val redirectionApprovalTitle: String,
    val redirectionApprovalMessage: String,
    val themeColor: String?
)
