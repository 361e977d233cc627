/*
 * UI event with a nullable Profile2; toString prints it as WriteMessage, without the suffix.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

data class WriteMessage2(val profile: Profile2?): UiEvent() {
    override fun toString(): String = "WriteMessage(profile=$profile)"
}
