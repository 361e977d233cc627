/*
 * Opens the device calendar's insert screen prefilled with the event's title, start and end times,
 * a description holding the joining deeplink, and its id. A null context does nothing.
 */
package app.event.listing

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState

fun EventUiState.addToCalendar(context: Context?){
    context?.let {
        // Both timestamps are multiplied by 1000 because the calendar extras take milliseconds, so
        // they are read as seconds; 60 becomes 60000.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventTimeStamp * 1000)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, moderatorSessionEndTimeStamp * 1000)
            .putExtra(CalendarContract.Events.TITLE, eventName)
            .putExtra(
                CalendarContract.Events.DESCRIPTION,
                context.getString(
                    R.string.zalvara_live_add_to_calendar_description_text,
                    joiningDeeplink
                )
            )
            .putExtra(CalendarContract.Events._ID, eventId)

        context.startActivity(intent)
    }
}
