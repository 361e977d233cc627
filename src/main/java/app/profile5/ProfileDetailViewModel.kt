/*
 * Runs a profile detail screen as a state view model. An Init event stores the profile types,
 * source and journey, then starts collecting a relationship flow for the profile id. Each emission
 * reloads the profile, rebuilds the options use case and publishes an UpdateUI state holding a
 * card model. Later events are either forwarded to the optional navigator or turned into one-shot
 * effects, and handlers that read profile first check that it has loaded. Tracking runs in
 * separate io coroutines and only when a journey was given, and the single collection job is
 * cancelled on a new Init, on Ignore and on clear.
 */
package app.profile5

import statecheck.StateChecker
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import com.zalvara.kmm.engagement.profile.profileCard.presentation.viewmodel.ProfileOptionSource
import com.zalvara.android.tracking.TrackableEvent
import app.engagement.ProfileActionApi
import engagement.callToAction.state.RelationshipCtaData
import app.dispatchers.DispatcherProvider
import registration.helpers.GenderMapper
import journey.EventJourney
import tracking.events2.MetaKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.member.profile.MemberRepository
import menu.addMenuItems
import app.mvi.StateViewModel
import app.engagement.photorequest.PhotoStatusUseCase
import app.engagement.photorequest.AlneLixTagVisibilityUseCase
import app.state.Activeable
import app.engagement.photostatus.ProfileDetailsRepository
import app.engagement.photostatus.ProfileEligibility
import app.engagement.photostatus.ProfileStatusFlags
import profile.option.ProfileActionView
import profile.option.ProfileListingState
import profile.option.ProfileOptionsFactory
import profile.repository.ProfileSource
import tracking.events.EventHandler
import java.util.Locale

/**
 * The view model starts in ProfileState.Empty, and the dispatcher provider goes only to the base
 * class. Every dispatchers and viewModelScope use below comes from that base.
 */
