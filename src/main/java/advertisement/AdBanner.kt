/*
 * Models one ad banner that kotlinx.serialization decodes from snake_case keys into properties
 * that are sometimes named differently, such as brand into thirdPartyName. Each field defaults to
 * an empty string, so a missing key decodes to "" instead of failing.
 */
package advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name, not the Kotlin class name, identifies this type in the serial
 * descriptor and any polymorphic discriminator, so renaming the class leaves the encoded form
 * unchanged.
 */
@Serializable
@SerialName("com.zaltedor.data.adbanner.model.AdvertisementBannerData")
data class AdBanner(
    @SerialName("image") val image: String = "",
    @SerialName("redirection_link") val link: String = "",
    @SerialName("page") val page: String="",
    @SerialName("brand") val thirdPartyName: String = "",
    @SerialName("type") val type: String = "",
    @SerialName("campaign") val campaign: String = "",
    @SerialName("native_link") val nativeLink: String = "",
    @SerialName("consent_title") val redirectionApprovalTitle: String = "",
    @SerialName("consent_message") val redirectionApprovalMessage: String = "",
) {
    // String form uses the model's original name rather than the class name
    override fun toString(): String =
        "AdvertisementBannerData(image=" + image + ", link=" + link + ", page=" + page +
            ", thirdPartyName=" + thirdPartyName + ", type=" + type + ", campaign=" + campaign +
            ", nativeLink=" + nativeLink + ", redirectionApprovalTitle=" + redirectionApprovalTitle +
            ", redirectionApprovalMessage=" + redirectionApprovalMessage + ")"
}
