/*
 * Turns profile-card events into ProfileEffect values for the UI, logging a tracking event first
 * on most paths. buildOption is the entry point: it switches on the ProfileEvent, sends a fixed
 * event-type string through trackOptionEvent, then calls one builder that reads the Profile2 and
 * flags from the injected collaborators. Builders return null when there is nothing to show, and a
 * fixed set of events throws. The album builder checks feature flags in a set order and the first
 * match picks the screen. Two public predicates classify profile and photo-request status.
 */
package app.profile.card2

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import app.network.resource.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import app.engagement.photostatus.ProfileEligibility
import app.engagement.photostatus.ProfileStatusFlags
import app.engagement.photostatus.ProfileSummarySource
import app.engagement.photorequest.PhotoRequestUseCase2
import app.member.profile.MemberRepository
import app.engagement.ProfileActionApi
import app.state.Activeable
import tracking.events.EventHandler
import statecheck.StateChecker
import tracking.events2.PrinoVan
import tracking.events2.MetaKey
import profile.option.ProfileOptionsFactory
import profile.menu.addProfileMenuItems
import app.profile5.ProfileEffect
import app.profile5.ProfileEvent

class ProfileOptionsResolver(
    private val profileOptionUseCaseFactory: ProfileOptionsFactory,
    private val photoRequestUseCase: PhotoRequestUseCase2,
    private val profileLabelProvider: IProfileLabelProvider,
    private val albumGamificationBackPort: ProfileEligibility,
    private val shareProfileRepository: ProfileSummarySource,
    private val profileCardExperimentBackPort: ProfileStatusFlags,
    private val memberRepository: MemberRepository,
    private val connectedItemRepositoryBackPort: ProfileActionApi,
    private val photoAlbumPremiumisationUseCase: Activeable,
    private val trackerManager: EventHandler,
    private val albumPremiumizingLayerProvider: StateChecker
) {

    /**
     * Holds the latest label result keyed by profile id; it starts as null, and getLabelState
     * filters that null out so collectors only see values that have been set.
     */
    private val labelState = MutableStateFlow<Pair<ProfileId, Resource2<String>>?>(null)

    /**
     * Returns null for StartWithDetails and whenever the chosen builder finds nothing to show,
     * such as no album, no verified proofs or no matching sections. Tracking runs before the
     * builder, so the event is logged even when the result is null.
     */
    suspend fun buildOption(
        action: ProfileEvent,
        metaKey: MetaKey,
        profileTypeConstants: ProfileTypeConstants,
        profile: Profile2,
        isProfileDetail: Boolean,
    ): ProfileEffect? {
        return when (action) {
            ProfileEvent.Open -> {
                // The cache argument is false on every tracked path in this method.
                trackOptionEvent(
                    profile.id, metaKey.prinoVan, "profile_list_down", false
                )
                buildListOptions(profile, profileTypeConstants, isProfileDetail)
            }

            ProfileEvent.Retry -> {
                trackOptionEvent(
                    profile.id, metaKey.prinoVan, "album_view", false
                )
                resolveProfileOption(profile)
            }

            ProfileEvent.Refresh -> {
                trackOptionEvent(
                    profile.id, metaKey.prinoVan, "chat", false
                )
                buildChatOptions(profile)
            }

            ProfileEvent.Done -> {
                trackOptionEvent(
                    profile.id, metaKey.prinoVan, "you_her_view", false
                )
                buildYouHerViewOption(profile)
            }

            ProfileEvent.Close -> {
                trackOptionEvent(
                    profile.id, metaKey.prinoVan, "profile_verification_badge", false
                )
                buildVerificationBadgeOption(profile)
            }

            is ProfileEvent.StartWithDetails -> null
            is ProfileEvent.BlockProfileConfirmed,
            is ProfileEvent.CtaActionResponse,
            is ProfileEvent.IsNewProfile,
            is ProfileEvent.Select,
            is ProfileEvent.SubmitReport,
            is ProfileEvent.Ignore,
            ProfileEvent.Cancel,
            ProfileEvent.ClosePrompt,
            ProfileEvent.Confirm,
            ProfileEvent.Decline,
            ProfileEvent.Dismiss,
            ProfileEvent.Back,
            ProfileEvent.Hide,
            ProfileEvent.Later,
            ProfileEvent.Show,
            ProfileEvent.Skip -> {
                // error() throws IllegalStateException with the message "<action> not supported",
                // so callers must handle these events elsewhere and never pass them here.
                error("$action not supported")
            }

            is ProfileEvent.Upgrade2 -> {
                // Upgrade2 is the only handled branch that skips tracking; the event's source and
                // the profile id go straight into the effect's map.
                ProfileEffect.ShowProfileUpgradeState(
                    mapOf(
                        "source" to action.source, "profile_id" to profile.id
                    )
                )
            }
        }

    }

    /**
     * Reads the repository on each access, so the value is never cached here.
     */
    val isMemberFeatureEnabled
        get() =
            memberRepository.isMemberPremium

    private suspend fun trackOptionEvent(
        profileId: String, prinoVan: PrinoVan, event: String, cache: Boolean
    ) {
        // Map plus lets prinoVan.properties override the three base keys on a clash; for example,
        // a "cache" entry in properties replaces "false".
        val data = mapOf(
            "profile_id" to profileId,
            "event_type" to event,
            "cache" to cache.toString()
        ) + prinoVan.properties
        trackerManager.invoke(data)
    }

    val getLabelState: Flow<Pair<ProfileId, Resource2<String>>?>
        get() = labelState.filterNotNull()

    private fun buildListOptions(
        profile: Profile2, profileTypeConstants: ProfileTypeConstants, isProfileDetail: Boolean
    ): ProfileEffect {
        // The factory also receives the card-experiment visibility flag, so the option list can
        // differ for the same profile as that flag changes.
        val list = profileOptionUseCaseFactory.create(
            profile,
            profileTypeConstants,
            isProfileDetail,
            profileCardExperimentBackPort.isVisible()
        ).options
        // Runs before the effect is built, so the list is wrapped only after this call returns.
        addProfileMenuItems(this, list, profile)

        return ProfileEffect.ShowProfileOptions(
            list
        )
    }

    private fun buildChatOptions(
        profile: Profile2
    ): ProfileEffect {
        // Chat opens only for active members; other members get an error effect with an empty
        // message and the screening label.
        return if (memberRepository.isMemberActive) {
            val data = buildMap {
                put("memberlogin", profile.account.memberLogin)
                // ImagePathForChat is added only when both the primary photo and its chat path are
                // non-null, so the key is missing rather than empty otherwise.
                profile.photoDetails.primaryPhoto?.let { image ->
                    image.chatImagePath?.let {
                        put("ImagePathForChat", it)
                    }
                }
                // A missing last-online status is sent as an empty string, so this key is always
                // present.
                put("LastOnlineStatus", profile.chatDetails.lastOnlineStatus ?: "")
                put("ImageStatusForChat", profile.photoDetails.photoStatus.name)
                put("ChatStatus", profile.chatDetails.chatStatus.toString())
                put("display_name", profile.basic.displayName)
            }

            ProfileEffect.OpenChatScreen(
                data = data
            )
        } else {
            ProfileEffect.ErrorState2(
                message = "",
                messageLabel = profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarChatAfterScreening),
            )
        }
    }


    private fun buildVerificationBadgeOption(
        profile: Profile2
    ): ProfileEffect.ShowVerificationPopup? {
        // When the experiment is locked, proofs come from the blue-tick data and are empty if that
        // data is absent; otherwise the standard verification proofs are used.
        val proofs = if (profileCardExperimentBackPort.isLocked()) {
            profile.blueTickVerificationData?.verifiedProofs ?: emptyList()
        } else {
            profile.verification.verifiedProofs
        }
        return if (proofs.isNotEmpty()) {
            return ProfileEffect.ShowVerificationPopup(
                verifiedProof = proofs,
                profileId = profile.id
            )
        } else {
            null
        }
    }

    private fun buildYouHerViewOption(
        profile: Profile2
    ): ProfileEffect.ShowYouAndThem? {
        // Uses only the first section marked isMatchingData and maps its subsections to names; the
        // result is null if no such section exists or it has no subsections.
        return profile.sections.firstOrNull { it.isMatchingData }?.sections?.map { it.name }
            ?.takeIf { it.isNotEmpty() }?.let { sections ->
                val userImage = profile.photoDetails.primaryPhoto
                ProfileEffect.ShowYouAndThem(
                    profile.basic.gender,
                    matchingSections = sections,
                    profileId = profile.id,
                    myLocalImagePath = memberRepository.getStoredImagePath(),
                    myImageUrl = userImage?.url,
                )
            }
    }

    private suspend fun resolveProfileOption(
        profile: Profile2
    ): ProfileEffect? {
        // Profiles without an album get null before any flag is checked. After that the branches
        // are tried in order: premiumisation, the V2 layer, gamification eligibility, the locked
        // V2 case, the strict gamification case, then plain full-screen images.
        if (!profile.photoDetails.hasAlbum) {
            return null
        }
        return if (photoAlbumPremiumisationUseCase.isActive()) {
            // Each ?: return null in this method exits the whole function with null when no photo
            // has a usable URL.
            val profileAlbumImages =
                profile.photoDetails.photos.mapNotNull { it.url }.takeIf { it.isNotEmpty() }
                    ?: return null
            // firstName is preferred, and displayName is the fallback when it is null.
            val userName = profile.basic.firstName ?: profile.basic.displayName
            ProfileEffect.ShowPhotoAlbumPremiumisationState(
                userName, profileAlbumImages
            )
        } else {
            // Needs the layer to be both locked and enabled, plus one of the two lowercase contact
            // privacy values; any other privacy value falls through to the gamification check.
            if (albumPremiumizingLayerProvider.isLocked() && albumPremiumizingLayerProvider.isEnabled()
                && (profile.photoDetails.garveVel == "when_i_contact" || profile.photoDetails.garveVel == "only_when_i_contact")
            ) {
                val profileAlbumImages =
                    profile.photoDetails.photos.mapNotNull { it.url }.takeIf { it.isNotEmpty() }
                        ?: return null
                val userName = profile.basic.firstName ?: profile.basic.displayName
                val privacy = profile.photoDetails.garveVel
                // "WHEN_I_CONTACT".lowercase() is "when_i_contact", so this is true only for that
                // value; "only_when_i_contact" yields false.
                val isWhenIContactChecked = privacy == "WHEN_I_CONTACT".lowercase()
                ProfileEffect.ShowPhotoAlbumPremiumisationV2State(
                    userName, profileAlbumImages, isWhenIContactChecked
                )
            } else {
                if (albumGamificationBackPort.checkProfileEligible()) {
                    val profileAlbumImages =
                        profile.photoDetails.photos.mapNotNull { it.url }.takeIf { it.isNotEmpty() }
                            ?: return null
                    val userName = profile.basic.firstName ?: profile.basic.displayName
                    ProfileEffect.ShowAlbumGamificationState(
                        userName, profileAlbumImages
                    )
                } else {

                    // This path needs only isLocked, but only for "only_when_i_contact".
                    if (albumPremiumizingLayerProvider.isLocked() && profile.photoDetails.garveVel == "only_when_i_contact") {
                        val profileAlbumImages =
                            profile.photoDetails.photos.mapNotNull { it.url }.takeIf { it.isNotEmpty() }
                                ?: return null
                        val userName = profile.basic.firstName ?: profile.basic.displayName
                        val privacy = profile.photoDetails.garveVel
                        // Under this branch's condition privacy is "only_when_i_contact", so the
                        // comparison always gives false here.
                        val isWhenIContactChecked = privacy == "WHEN_I_CONTACT".lowercase()
                        ProfileEffect.ShowPhotoAlbumPremiumisationV2State(
                            userName, profileAlbumImages, isWhenIContactChecked
                        )
                    } else if (albumPremiumizingLayerProvider.isVisible() && albumGamificationBackPort.checkProfileEligibleStrict()) {
                        // Reached when the layer is visible and strict eligibility holds; this
                        // path never uses album images, so it does not return null for an empty
                        // album.
                        val userName = profile.basic.firstName ?: profile.basic.displayName
                        // refresh() is called only on the ready path, before the waiting state is
                        // returned; the not-ready path returns the locked state without calling
                        // it.
                        if (albumPremiumizingLayerProvider.isReady()) {
                            albumPremiumizingLayerProvider.refresh()
                            ProfileEffect.ShowAlbumGamificationReviewWaitingState(
                                userName
                            )
                        } else {
                            ProfileEffect.ShowAlbumGamificationLockedState(
                                userName
                            )
                        }
                    } else {
                        // The fallback uses largeUrl and then mediumUrl instead of url. Photos
                        // with neither are dropped, and an empty result returns null.
                        val profileAlbumImages =
                            profile.photoDetails.photos.mapNotNull { it.largeUrl ?: it.mediumUrl }
                                .takeIf { it.isNotEmpty() }
                                ?: return null

                        ProfileEffect.ShowFullScreenImageState(
                            profileAlbumImages, profile.id, profile.basic.gender
                        )
                    }
                }
            }
        }
    }


    fun isProfileUnavailable(profile: Profile2): Boolean {
        // The status is uppercased before matching, so "profile_hidden" matches as well as
        // "PROFILE_HIDDEN". Any status outside the four listed gives false.
        return when (profile.profileStatus.uppercase()) {
            "PROFILE_DECLINED", "PROFILE_HIDDEN", "MEMBER_BLOCKED", "PROFILE_CANCELLED" -> {
                true
            }

            else -> {
                false
            }
        }
    }


    fun isPhotoRequestPending(profile: Profile2): Boolean {
        // Sent, coming-soon and request statuses count as pending; every other PhotoStatus gives
        // false.
        return when (profile.photoDetails.photoStatus) {
            PhotoStatus.PHOTO_REQUEST_SENT -> true
            PhotoStatus.COMING_SOON -> true
            PhotoStatus.PHOTO_REQUEST -> true
            else -> false
        }
    }
}
