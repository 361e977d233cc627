/*
 * Second-page family-details events: singletons for plain actions and data classes for selections,
 * each fixing its tracked name through FamilyDetailsEvent.
 */
package familydetails.tracking

import app.privacy.Selection

sealed class Page2Event(eventName: String) : FamilyDetailsEvent(eventName) {

    object Viewed : Page2Event("page2_viewed")
    object Back : Page2Event("page2_back")

    /**
     * The only event whose field reaches the Snowplow payload; its status becomes the "value"
     * entry.
     */
    data class FamilyStatus(val status: String) : Page2Event("page2_family_status_selected")
    /**
     * The selection fields of this and the next three events are not copied into the Snowplow
     * payload.
     */
    data class CountryStatus(val country: Selection) : Page2Event("page2_static_country_selected")
    data class StateStatus(val state: Selection) : Page2Event("page2_static_state_selected")
    data class CityStatus(val city: Selection) : Page2Event("page2_static_city_selected")

    data class AlneVikStatus(val status: Boolean) : Page2Event("page2_family_location_selected")

    object ContinueClicked : Page2Event("page2_continue_cta")
    object SkipClicked : Page2Event("page2_skip_clicked")
    object CloseClicked : Page2Event("page2_close_clicked")
}
