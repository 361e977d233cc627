/*
 * Records a click on the chats screen's view-contact-details option as a miscellaneous tracker
 * event.
 */
package app.contacts

import app.tracking.events.TrackerData
import app.callevio.MeetVOIPTracker

interface ContactTracking {
    fun MeetVOIPTracker.trackContactView() {
        track(
            TrackerData.VOIPMiscellaneousTrackerData(
            "chats_screen_view_contact_details_click")
        )
    }
}
