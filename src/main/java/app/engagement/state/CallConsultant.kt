/*
 * A UiEvent carrying an optional Profile2, which may be null.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

data class CallConsultant(val profile: Profile2?) : UiEvent()
