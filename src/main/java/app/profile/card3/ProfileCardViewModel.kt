/*
 * Drives the profile card's overflow menu and its swipe outcomes on top of
 * ProfileActionsViewModel. When the primary action fires, it takes the inherited menu list,
 * relabels each entry through resolveMenuAction and narrows it to a fixed allow-list. It then
 * posts the list as a ShowPopupOptionsState and records a tracking event. The allow-list gains
 * "shortlist" only when the experiment provider yields bucket B, and that provider is read again
 * on every menu open. Swipes become ProfileAction values, either mapped directly from an ACTIONS
 * value or taken from the swipe predictor's positive or negative prediction, each keyed on the
 * current profile's id.
 */
package app.profile.card3

import app.album.gamification.AlbumGamificationUseCase
import app.album.premiumisation.PhotoAlbumPremiumisationSource
import app.matches.listeners.ProfileAction
import app.profile.state.ProfileActionsViewModel
import app.profile.state.ProfileCardLayoutIds
import app.profile.state.ShowPopupOptionsState
import app.profile4.PhotoRequestSender
import rendatix.AlneLixUseCase
import app.tracking2.TrackerManager
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import matches.prediction.PredictionRequest
import matches.prediction.SwipeActionPredictor
import profile.share.tracking.ShareEventTracker
import javax.inject.Provider

