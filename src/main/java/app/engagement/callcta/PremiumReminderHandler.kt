/*
 * Records the premiumize_remind tracking event, then shows the reminder gating screen, in that
 * order.
 */
package app.engagement.callcta

import app.engagement.state.ShowPremiumiseRemindGating
import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.android.tracking.TrackableEvent

class PremiumReminderHandler(
    private val notify: suspend (UiEvent) -> Unit,
    private val reminder: RelationshipActions2.Reminder?,
    private val track: suspend (TrackableEvent) -> Unit
) : ConnectStep {
    override suspend fun execute() {
        track(TrackableEvent.premiumize_remind)
        // The flag is true only when a reminder exists and its blocked reasons contain
        // CONTACTED_TODAY; a null reminder or a null reason list gives false.
        notify(ShowPremiumiseRemindGating(reminder?.blockedReasons?.contains("CONTACTED_TODAY") ?: false))
    }
}
