/*
 * UI event with a nullable Profile2 and a required PremiumIntent; toString logs it as
 * ProposePremium, without the 3.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

data class ProposePremium3(
    val profile: Profile2?, val premiumIntent: PremiumIntent
): UiEvent() {
    override fun toString(): String = "ProposePremium(profile=$profile, premiumIntent=$premiumIntent)"
}
