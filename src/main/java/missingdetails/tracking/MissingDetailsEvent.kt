/*
 * Closed set of missing-details events. Each one is a singleton carrying the name string that the
 * tracker sends as the payload's event value.
 */
package missingdetails.tracking

sealed class MissingDetailsEvent(val name: String) {

    object BackEvent : MissingDetailsEvent("missing_details_post_reg_back")

    object SkipEvent : MissingDetailsEvent("missing_details_post_reg_skip")

    object SubmitEvent : MissingDetailsEvent("missing_details_post_reg_submit")

    object PageViewedEvent: MissingDetailsEvent("missing_details_post_reg_page_viewed")

}
