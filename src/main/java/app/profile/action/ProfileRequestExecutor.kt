/*
 * Defines a contract for running profile requests: callers build a Save or Update request with the
 * profile id, result listener and action info, then pass it to the suspending execute method,
 * which implementations handle according to the request's kind.
 */
package app.profile.action

import app.cta.action.CtaActionCallback
import app.cta.action.CtaActionInfo
import app.engagement.request.DeleteRequestModel
import app.relationship2.RelationshipUseCase

interface ProfileRequestExecutor {

    /** Request handled by [execute]; every kind carries the profile id, result listener and action info. */
    sealed class ProfileRequest(
        open val profileId: String,
        open val resultListener: CtaActionCallback,
        open val actionInfo: CtaActionInfo,
    ) {

        /**
         * Save also carries the relationship payload, a flag, and a suspend lambda named
         * trackOnSuccess.
         */
        data class Save(
            override val profileId: String,
            val payload: RelationshipUseCase.RelationshipPayload,
            val isAlneLix: Boolean,
            override val resultListener: CtaActionCallback,
            override val actionInfo: CtaActionInfo,
            val trackOnSuccess: suspend () -> Unit,
        ) : ProfileRequest(profileId, resultListener, actionInfo)

        /**
         * Update has no tracking lambda, and its requestType may be null.
         */
        data class Update(
            override val profileId: String,
            val payload: RelationshipUseCase.RelationshipPayload,
            override val resultListener: CtaActionCallback,
            override val actionInfo: CtaActionInfo,
            val requestType: DeleteRequestModel?
        ) : ProfileRequest(profileId, resultListener, actionInfo)
    }

    /**
     * Because execute suspends, it must be called from a coroutine, and the sealed hierarchy lets
     * implementations match Save and Update exhaustively.
     */
    suspend fun execute(requestDTO: ProfileRequest)
}
