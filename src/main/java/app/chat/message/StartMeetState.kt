/*
 * Requests starting a meet, carrying the given ProfileStartMeetInput.
 */
package app.chat.message

import app.chat.listitem.ProfileStartMeetInput

data class StartMeetState(val input: ProfileStartMeetInput ) : ScreenState()
