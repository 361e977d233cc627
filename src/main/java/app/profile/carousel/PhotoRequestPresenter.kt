/*
 * Drives a profile action screen. A StartProfileAction stores the profile type, request type,
 * tracking context and key, then collects the profile flow from the status source and turns each
 * emitted model into screen state. Later actions work on the last collected profile. A photo
 * request logs a tracking event, sends the request and emits a success or error effect. A delete
 * shows a snackbar, asks the relationship manager to delete the request and, once a successful
 * delete result arrives, refreshes the profile status. StartProfileAction must come first, and the
 * profile flow must have emitted before the other actions run.
 */
package app.profile.carousel

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.member.profile.MemberRepository
import app.profilelist2.ProfileStatusSource
import app.engagement.request.DeleteRequestModel
import app.engagement.request.PeltaRaModel
import app.engagement.photorequest.PhotoRequestUseCase
import app.engagement.photorequest.PhotoRequestUseCaseImpl
import app.relationship.RelationshipManagerFactory
import app.profile.carousel.ProfileActionsContract.ProfileActionsAction
import app.profile.carousel.ProfileActionsContract.ProfileActionsAction.DeleteProfileAction
import app.profile.carousel.ProfileActionsContract.ProfileActionsAction.RequestPhotoAction
import app.profile.carousel.ProfileActionsContract.ProfileActionsAction.StartProfileAction
import app.profile.carousel.ProfileActionsContract.ProfileActionsAction.StopAction
import app.profile.carousel.ProfileActionsContract.ProfileActionsEffect
import app.profile.carousel.ProfileActionsContract.ProfileActionsEffect.ErrorStateEffect
import app.profile.carousel.ProfileActionsContract.ProfileActionsEffect.ShowAddPhotoFirstEffect
import app.profile.carousel.ProfileActionsContract.ProfileActionsEffect.ShowDeletedSnackBarEffect
import app.profile.carousel.ProfileActionsContract.ProfileActionsEffect.ShowPhotoRequestSuccessEffect
import app.profile.carousel.ProfileActionsContract.ProfileActionsState
import app.profile.carousel.ProfileActionsContract.ProfileActionsState.ProfileLoadingState
import engagement.callToAction.state.CtaViewState
import tracking.events.EventHandler
import tracking.events2.PrinoVan
import tracking.events2.MetaKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import gender.toGender

