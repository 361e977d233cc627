/*
 * A view model built on ProfileActionsViewModel that turns profile menu action keys into localized
 * labels and trims the hobbies section for a card preview. It also adds and removes profile IDs in
 * a recent-connections cache based on action responses, and derives flags for a premium pitch and
 * for a contact-status-dependent feature. Several methods read state exposed by the base class,
 * such as canViewPhoto, canCommunicate, canAlneLix and getCurrentProfile, rather than holding
 * their own.
 */
package app.profile.state

import app.album.gamification.AlbumGamificationUseCase
import app.album.premiumisation.PhotoAlbumPremiumisationSource
import app.matches.recent.RecentProfileIdCache
import app.profile4.PhotoRequestSender
import app.tracking2.TrackerManager
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import profile.filter.ProfileTypeFilter
import profile.share.tracking.ShareEventTracker
import rendatix.AlneLixUseCase

/**
 * Most dependencies only pass through to the base class. Those kept as private vals here are also
 * read by this class, and some, like stringLoader and prefs, are both stored and forwarded.
 */
class ProfileCardViewModel2(
    photoRequestUseCase: PhotoRequestSender,
    profileOptionsUseCase: IProfileOption.UseCase,
    private val stringLoader: IStringLoader,
    private val stringConstants: ProfileCardLayoutIds,
    tracker: TrackerManager,
    preferenceUtil: PreferenceUtil,
    albumGamificationCase: AlbumGamificationUseCase,
    photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationSource,
    private val connectedItemRepo: RecentProfileIdCache,
    private val prefs: IPreferenceHelper,
    alneLixUseCase: AlneLixUseCase,
    private val personalityTagUseCase: ProfileTypeFilter,
    private val profileOptionRepo: IProfileOption.Repo,
    private val iShareProfileTracking: ShareEventTracker,
    blueTickExperiment: ExperimentBucket,
    albumPremiumisationLayer: ExperimentBucket
) : ProfileActionsViewModel(
    photoRequestUseCase,
    profileOptionsUseCase,
    stringLoader,
    stringConstants,
    tracker,
    preferenceUtil,
    albumGamificationCase,
    photoAlbumPremiumisationUseCase,
    prefs,
    alneLixUseCase,
    profileOptionRepo,
    iShareProfileTracking,
    blueTickExperiment,
    albumPremiumisationLayer
) {

    /**
     * The log tag is the screenName value below, not the class name.
     */
    override fun getLogTag(): String {
        return this.screenName
    }

    private val screenName = "ProfileCardViewModel3"
    /**
     * Maps a menu action key to its localized label, and any unknown key yields an empty string.
     * Only "unblock" has two labels, chosen by whether the photo can currently be viewed.
     */
    protected override fun resolveMenuAction(profileAction: String): String {
        return when (profileAction) {
            "dont_show_again" -> stringLoader.getStringResource(
                stringConstants.dontShowAgainLabel,
            )
            "shortlist" -> stringLoader.getStringResource(stringConstants.shortlistLabel)
            "un_shortlist" -> stringLoader.getStringResource(stringConstants.unShortlistLabel)
            "cancel" -> stringLoader.getStringResource(stringConstants.cancelLabel)
            "remind" -> stringLoader.getStringResource(stringConstants.remindLabel)
            "report" -> stringLoader.getStringResource(stringConstants.reportLabel)
            "unblock" -> if (this.canViewPhoto()) {
                stringLoader.getStringResource(stringConstants.unblockLabel)
            } else {
                stringLoader.getStringResource(
                    stringConstants.unblockDefaultLabel,
                )
            }
            "block" -> stringLoader.getStringResource(stringConstants.blockLabel)
            "decline" -> stringLoader.getStringResource(stringConstants.declineLabel)
            "share_profile" -> stringLoader.getStringResource(
                stringConstants.shareProfileLabel,
            )
            else -> ""
        }
    }

    /**
     * A null type yields false without consulting personalityTagUseCase. Otherwise eligibility
     * comes entirely from its isEligible.
     */
    fun hasDravoTro(profileTypeConstants: ProfileTypeConstants?): Boolean {
        if (profileTypeConstants == null) {
            return false
        }
        return this.personalityTagUseCase.isEligible(profileTypeConstants)
    }

    /**
     * Returns the preview section and the total hobby count. For example, with five hobbies whose
     * first two values are "Photography" (11 chars) and "Mountaineering" (14 chars), the result
     * holds only the first item and the count 5.
     */
    fun getHobbiesPreview(profile: Profile): Pair<Section?, Int> {
        val section = profile.sections.filter { it.section == "hobbiesInterests" }
        // The emptiness check keeps first() from throwing when no section matches.
        val filteredHobbies = if (section.isEmpty()) null else section.first()
        // Returns (null, 0) when there is no hobbies section or its data list is null.
        filteredHobbies?.data ?: return Pair(null, 0)

        val limitedHobbies = filteredHobbies.data?.take(2)
        // Only when two items exist and either value is longer than 12 characters is the preview
        // cut to one item. A null value counts as length 0.
        if (!limitedHobbies.isNullOrEmpty() && limitedHobbies.size > 1
            && ((limitedHobbies[0].value?.length ?: 0) > 12 || (limitedHobbies[1].value?.length ?: 0) > 12)) {
            return Pair(filteredHobbies.copy(data = limitedHobbies.take(1)), filteredHobbies.data?.size ?: 0)

        }
        return Pair(filteredHobbies.copy(data = limitedHobbies), filteredHobbies.data?.size ?: 0)
    }

    /**
     * Only acts for the matches list, a FEMALE user gender from prefs and a non-null response.
     * Because `or` does not short-circuit, getGender is read even when the type is not matches.
     */
    suspend fun updateConnectedItem(data: ActionResponse?, profileTypeConstants: ProfileTypeConstants) {
        if ((profileTypeConstants != ProfileTypeConstants.matches) or (getGender(prefs) != GenderEnum.FEMALE) || data == null) {
            return
        }
        when (data.actions) {
            // Connect, super connect and accept add the profile ID, cancel removes it, and any
            // other action leaves the cache unchanged.
            ACTIONS.CONNECT, ACTIONS.SUPER_CONNECT, ACTIONS.ACCEPT -> {
                connectedItemRepo.add(ProfileId(data.profileId))
            }
            ACTIONS.CANCEL -> {
                connectedItemRepo.remove(ProfileId(data.profileId))
            }
            else -> {}
        }
    }

    /**
     * True only if the base class allows communicating and the member is not premium.
     */
    fun shouldShowPremiumPitch() :Boolean{
        return canCommunicate() && !isMemberPremium(prefs)
    }

    /**
     * Returns (false, false) unless canAlneLix holds. Contacted, filtered-contacted or
     * accepted-by-member statuses give (true, false), the listed member-side statuses give (true,
     * true), and anything else gives (false, false).
     */
    fun getContactStatusFlags(): Pair<Boolean, Boolean> {
        if (!canAlneLix()) return Pair(false, false)

        var contactStatus = getCurrentProfile().relationshipActions.contactStatus
        // Statuses are compared exactly against lowercased constants, so only lowercase status
        // strings such as "profile_contacted" match.
        val cantAlneLixAgainForTheProfile =
            (contactStatus == "PROFILE_CONTACTED".lowercase() || contactStatus == "PROFILE_FILTERED_CONTACTED".lowercase()
                || contactStatus == "MEMBER_ACCEPTED".lowercase())
        if (cantAlneLixAgainForTheProfile) {
            return Pair(true, false)
        }
        val shouldShowAlneLixExpBucket =
            (contactStatus == "MEMBER_CONTACTED".lowercase() || contactStatus == "MEMBER_CONTACTED_TODAY".lowercase() ||
                contactStatus == "MEMBER_FILTERED_CONTACTED".lowercase()
                || contactStatus == "PROFILE_ACCEPTED".lowercase()
                || contactStatus == "MEMBER_REMINDER_SENT".lowercase())
        return Pair(shouldShowAlneLixExpBucket, shouldShowAlneLixExpBucket)
    }
}
