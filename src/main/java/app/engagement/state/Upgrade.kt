/*
 * A UiEvent carrying an optional Profile2, the same shape as CallConsultant.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

data class Upgrade(val profile: Profile2?) : UiEvent()
