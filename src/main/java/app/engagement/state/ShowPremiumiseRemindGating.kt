/*
 * A UiEvent whose single flag is false when it is built without arguments.
 */
package app.engagement.state

data class ShowPremiumiseRemindGating(val connectSentWithinDay: Boolean = false) :
    UiEvent()
