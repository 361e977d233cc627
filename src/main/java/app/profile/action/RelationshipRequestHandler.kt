/*
 * Sends a member's relationship requests for a profile and reports how they turn out. A Save
 * request is sent as a plain payload. An Update request also carries to, from and type values. For
 * either one, an UNSUCCESSFUL response has its error text replaced by a short-code lookup for the
 * profile. The result goes to the request's listener first and then to rollback handling: failure
 * takes a connect rollback path, and success hands the coordinator a connect rollback request.
 * Save then tracks success, and only after both of those steps.
 */
package app.profile.action

import app.engagement.callcta.ConnectWithRollback
import callcta.runConnectWithRollback
import app.engagement.request.DeleteRequestModel
import engagement.reminder.UpdateRelationshipStatus
import app.engagement.rollback.RollbackCoordinator
import app.memberrequest.network.MemberRequestApi
import app.member.profile.MemberRepository
import app.network.resource.Resource2
import app.network.resource.Success
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.core.helpers.network.State
import interaction.CampaignSelector
import kotlinx.serialization.json.JsonObject
import shortcode.repository.ShortCodeRepository

internal class RelationshipRequestHandler(
    private val relationshipApi: MemberRequestApi,
    private val memberRepository: MemberRepository,
    private val rollbackCoordinator: RollbackCoordinator,
    private val updateRelationshipStatus: UpdateRelationshipStatus,
    private val alneLixCountRepository: CampaignSelector,
    private val shortCodeRepository: ShortCodeRepository,
    private val logger: ILogger
) : ProfileRequestExecutor {

    override suspend fun execute(requestDTO: ProfileRequestExecutor.ProfileRequest) {
        val profileId = requestDTO.profileId
        
        when (requestDTO) {
            is ProfileRequestExecutor.ProfileRequest.Save -> {
                val result = fetchRelationship(profileId, requestDTO)
                publishResult(requestDTO, result)
                // Only the Save path passes the isAlneLix flag and the campaign selector on to
                // rollback handling.
                handleAlneLixResult(profileId, result, requestDTO.isAlneLix)
                
                // The check is on the result's type, not its state, and it runs after the listener
                // and the rollback step have already acted.
                if (result is Success) {
                    requestDTO.trackOnSuccess()
                }
            }
            
            is ProfileRequestExecutor.ProfileRequest.Update -> {
                val result = sendRelationshipRequest(profileId, requestDTO, requestDTO.requestType)
                publishResult(requestDTO, result)
                handleConnectResult(profileId, result)
            }
        }
    }

    private fun publishResult(
        request: ProfileRequestExecutor.ProfileRequest,
        result: Resource2<JsonObject?>
    ) {
        // The response JSON is dropped, so the listener gets the request's action info along with
        // the call's outcome.
        val actionResult = result.map { request.actionInfo }
        request.resultListener.onResult(actionResult)
    }

    private suspend fun handleAlneLixResult(
        profileId: String,
        result: Resource2<JsonObject?>,
        isAlneLix: Boolean
    ) {
        // Any state other than UNSUCCESSFUL, ERROR or SUCCESS leaves the coordinator untouched.
        when (result.state) {
            State.UNSUCCESSFUL, State.ERROR -> {
                // The error passed here may already have been rewritten with short-code text by
                // fetchRelationship.
                runConnectWithRollback(
                    profileId,
                    rollbackCoordinator,
                    updateRelationshipStatus,
                    error = result.error?.error,
                    isAlneLix,
                    alneLixCountRepository,
                    logger,
                )
            }
            State.SUCCESS -> {
                rollbackCoordinator.handle(RollbackCoordinator.RollbackRequest.ConnectRollbackRequest(profileId))
            }
            else -> Unit
        }
    }

    private suspend fun handleConnectResult(
        profileId: String,
        result: Resource2<JsonObject?>
    ) {
        when (result.state) {
            State.UNSUCCESSFUL, State.ERROR -> {
                // Unlike the Save path, this path builds the rollback directly and uses no flag or
                // selector.
                ConnectWithRollback(profileId, rollbackCoordinator, updateRelationshipStatus).rollback()
            }
            State.SUCCESS -> {
                rollbackCoordinator.handle(RollbackCoordinator.RollbackRequest.ConnectRollbackRequest(profileId))
            }
            else -> Unit
        }
    }

    private suspend fun fetchRelationship(
        profileId: String,
        requestDTO: ProfileRequestExecutor.ProfileRequest.Save
    ): Resource2<JsonObject?> {
        val myLogin = memberRepository.getMemberLogin()
        val relationshipResponse = relationshipApi.sendRequest(
            loginProfile = myLogin,
            body = requestDTO.payload
        )

        // Only UNSUCCESSFUL responses are rewritten, so ERROR responses keep the error the API
        // returned.
        if (relationshipResponse.state == State.UNSUCCESSFUL) {
            // When the error has no short code, no lookup runs, and the copy below sets message
            // and messageShortcode to null.
            val shortCodeResponse = relationshipResponse.error?.error?.messageShortcode?.let {
                shortCodeRepository.getShortCodeForProfile(profileId, it)
            }
            
            // When the response has no error model, a new ErrorModel is assigned. When the outer
            // error wrapper is null, the safe-call assignment does nothing.
            relationshipResponse.error?.error = relationshipResponse.error?.error?.copy(
                message = shortCodeResponse?.message,
                messageShortcode = shortCodeResponse?.header,
            ) ?: ErrorModel(null, "", "")
        }

        return relationshipResponse
    }

    private suspend fun sendRelationshipRequest(
        profileId: String,
        requestDTO: ProfileRequestExecutor.ProfileRequest.Update,
        requestType: DeleteRequestModel?
    ): Resource2<JsonObject?> {
        val myLogin = memberRepository.getMemberLogin()
        
        // Direction of the request decides which side is "to" and which is "from"
        val (toId, fromId) = if (requestType?.isTo == true) {
            // For example, if isTo is true, "to" is the member's login and "from" is the viewed
            // profile. If isTo is false or requestType is null, the two are swapped.
            Pair(myLogin, requestDTO.profileId)
        } else {
            Pair(requestDTO.profileId, myLogin)
        }
        
        val login = memberRepository.getMemberLogin()
        // The type defaults to "connect" when there is no request model or it has no request type.
        val type = requestType?.requestType?.value ?: "connect"
        
        val parameters = mapOf(
            "to" to toId,
            "from" to fromId,
            "type" to type
        )

        // The to, from and type values are sent as request headers alongside the payload body.
        val relationshipResponse = relationshipApi.sendRequestWithParams(
            loginProfile = login,
            headers = parameters,
            body = requestDTO.payload
        )

        // The same short-code rewrite as in fetchRelationship runs here, so both paths give
        // listeners errors in the same form.
        if (relationshipResponse.state == State.UNSUCCESSFUL) {
            val shortCodeResponse = relationshipResponse.error?.error?.messageShortcode?.let {
                shortCodeRepository.getShortCodeForProfile(profileId, it)
            }

            relationshipResponse.error?.error = relationshipResponse.error?.error?.copy(
                message = shortCodeResponse?.message,
                messageShortcode = shortCodeResponse?.header,
            ) ?: ErrorModel(null, "", "")
        }

        return relationshipResponse
    }

}
