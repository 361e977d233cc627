/*
 * Asks the UI to open the report-misuse screen for a profile by sending one event on the UI
 * channel.
 */
package app.engagement.cta

import app.engagement.state.ShowReportMisuseScreen
import app.engagement.state.UiEvent
import app.profile5.ReportMisuseAnalytics
import app.profile5.ReportMisuseInput
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.channels.SendChannel

private suspend fun CtaActionHandler.EmitProfileEventSuspendLambda(
    events: SendChannel<UiEvent>,
    profile: Profile2,
    self: CtaActionHandler.ActionRequest,
) {
    // The event carries parameters built from the display name, the profile id and the request's
    // source; this send has no NonCancellable wrapper, so cancelling the caller can stop it.
    events.send(
        ShowReportMisuseScreen(
            ReportMisuseAnalytics.getReportMisuseParams(ReportMisuseInput(profile.basic.displayName)),
            profile.id,
            self.source(),
        ),
    )
                }
