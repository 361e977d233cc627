/*
 * Fixed first-page family-details events, each a singleton passing its tracked name up to
 * FamilyDetailsEvent.
 */
package familydetails.tracking

/**
 * Objects hold no data, so the Snowplow tracker sends only the name and referrer for these, never
 * a value.
 */
sealed class Page1Event(eventName: String) : FamilyDetailsEvent(eventName) {
    object Viewed : Page1Event("page1_viewed")
    object Back : Page1Event("page1_back")

    object FatherDetailsSelected : Page1Event("page1_father_details_selected")
    object MotherDetailsSelected : Page1Event("page1_mother_details_selected")

    object BrotherCountSelected : Page1Event("page1_no_of_brother_details_selected")
    object SisterCountSelected : Page1Event("page1_no_of_sister_details_selected")

    object ContinueClicked : Page1Event("page1_continue_cta")
    object SkipClicked : Page1Event("page1_skip_clicked")
}