open class ProfileDetailViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val profileDetailRepo: ProfileDetailsRepository,
    private val profileOptionUseCaseFactory: ProfileOptionsFactory,
    private val photoStatusUseCase: PhotoStatusUseCase,
    private val profileLabelProvider: IProfileLabelProvider,
    private val albumGamificationBackPort: ProfileEligibility,
    private val profileCardExperimentBackPort: ProfileStatusFlags,
    private val alneLixTagVisibilityUseCase: AlneLixTagVisibilityUseCase,
    private val memberRepository: MemberRepository,
    private val connectedItemRepositoryBackPort: ProfileActionApi,
    private val relationshipRepository: ProfileSource,
    private val photoAlbumPremiumisationUseCase: Activeable,
    private val trackerManager: EventHandler,
    private val albumPremiumizingLayerProvider: StateChecker
) : StateViewModel<ProfileState, ProfileEffect, ProfileEvent>(
        startState = ProfileState.Empty,
        appCoroutineDispatchers = appCoroutineDispatchers
    ) {

    /**
     * Set from outside, and every call on it uses ?., so navigation events are dropped without
     * error while it is null.
     */
    open var navigator: ProfileActionView? = null
    /**
     * Assigned only in publishProfileState. Reading it before the first successful fetch throws,
     * which is why event handlers that touch it check hasProfile() first.
     */
    lateinit var profile: Profile2
    /**
     * Holds the one relationship collection coroutine, so at most one profile flow is observed at
     * a time.
     */
    private var job: Job? = null
    /**
     * Built in collectProfile before profile is first assigned. This means any handler that passed
     * hasProfile() also finds it initialized.
     */
    private lateinit var profileOptionUseCase: ProfileListingState
    /**
     * Comes from Init and is passed to tag visibility as isWhoViewdPro.
     */
    private var isReadOnly: Boolean = false
    /**
     * Comes from Init. While it is null, every trackAction call in this class is skipped.
     */
    private var prinoVan: EventJourney? = null
    /**
     * Built from the same journey as prinoVan during Init.
     */
    private var trackingParams: MetaKey? = null
    /**
     * Read by fetchProfileForSource, so the flow must not be collected before Init sets it.
     */
    private lateinit var source: ProfileOptionSource
    /**
     * Empty until Init. Option and tag building use only its first entry, while CtaActionResponse
     * checks the whole list for matches.
     */
    private var profileTypes: List<ProfileTypeConstants> = emptyList()


    /**
     * The Inbox source forces reloadProfileDetails, and every other source uses
     * loadProfileDetails. A null result makes collectProfile ignore that emission and keep the
     * previous state.
     */
    private suspend fun fetchProfileForSource(profileId: String): Profile2? {
        return if (source == ProfileOptionSource.Inbox) {
            profileDetailRepo.reloadProfileDetails(profileId)
        } else {
            profileDetailRepo.loadProfileDetails(profileId)
        }
    }

    /**
     * The listings are fetched once, so the registered menu items and the ShowProfileOptions
     * effect carry the same list.
     */
    private fun loadProfileOptions() {
        val options = profileOptionUseCase.getListings()
        addMenuItems(this, options)
        sendEffect(ProfileEffect.ShowProfileOptions(options))
    }

    /**
     * Checks the lateinit field through a property reference, which never throws, unlike reading
     * profile directly.
     */
    private fun hasProfile() = this::profile.isInitialized

    /**
     * Cancelling first means a second Init for another id stops the old collection, so two flows
     * never race to overwrite profile. The launch uses the io dispatcher plus scope, so collection
     * and repository loads run off the main thread.
     */
    private fun observeProfileId(profileId: String) {
        cancelJobs()
        job = viewModelScope.launch(dispatchers.io + scope) {
            // Suspends until the flow completes or the job is cancelled, and hands each value to
            // the collector's emit.
            observeRelationship(profileId).collect(ProfileFlowCollector(profileId))
        }
    }

    private fun showChatState() {
        // Only active members reach the chat screen. Everyone else gets ErrorState2 with an empty
        // first argument and the screening label.
        if (memberRepository.isMemberActive) {
            sendEffect(
                ProfileEffect.OpenChatScreen(
                    buildMap {
                        // The map always has five keys, plus ImagePathForChat only when the
                        // profile photo has a small URL. A null last online status is sent as an
                        // empty string.
                        put("memberlogin", profile.account.memberLogin)
                        profile.photoDetails.profilePhoto?.smallUrl?.let {
                            put("ImagePathForChat", it)
                        }
                        put("LastOnlineStatus", profile.chatDetails.lastOnlineStatus.orEmpty())
                        put("ImageStatusForChat", profile.photoDetails.photoStatus.name)
                        put("ChatStatus", profile.chatDetails.chatStatus.toString())
                        put("display_name", profile.basic.displayName)
                    }
                )
            )
        } else {
            sendEffect(
                ProfileEffect.ErrorState2(
                    "",
                    profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarChatAfterScreening)
                )
            )
        }
    }

    /**
     * Only cancels; the reference is kept, and cancelling an already cancelled job again has no
     * effect.
     */
    private fun cancelJobs() {
        job?.cancel()
    }

    private fun showVerificationSection() {
        // When isLocked, proofs come from blueTickVerificationData, and missing data yields an
        // empty list. Otherwise they come from verification.proofs.
        val proofs = if (profileCardExperimentBackPort.isLocked) {
            profile.blueTickVerificationData?.verifiedProofs.orEmpty()
        } else {
            profile.verification.proofs
        }
        // With no proofs, no popup is shown and the event has no visible result beyond its
        // tracking.
        if (proofs.isNotEmpty()) {
            sendEffect(ProfileEffect.ShowVerificationPopup(proofs, profile.id))
        }
    }

    private fun showYouHerSection() {
        // Only the first section flagged isMatchingData is used. If there is no such section, or
        // it has no sub-sections, no effect is sent.
        val matchingSection = profile.sections.firstOrNull { it.isMatchingData }
        val images = matchingSection?.sections?.let { items ->
            ArrayList(items.map { it.imageUrl })
        }
        images?.takeIf { it.isNotEmpty() }?.let { items ->
            sendEffect(
                ProfileEffect.ShowYouAndThem(
                    profile.basic.gender,
                    items,
                    profile.id,
                    memberRepository.getStoredImagePath(),
                    profile.photoDetails.profilePhoto?.smallUrl
                )
            )
        }
    }

    private fun publishProfileState(updatedProfile: Profile2, profileId: String) {
        // profile is assigned first, so the reads below and every later event handler see the
        // newly fetched profile.
        profile = updatedProfile
        // A missing profileFlags counts as not RV gated.
        val resolvedPhotoStatus = photoStatusUseCase.resolve(
            photoStatus = profile.photoDetails.photoStatus,
            isRvGated = profile.profileFlags?.isRvGated ?: false,
            isFemale = profile.basic.isFemale,
            displayName = profile.basic.displayName,
            profileId = profileId
        )
        // Fires image_empty, with cache = true, only when semiLarge is non-blank but has no "/".
        // For example "abc" tracks, while "" and "a/b.jpg" do not. It is skipped entirely when no
        // prinoVan was set.
        if (!profile.photoDetails.profilePhoto?.semiLarge.isNullOrBlank() &&
            !profile.photoDetails.profilePhoto?.semiLarge.orEmpty().contains("/")
        ) {
            prinoVan?.let {
                trackAction(profileId, it, TrackableEvent.image_empty.toString(), true)
            }
        }
        // These two reads rely on collectProfile having rebuilt the options use case for this same
        // profile just before this call.
        val showSaveCTA = profileOptionUseCase.isAvailable
        val optionCount = profileOptionUseCase.getListings().size
        val isAlneLixEnabled = alneLixTagVisibilityUseCase.isAlneLixEnabled
        // first() throws NoSuchElementException on an empty profileTypes. Tag visibility uses the
        // same first type that the options use case was built from.
        val tagVisibility = alneLixTagVisibilityUseCase.getTagVisibility(
            profile = profile,
            type = profileTypes.first(),
            isWhoViewdPro = isReadOnly
        )
        // Passed separately from the resolved photo view state and true only for the three
        // request-related statuses.
        val isPhotoStatus = isPhotoRequestStatus(profile)
        val showPremiumDialog = memberRepository.isMemberPremium
        val projection = ProfileCardDataUiModel(
            profile = updatedProfile,
            showSaveCTA = showSaveCTA,
            menuOptionCount = optionCount,
            photoRequestViewState = resolvedPhotoStatus,
            isAlneLixEnabled = isAlneLixEnabled,
            alneLixTagVisibility = tagVisibility,
            isPhotoStatus = isPhotoStatus,
            showPremiumDialog = showPremiumDialog
        )
        // Every successful fetch replaces the whole view state with a fresh UpdateUI, and nothing
        // is merged with the previous one.
        setViewState(ProfileState.UpdateUI(projection))
    }

    /**
     * Returned unchanged; each emission triggers a full profile reload in ProfileFlowCollector.
     */
    private fun observeRelationship(profileId: String): Flow<RelationshipCtaData> {
        return relationshipRepository.observeProfile(profileId)
    }

    // Reloads the profile each time the relationship flow emits.
    private inner class ProfileFlowCollector(private val profileId: String) :
        FlowCollector<RelationshipCtaData> {
        override suspend fun emit(value: RelationshipCtaData) =
            collectProfile(value)

        private suspend fun collectProfile(relationship: RelationshipCtaData) {
            // When the fetch returns null, neither the options use case nor the state is updated
            // for this emission.
            fetchProfileForSource(profileId)?.let { fetchedProfile ->
                profileOptionUseCase = profileOptionUseCaseFactory.create(
                    profile = fetchedProfile,
                    profileType = profileTypes.first(),
                    isProfileCardVisible = profileCardExperimentBackPort.isVisible
                )
                publishProfileState(fetchedProfile, profileId)
            }
        }
    }

    private fun setViewState(state: ProfileState) {
        setState(state)
    }

    /**
     * PHOTO_REQUEST, COMING_SOON and PHOTO_REQUEST_SENT return true, and every other status
     * returns false.
     */
    private fun isPhotoRequestStatus(profile: Profile2): Boolean {
        return when (profile.photoDetails.photoStatus) {
            PhotoStatus.PHOTO_REQUEST -> true
            PhotoStatus.COMING_SOON -> true
            PhotoStatus.PHOTO_REQUEST_SENT -> true
            else -> false
        }
    }

    // Picks which album state to show for the profile's photos.
    private suspend fun resolveCtaAvailability() {
        // Profiles without photos get no album effect at all.
        if (!profile.photoDetails.hasPhotos) return

        // The checks run in a fixed priority, and the first branch that applies returns. It
        // returns even when it sends nothing because no photo has a medium URL, so later branches
        // are not tried.
        if (photoAlbumPremiumisationUseCase.isActive) {
            // Photos without a medium URL are dropped. An empty result becomes null, so no effect
            // is sent.
            val galleryPhotos = profile.photoDetails.photos.mapNotNull { it.mediumUrl }.takeIf { it.isNotEmpty() }
            galleryPhotos?.let {
                val nickName = profile.basic.nickName ?: profile.basic.displayName
                sendEffect(
                    ProfileEffect.ShowPhotoAlbumPremiumisationState(
                        nickName,
                        it
                    )
                )
            }
            return
        }

        // Needs both isLocked and isEnabled and one of two lowercase visibility values. Any other
        // visibility falls through to the eligibility check below.
        if (albumPremiumizingLayerProvider.isLocked && albumPremiumizingLayerProvider.isEnabled) {
            when (profile.photoDetails.photoVisibility) {
                "when_i_contact", "only_when_i_contact" -> {
                    val galleryPhotos = profile.photoDetails.photos.mapNotNull { it.mediumUrl }.takeIf { it.isNotEmpty() }
                    galleryPhotos?.let {
                        val nickName = profile.basic.nickName ?: profile.basic.displayName
                        // The flag compares against the lowercased constant. So "when_i_contact"
                        // gives true and "only_when_i_contact" gives false, and a null visibility
                        // gives false.
                        val result = profile.photoDetails.photoVisibility?.equals(
                            "WHEN_I_CONTACT"
                                .lowercase(Locale.ROOT)
                        ) ?: false
                        sendEffect(
                            ProfileEffect.ShowPhotoAlbumPremiumisationV2State(
                                nickName,
                                it,
                                result
                            )
                        )
                    }
                    return
                }

                else -> Unit
            }
        }

        // Gamification only runs when neither premiumisation branch above has returned.
        if (albumGamificationBackPort.checkProfileEligible()) {
            val galleryPhotos = profile.photoDetails.photos.mapNotNull { it.mediumUrl }.takeIf { it.isNotEmpty() }
            galleryPhotos?.let {
                val nickName = profile.basic.nickName ?: profile.basic.displayName
                sendEffect(
                    ProfileEffect.ShowAlbumGamificationState(
                        nickName,
                        it
                    )
                )
            }
            return
        }

        // Reached when isLocked holds but the earlier V2 branch did not run, for example because
        // isEnabled is false. Since only "only_when_i_contact" passes here, the flag computed
        // below is false.
        if (albumPremiumizingLayerProvider.isLocked &&
            profile.photoDetails.photoVisibility == "only_when_i_contact"
        ) {
            val galleryPhotos = profile.photoDetails.photos.mapNotNull { it.mediumUrl }.takeIf { it.isNotEmpty() }
            galleryPhotos?.let {
                val nickName = profile.basic.nickName ?: profile.basic.displayName
                val result = profile.photoDetails.photoVisibility?.equals(
                    "WHEN_I_CONTACT"
                        .lowercase(Locale.ROOT)
                ) ?: false
                sendEffect(
                    ProfileEffect.ShowPhotoAlbumPremiumisationV2State(
                        nickName,
                        it,
                        result
                    )
                )
            }
            return
        }

        // A visible layer combined with strict eligibility shows a name-only state that needs no
        // photos. When strict eligibility fails, control falls through to the full-screen
        // fallback.
        if (albumPremiumizingLayerProvider.isVisible) {
            if (albumGamificationBackPort.checkProfileEligibleStrict()) {
                // When ready, refresh is called before the waiting state is sent. When not ready,
                // the locked state is sent without a refresh.
                if (albumPremiumizingLayerProvider.isReady) {
                    albumPremiumizingLayerProvider.refresh()
                    val nickName = profile.basic.nickName ?: profile.basic.displayName
                    sendEffect(
                        ProfileEffect.ShowAlbumGamificationReviewWaitingState(
                            nickName
                        )
                    )
                } else {
                    val nickName = profile.basic.nickName ?: profile.basic.displayName
                    sendEffect(
                        ProfileEffect.ShowAlbumGamificationLockedState(
                            nickName
                        )
                    )
                }
                return
            }
        }

        // This is the fallback. It prefers originalUrl over semiLargeUrl and drops photos that
        // have neither.
        val galleryPhotos = profile.photoDetails.photos
            .mapNotNull { it.originalUrl ?: it.semiLargeUrl }
            .takeIf { it.isNotEmpty() }
        galleryPhotos?.let {
            sendEffect(
                ProfileEffect.ShowFullScreenImageState(
                    it,
                    profile.id,
                    profile.basic.gender
                )
            )
        }
    }

    /**
     * Fire-and-forget: the event goes out in its own io coroutine, so the caller never waits and
     * does not see a failure.
     */
    private fun trackAction(
        profileId: String,
        prinoVan: EventJourney,
        event: String,
        cache: Boolean
    ) {
        viewModelScope.launch(dispatchers.io) {
            // With Map.plus, keys from the journey's params replace same-named keys here. For
            // example, a journey param named cache would override the cache flag.
            val params = mapOf(
                "profile_id" to profileId,
                "event_type" to event,
                "cache" to cache.toString()
            ) + prinoVan.params
            trackerManager(params)
        }
    }

    override fun onAction(action: ProfileEvent) {
        when (action) {
            is ProfileEvent.Init -> {
                // The fields are stored before observeProfileId, because the collector reads
                // source and profileTypes as soon as the flow emits.
                profileTypes = action.profileTypes
                isReadOnly = action.isReadOnly
                val journey = action.prinoVan
                prinoVan = journey
                trackingParams = MetaKey(prinoVan = journey)
                source = action.source
                observeProfileId(action.profileId)
            }

            is ProfileEvent.Upgrade2 -> {
                // Ignored until a profile has loaded.
                if (hasProfile()) {

                    sendEffect(ProfileEffect.ShowProfileUpgradeState(
                        mapOf("source" to action.source,
                        "profile_id" to profile.id)
                    ))
                }
            }

            is ProfileEvent.IsNewProfile -> {
                // Clears cached details for the given id and does not need a loaded profile.
                profileDetailRepo.clearProfileDetails(action.profileId)
            }
            is ProfileEvent.BlockProfileConfirmed -> {
                if (hasProfile()) {
                    // A true reportMisused refreshes the navigator, and otherwise the navigator is
                    // told that report misuse changed to true.
                    if (action.reportMisused) {
                        navigator?.refresh()
                    } else {
                        navigator?.onReportMisuseChanged(true)
                    }
                }
            }

            ProfileEvent.Open -> navigator?.expand()
            ProfileEvent.Retry -> {
                if (hasProfile()) {
                    prinoVan?.let {
                        trackAction(
                            profile.id,
                            it,
                            "profile_list_down",
                            false
                        )
                    }
                    // Tracking and the options effect are started independently, so the effect
                    // does not wait for the tracking call.
                    loadProfileOptions()
                }
            }

            ProfileEvent.ZImages -> {
                if (hasProfile()) {
                    prinoVan?.let {
                        trackAction(
                            profile.id,
                            it,
                            "album_view",
                            false
                        )
                    }
                    // resolveCtaAvailability suspends, so it runs in a main dispatcher coroutine.
                    // Its order relative to the io tracking coroutine is not fixed.
                    viewModelScope.launch(dispatchers.main) {
                        resolveCtaAvailability()
                    }
                }
            }

            ProfileEvent.Decline -> navigator?.remove()
            ProfileEvent.Refresh -> {
                if (hasProfile()) {
                    prinoVan?.let {
                        trackAction(
                            profile.id,
                            it,
                            "chat",
                            false
                        )
                    }
                    // Chat tracking fires before the membership check, so it is sent even when the
                    // member is shown the screening error.
                    showChatState()
                }
            }

            ProfileEvent.Done -> {
                if (hasProfile()) {
                    prinoVan?.let {
                        trackAction(
                            profile.id,
                            it,
                            "you_her_view",
                            false
                        )
                    }
                    // The you_her_view event is tracked even when no matching images exist and no
                    // effect follows.
                    showYouHerSection()
                }
            }

            ProfileEvent.Close -> {
                if (hasProfile()) {
                    prinoVan?.let {
                        trackAction(
                            profile.id,
                            it,
                            "profile_verification_badge",
                            false
                        )
                    }
                    // The badge event is tracked even when there are no proofs and no popup is
                    // shown.
                    showVerificationSection()
                }
            }

            ProfileEvent.ClosePrompt -> {
                navigator?.decline()
            }

            ProfileEvent.Show -> {
                navigator?.block2()
            }

            ProfileEvent.Cancel -> {
                navigator?.onZ()
            }

            ProfileEvent.Later -> {
                navigator?.pin()
            }

            ProfileEvent.Hide -> navigator?.onRetry()
            ProfileEvent.Dismiss -> navigator?.cancel()
            ProfileEvent.Back -> navigator?.onStop()
            ProfileEvent.Skip -> navigator?.onStart()
            is ProfileEvent.Select -> {
                navigator?.refresh()
            }

            is ProfileEvent.CtaActionResponse -> {
                if (hasProfile()) {
                    // profile is read inside the io coroutine, so a profile replaced in the
                    // meantime by a new flow emission is the one used.
                    viewModelScope.launch(dispatchers.io) {
                        // Requests are sent only when the profile types include matches and the
                        // stored member gender maps to FEMALE. The non-short-circuit and evaluates
                        // both sides.
                        val isFemaleMatches = profileTypes.contains(ProfileTypeConstants.matches)
                        val isFemale =
                            GenderEnum.FEMALE == GenderMapper.fromName(
                                memberRepository.getGender2()
                            )
                        val isEligibleToSend = isFemale and isFemaleMatches
                        if (isEligibleToSend) {
                            when (action.ctaAction) {
                                // Connect, super connect and accept all send a request, cancel
                                // cancels it, and every other action does nothing.
                                CtaAction.CONNECT,
                                CtaAction.SUPER_CONNECT,
                                CtaAction.ACCEPT -> {
                                    connectedItemRepositoryBackPort.sendRequest(profile.id)
                                }

                                CtaAction.CANCEL -> {
                                    connectedItemRepositoryBackPort.cancelRequest(profile.id)
                                }

                                else -> Unit
                            }
                        }
                    }
                }
            }

            // Stops the relationship collection but keeps profile and the last state, so later
            // events still see the loaded profile.
            ProfileEvent.Ignore -> cancelJobs()

            is ProfileEvent.SubmitReport -> {
                navigator?.submitReport(action.params, action.fileData)
            }

            else -> Unit
        }
    }


    override fun onCleared() {
        // Collection is cancelled before the base class clears its own resources.
        cancelJobs()
        super.onCleared()
    }

}
