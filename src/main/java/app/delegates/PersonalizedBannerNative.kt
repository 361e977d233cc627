/*
 * Holds a personalized banner's fields as a list item and derives a membership tag from its
 * redirection link, giving null when the link is missing, fails to parse or names neither tier.
 */
package app.delegates

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import url.UrlParser

data class PersonalizedBannerNative(
    val page: String? = null,
    val image: String? = null,
    val redirectionLink: String? = null,
    val brand: String? = null,
    val campaign: String? = null,
    val consentMessage: String? = null,
    val consentTitle: String? = null,
    val type :String? = null
):ListItem{
    // Derived from the "source" query parameter of the redirection link
    val membershipTag :MembershipTagEnum?
        get() {
            try {
                var membershipTag:MembershipTagEnum? = null
                // A missing source parameter becomes an empty string, which matches neither tier.
                val source = UrlParser.parse(redirectionLink ?: "").queryParameters()["source"] ?: ""
                // The match ignores case and VIP is checked first, so source=VipSelect yields VIP.
                if(source.contains("vip", true))
                    membershipTag = MembershipTagEnum.VIP
                else if(source.contains("select", true))
                    membershipTag = MembershipTagEnum.SELECT
                return membershipTag
            }catch (e:Exception){
                e.printStackTrace()
                return null
            }
        }
}
