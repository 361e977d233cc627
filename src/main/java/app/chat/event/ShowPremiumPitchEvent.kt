/*
 * UI event wrapping a meet input; toString drops the Event suffix.
 */
package app.chat.event

import app.chat.listitem.ProfileStartMeetInput

data class ShowPremiumPitchEvent(
    val input: ProfileStartMeetInput
)  : UiEvent() {
    override fun toString(): String {
        return "ShowPremiumPitch(input=$input)"
    }
}
