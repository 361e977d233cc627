/*
 * A UiEvent combining a nullable Profile2, two user-tier flags and a ViewContactType; data-class
 * equality compares all four.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

data class ViewContactDetail(
    val profile: Profile2?,
    val isExclusiveUser: Boolean,
    val isCurrentPremiumUser: Boolean,
    val viewContactType: ViewContactType
) : UiEvent()
