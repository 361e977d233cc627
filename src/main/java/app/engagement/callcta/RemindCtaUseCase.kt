/*
 * Handles the remind call-to-action. When a reminder exists, has an empty blocked-reasons list and
 * allows reminding, it sends a WriteMessageNewUI2 event with the provider's reminder text and the
 * sent listener, then tracks remind. In every other case it tracks remind_fail and shows a toast.
 */
package app.engagement.callcta

import app.engagement.state.MessageSentListener
import app.engagement.state.ShowToast
import app.engagement.state.UiEvent
import app.engagement.state.WriteMessageNewUI2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.android.tracking.TrackableEvent
import interaction.MessageProvider

class RemindCtaUseCase(
    private val notify: suspend (UiEvent) -> Unit,
    private val remindCallback: MessageSentListener,
    private val reminder: RelationshipActions2.Reminder?,
    private val track: suspend (TrackableEvent) -> Unit,
    private val premiumMessageProvider: MessageProvider,
) : ConnectStep {
    override suspend fun execute() {
        if (reminder != null) {
            val blockedReasons = reminder.blockedReasons
            // A null blockedReasons counts as blocked, the same as a non-empty list. For example,
            // canRemind true with null reasons still falls through to remind_fail.
            if (blockedReasons != null && blockedReasons.isEmpty() && reminder.canRemind) {
                notify(
                    WriteMessageNewUI2(
                        premiumMessageProvider.provideReminderMessage(),
                        remindCallback
                    )
                )
                track(TrackableEvent.remind)
                return
            }
        }

        track(TrackableEvent.remind_fail)

        val message = when {
            // Only CONTACTED_TODAY selects the 24-hour text. A null reminder, null reasons, other
            // reasons or canRemind false all give the already-sent text.
            reminder != null && reminder.blockedReasons?.contains("CONTACTED_TODAY") == true -> {
                "Reminder can be sent only after 24 hrs."
            }

            else -> {
                "Reminder already sent. Please wait 24 hours to send again."
            }
        }

        notify(ShowToast(message = message, action = CtaAction.REMIND))
    }
}
