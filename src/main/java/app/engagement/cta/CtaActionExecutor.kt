/*
 * Runs one call-to-action for a profile: it works out which side a deletion comes from, records
 * tracking for connect actions, then hands the action to the handler's action handler along with a
 * callback. The callback forwards each result to the result channel, then passes successes or
 * errors to the handler together with the UI channel.
 */
package app.engagement.cta

import app.cta.action.CtaActionCallback
import app.cta.action.CtaActionInfo
import app.cta.state.CallToActionState
import app.engagement.request.DeleteRequestModel
import app.engagement.state.UiEvent
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.DeletedBy
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.android.tracking.TrackableEvent
import app.engagement.cta.CtaContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import tracking.events2.MetaKey

class CtaActionExecutor(
    private val context: CtaContext?,
    private val action: CtaAction,
    private val state: CallToActionState,
    private val request: DeleteRequestModel?,
    private val handler: CtaActionHandler,
    private val metaKey: MetaKey,
    private val profile: Profile2,
    private val resultChannel: SendChannel<Resource2<CtaActionInfo>>,
    private val uiChannel: SendChannel<UiEvent>
) {
    suspend fun execute(scope: CoroutineScope) {
        val callback = object : CtaActionCallback {
            override fun onResult(result: Resource2<CtaActionInfo>) {
                // Starting undispatched runs the send at once in the calling thread. The handling
                // below begins only after the result channel has taken the result.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    resultChannel.send(result)
                    // Errors reach the handler only when both nested error levels are non-null.
                    // Any other result type is just forwarded.
                    when (result) {
                        is Success -> handler.handleConnectAction(result.data.profileId, action, uiChannel)
                        is NetworkError,
                        is Unsuccessful -> result.error?.error?.let { handler.handleErrorModel(it, profile.id, uiChannel) }
                    }
                }
            }
        }

        // Falls back to a default context when none was supplied.
        val ctx = context ?: CtaContext("", false)
        // Example: DELETE with MEMBER_ACCEPTED gives TO, and DELETE_REQUEST with a null request
        // gives FROM. Any other action, or an unlisted status, gives null.
        val deletedBy = when (action) {
            CtaAction.DELETE -> when (state.relationshipStatus) {
                RelationshipStatus.PROFILE_ACCEPTED -> DeletedBy.FROM
                RelationshipStatus.MEMBER_ACCEPTED -> DeletedBy.TO
                else -> null
            }
            CtaAction.DELETE_REQUEST -> if (request?.isTo == true) DeletedBy.TO else DeletedBy.FROM
            else -> null
        }
        // Only CONNECT and SUPER_CONNECT are tracked, and this happens before the action is
        // dispatched.
        val connect = when (action) {
            CtaAction.CONNECT -> TrackableEvent.connect
            CtaAction.SUPER_CONNECT -> TrackableEvent.super_connect
            else -> null
        }
        connect?.let {
            handler.trackEvent(it, metaKey)
        }

        handler.actionHandler.handleCtaAction(
            profile.id, action, metaKey, callback,
            ctx,
            deletedBy, request
        )
    }
}
