/*
 * Turns one profile option action into a submission. The action selects a type string, the
 * caller's params may be extended, and both go into a data holder with the profile id, a dismiss
 * key and the given fields. The action info is sent on its channel first. Then the use case
 * submits the holder, and its result goes to the handler's dispatchActionResult with the same
 * state and channels.
 */
package app.engagement.cta

import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import app.network.resource.Resource2
import app.profile5.ReportMisuseAnalytics
import app.profile5.ReportMisuseInput
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import profile.option.ProfileOptionDataSource
import tracking.events2.MetaKey

/**
 * Handles block/unblock/shortlist/report profile-option submissions.
 */
internal class ProfileOptionSubmitter(
    private val action: CtaAction,
    private val profile: Profile2,
    private val params: Map<String, String>,
    private val metaKey: MetaKey,
    private val fields: List<String>,
    private val actionInfoChannel: SendChannel<CtaActionInfo>,
    private val handler: CtaActionHandler,
    private val state: CallToActionState,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo>>,
    private val uiChannel: SendChannel<UiEvent>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only these five actions map to a type; any other action makes error throw an
        // IllegalStateException before anything is sent or submitted.
        val type = when (action) {
            CtaAction.BLOCK -> "block"
            CtaAction.UNBLOCK -> "unblock"
            CtaAction.ADD_TO_SHORTLIST -> "shortlist"
            CtaAction.REMOVE_FROM_SHORTLIST -> "un_shortlist"
            CtaAction.REPORT -> "report"
            else -> error("Can't handle $action as a profile option")
        }

        // For BLOCK, the caller's params are combined with the block params built from the
        // display name. Other actions pass params through unchanged.
        val paramsWithElement =
            if (action == CtaAction.BLOCK) {
                // With Map plus, a key present in both maps takes the value from the block params.
                params + ReportMisuseAnalytics.getBlockParams(
                    ReportMisuseInput(
                        displayName = profile.basic.displayName,
                    ),
                )
            } else {
                params
            }

        // The fields list goes in as report_reason for every action type, not only REPORT.
        val dataHolder =
            ProfileOptionDataSource.ProfileOptionDataHolder2(
                profileId = profile.id,
                type = type,
                params = paramsWithElement,
                dismissKey = metaKey.dismiss2(),
                report_reason = fields,
            )

        // This is sent before the submission, so receivers see the action even if submission then
        // throws; send suspends while the channel has no room.
        actionInfoChannel.send(
            CtaActionInfo(
                profileId = profile.id,
                action = action,
                displayName = profile.basic.displayName,
            ),
        )

        val result = handler.profileOptionSelectionUseCase.submitProfileOption(dataHolder)

        handler.dispatchActionResult(
            result = result,
            profile = profile,
            state = state,
            action = action,
            resultChannel = resultChannel,
            uiChannel = uiChannel,
        )
    }
}
