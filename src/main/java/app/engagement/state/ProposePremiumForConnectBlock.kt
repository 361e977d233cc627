/*
 * UI event holding only a nullable Profile2; two events with null profiles compare equal.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

data class ProposePremiumForConnectBlock(val profile: Profile2?) : UiEvent()