class ProfileCardViewModel(
    photoRequestUseCase: PhotoRequestSender,
    profileOptionsUseCase: IProfileOption.UseCase,
    private val stringLoader: IStringLoader,
    private val stringConstants: ProfileCardLayoutIds,
    tracker: TrackerManager,
    preferenceUtil: PreferenceUtil,
    albumGamificationCase: AlbumGamificationUseCase,
    photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationSource,
    private val swipeActionPredictor: SwipeActionPredictor,
    private val iPreferenceHelper: IPreferenceHelper,
    private val shortlistOptionExperiment: Provider<ExperimentBucket>,
    alneLixUseCase: AlneLixUseCase,
    profileOptionRepo: IProfileOption.Repo,
    iShareProfileTracking: ShareEventTracker,
    blueTickExperiment: ExperimentBucket,
    albumPremiumisationLayer: ExperimentBucket,
) : ProfileActionsViewModel(
    photoRequestUseCase = photoRequestUseCase,
    profileOptionsUseCase = profileOptionsUseCase,
    stringLoader = stringLoader,
    stringConstants = stringConstants,
    tracker = tracker,
    preferenceUtil = preferenceUtil,
    albumGamificationCase = albumGamificationCase,
    photoAlbumPremiumisationUseCase = photoAlbumPremiumisationUseCase,
    iPreferenceHelper = iPreferenceHelper,
    alneLixUseCase = alneLixUseCase,
    iProfileOptionRepo = profileOptionRepo,
    iShareProfileTracking = iShareProfileTracking,
    iBlueTickExperiment = blueTickExperiment,
    albumPremiumisationLayer = albumPremiumisationLayer

) {

    private val logTag = "StackProfileCardViewModel"

    /**
     * Keeps only entries whose action is block, report or share_profile, in their input order, so
     * entries such as unblock, remind or decline never reach the popup.
     */
    private fun filterForDefaultMenu(menus: List<ProfileMenu>): List<ProfileMenu> {
        return menus.filter {
            when (it.action) {
                "block", "report", "share_profile" -> true
                else -> false
            }
        }
    }

    /**
     * Same as the default list plus "shortlist"; "un_shortlist" is not allowed, so an already
     * shortlisted profile shows no shortlist entry here.
     */
    private fun filterForExperimentMenu(menus: List<ProfileMenu>): List<ProfileMenu> {
        return menus.filter {
            when (it.action) {
                "block", "report", "shortlist", "share_profile" -> true
                else -> false
            }
        }
    }

    private fun selectMenuFilter(menus: List<ProfileMenu>): List<ProfileMenu> {
        // Only bucket B gets the experiment list; every other bucket falls back to the default
        // three actions.
        return if (shortlistOptionExperiment.get() == ExperimentBucket.B) {
            filterForExperimentMenu(menus)
        } else {
            filterForDefaultMenu(menus)
        }
    }

    private fun predictNegative(profile: Profile): Prediction {
        // The request carries the Negative intention and no super flag.
        return swipeActionPredictor.predict(PredictionRequest(profile, Intention.Negative)).prediction
    }

    private fun predictPositive(profile: Profile, isSuper: Boolean): Prediction {
        // isSuper is forwarded into the request and may change the predicted outcome for the same
        // profile.
        return swipeActionPredictor.predict(PredictionRequest(profile, Intention.Positive, isSuper)).prediction
    }

    override fun onPrimaryAction() {
        // When getMenus() returns null, nothing is posted and no tracking event is sent.
        getMenus()?.let {

            // Labels are resolved before filtering, so each entry carries display text; actions
            // unknown to resolveMenuAction get an empty name, but none of those pass the filters.
            val mutableList = it.map { option ->
                option.copy(name = resolveMenuAction(option.action))
            }.toMutableList()

            getUiStateLiveData().postValue(ShowPopupOptionsState(selectMenuFilter(mutableList)))

            // Tracked only after the popup state has been posted, and only when a menu list
            // existed.
            trackAction("profile_list_down")
        }
    }

    /**
     * Maps a menu action code to its display string; any unrecognised code yields an empty string
     * rather than an error.
     */
    override fun resolveMenuAction(profileAction: String): String {
        return when (profileAction) {
            "block" -> stringLoader.getStringResource(stringConstants.blockText)
            "unblock" -> if (canViewPhoto()) {
                stringLoader.getStringResource(stringConstants.unblockPhotoText)
            } else {
                stringLoader.getStringResource(stringConstants.unblockText)
            }
            "report" -> stringLoader.getStringResource(stringConstants.reportText)
            "shortlist" -> stringLoader.getStringResource(stringConstants.shortlistText)
            "un_shortlist" -> stringLoader.getStringResource(stringConstants.unShortlistText)
            "remind" -> stringLoader.getStringResource(stringConstants.remindText)
            "cancel" -> stringLoader.getStringResource(stringConstants.cancelText)
            "decline" -> stringLoader.getStringResource(stringConstants.declineText)
            "dont_show_again" -> stringLoader.getStringResource(stringConstants.dontShowAgainText)
            "share_profile" -> stringLoader.getStringResource(stringConstants.shareProfileText)
            else -> ""
        }
    }

    /**
     * Builds an action straight from a relationship action without asking the predictor;
     * SUPER_CONNECT yields an AlneLixAction with its flag set to true, and any value not listed
     * becomes an IgnoreAction.
     */
    fun createActionFor(action: ACTIONS): ProfileAction {
        return when (action) {
            ACTIONS.SUPER_CONNECT -> ProfileAction.AlneLixAction(ProfileId(getCurrentProfile().id), true)
            ACTIONS.CONNECT -> ProfileAction.ConnectAction(ProfileId(getCurrentProfile().id))
            ACTIONS.ACCEPT -> ProfileAction.AcceptAction(ProfileId(getCurrentProfile().id))
            ACTIONS.DECLINE -> ProfileAction.DeclineAction(ProfileId(getCurrentProfile().id))
            else -> ProfileAction.IgnoreAction(ProfileId(getCurrentProfile().id))
        }
    }

    /**
     * Asks the predictor for a positive swipe outcome on the current profile; isSuper defaults to
     * false. A Prediction.AlneLix result builds AlneLixAction without the true flag used in
     * createActionFor, and any prediction not listed, such as Decline, falls back to IgnoreAction.
     */
    fun predictAction(isSuper: Boolean = false): ProfileAction {
        return when (predictPositive(getCurrentProfile(), isSuper)) {
            Prediction.Ignore -> ProfileAction.IgnoreAction(ProfileId(getCurrentProfile().id))
            Prediction.Connect -> ProfileAction.ConnectAction(ProfileId(getCurrentProfile().id))
            Prediction.AlneLix -> ProfileAction.AlneLixAction(ProfileId(getCurrentProfile().id))
            Prediction.Accept -> ProfileAction.AcceptAction(ProfileId(getCurrentProfile().id))
            Prediction.JustJoinUpgradeToConnect -> ProfileAction.JustJoinUpgradeAction(ProfileId(getCurrentProfile().id))
            Prediction.ConnectGated -> ProfileAction.ConnectGatedAction(ProfileId(getCurrentProfile().id))
            Prediction.Shortlist -> ProfileAction.ShortlistAction(ProfileId(getCurrentProfile().id))
            else -> ProfileAction.IgnoreAction(ProfileId(getCurrentProfile().id))
        }
    }

    /**
     * Only Ignore and Decline are honoured from the negative prediction; anything else becomes
     * IgnoreAction, so this never returns a positive action.
     */
    fun createNegativeAction(): ProfileAction {
        return when (predictNegative(getCurrentProfile())) {
            Prediction.Ignore -> ProfileAction.IgnoreAction(ProfileId(getCurrentProfile().id))
            Prediction.Decline -> ProfileAction.DeclineAction(ProfileId(getCurrentProfile().id))
            else -> ProfileAction.IgnoreAction(ProfileId(getCurrentProfile().id))
        }
    }

    override fun getLogTag(): String = logTag

    /**
     * True only when the base class allows communication and the stored preferences do not mark
     * the member as premium; a premium member is never eligible.
     */
    fun isUpgradeEligible() = canCommunicate() && !iPreferenceHelper.isMemberPremium()
}
