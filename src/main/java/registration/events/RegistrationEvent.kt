/*
 * Defines a closed hierarchy of data-class events, each carrying only string or boolean payloads,
 * for exhaustive when handling.
 */
package registration.events

sealed class RegistrationEvent {
    data class ShowAboutMeAssistanceDialog (val title: String, val body: String, val message: String):RegistrationEvent()
    /**
     * memberlogin and regloggerToken are the only nullable fields among these events.
     */
    data class Finalized(val isROG: String, val nextPage: String, val status: String, val improveFamilyStatus: Boolean,val memberlogin: String?, val regloggerToken: String?): RegistrationEvent()
    data class ErrorEvent(val message: String): RegistrationEvent()
    data class ShowAboutMeTemplate (val message: String):RegistrationEvent()
}