class PhotoRequestPresenter(
    appCoroutineDispatchers: DispatcherProvider,
    private val memberRepository: MemberRepository,
    private val viewStateProcessor : ProfileStatusSource,
    private val photoRequestUseCase : PhotoRequestUseCase,
    private val profileLabelProvider: IProfileLabelProvider,
    private val trackerManager: EventHandler,
    private val profileRepository: ProfileListingRepository,
    relationshipManagerFactory: RelationshipManagerFactory
): StateViewModel<ProfileActionsState, ProfileActionsEffect, ProfileActionsAction>(
    ProfileLoadingState, appCoroutineDispatchers
), ProfileActionsContract {


    /**
     * These lateinit fields are set only by StartProfileAction. Reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var profileType: ProfileTypeConstants
    private lateinit var requestType: RequestType
    private lateinit var prinoVan: PrinoVan
    private lateinit var metaKey: MetaKey
    /**
     * Replaced on every emission of the observed profile flow, so actions read whichever model was
     * collected last. It stays unset until the first emission.
     */
    lateinit var profile: PeltaRaModel
    /**
     * Created once with viewModelScope and shared by the delete call and the observation of its
     * result.
     */
    val relationshipManager = relationshipManagerFactory.createRelationshipManager(viewModelScope)

    override fun add(action: ProfileActionsAction) {
        when (action) {
            is StartProfileAction -> {
                profileType = action.profileType
                requestType = action.requestType
                prinoVan = action.prinoVan
                // Pairs the profile id with the tracking context. This key is passed to the
                // relationship state lookup when a request is deleted.
                metaKey = MetaKey(action.profileId.id, prinoVan)
                observeProfile(action.profileId.id)
            }

            is DeleteProfileAction -> {
                // Emitted before the delete coroutine starts, so the snackbar shows even when no
                // relationship state is found or the delete fails.
                emit(ShowDeletedSnackBarEffect)
                handleDeleteRequest()
            }

            RequestPhotoAction -> {
                // logEvent and the request each launch their own coroutine, so the tracking call
                // and the network request are not ordered against each other.
                logEvent(profile.profileId, metaKey.prinoVan, "photo_request")
                handlePhotoRequestResult()
            }

            StopAction -> {}

        }
    }


    private fun observeProfile(profileId: String) {
        // Runs on the io dispatcher joined with the base class coroutineScope context. Each
        // emission is stored and turned into state before the next one is collected.
        viewModelScope.launch(dispatchers.io + coroutineScope) {

            profileFlowFor(profileId).collect {
                profile = it
                processProfileSuspend(it)
            }
        }
    }

    private suspend fun processProfileSuspend(profile: PeltaRaModel) {
        // The state depends on the fixed profile and request types from StartProfileAction, not
        // only on the emitted model.
        val result = viewStateProcessor.buildStatusItem(profile, profileType, requestType)
        setState(result)
    }

    private fun profileFlowFor(profileId: String): Flow<PeltaRaModel> {
        return viewStateProcessor.observeProfile(profileId)
    }


    private fun handlePhotoRequestResult() {
        viewModelScope.launch(dispatchers.io) {
            // A null response ends the coroutine without emitting any effect.
            val photoRequestResponse = photoRequestUseCase.sendPhotoRequest(profile.profileId, prinoVan, false)
            photoRequestResponse?.let {
                if (it.isSuccess) {
                    // Success
                    val label = if(profile.gender.toGender() == GenderEnum.MALE) IProfileLabelProvider.Label.VarPhotoRequestSentToMsgMale else IProfileLabelProvider.Label.VarPhotoRequestSentToMsgFemale
                    val msg = profileLabelProvider.getLabel(label)
                        .replace("||name||", profile.displayName)
                    val title =
                        profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarPhotoRequestSentTitle)
                    emit(ShowPhotoRequestSuccessEffect(title, msg, profile.profileId))
                } else {
                    // ErrorResponse
                    it.error?.let { err ->
                        err.message?.let { msg ->
                            if (!msg.isNullOrBlank()){
                                // Only this shortcode leads to the add-photo prompt, which carries
                                // the event reference and location. A failure with no error, or
                                // with a null or blank message, emits nothing.
                                if (err.messageShortcode == PhotoRequestUseCaseImpl.noneShortcode) {
                                    val params = mapOf(
                                        "evt_ref" to prinoVan.eventRef,
                                        "evt_loc" to prinoVan.location
                                    )

                                    emit(ShowAddPhotoFirstEffect(err.header, msg, params))
                                } else {
                                    emit(ErrorStateEffect(err.header, msg))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleDeleteRequest() {
       viewModelScope.launch(dispatchers.io) {
            // Takes at most one state. If the flow ends empty, no delete is performed, but the
            // code still waits on the action result below.
            val repoState: CtaViewState? = relationshipManager.getRelationshipState(profile.profileId, metaKey).firstOrNull()
            repoState?.let {
                // byYou is true only when the logged-in member is the sender of the photo or
                // contact request. Any other request type gives false.
                val byYou = when (requestType) {
                    RequestType.PHOTO -> profile.photo.senderId == memberRepository.getMemberLogin()
                    RequestType.CONTACT -> profile.contact.senderId == memberRepository.getMemberLogin()
                    else -> false
                }

                val deleteModel = DeleteRequestModel(requestType, byYou)

                relationshipManager.performAction(
                    IRelationshipManager.ExposedAction.DeleteRequest,
                    payload = deleteModel
                )

            }
            // first() suspends until the relationship manager emits an action result. It then
            // reads just that one result.
            val relationShipState = relationshipManager.observeActionResult().first()
            if (relationShipState.state == State.SUCCESS) {
                relationShipState.data?.let { ctaActionInfo ->
                    when (ctaActionInfo.action) {

                        // Only a successful DELETE_REQUEST refreshes the repository, and only for
                        // the single profile type from StartProfileAction.
                        CtaAction.DELETE_REQUEST -> {
                            viewModelScope.launch(dispatchers.io) {
                                profileRepository.updateProfileStatus(profile.profileId, listOf(profileType))
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun logEvent(profileId: String, prinoVan: PrinoVan, event: String, useCache: Boolean = false) {
        viewModelScope.launch(dispatchers.io) {
            // The tracking params are added last. With map plus, any key in prinoVan.params
            // replaces profile_id, event_type or cache.
            val events = mapOf(
                "profile_id" to profileId,
                "event_type" to event,
                "cache" to useCache.toString()
            ) + prinoVan.params
            trackerManager.invoke(events)
        }
    }
}
