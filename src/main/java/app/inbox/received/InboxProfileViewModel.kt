/*
 * Backs one inbox card and picks one of two loading paths in setProfileId: an inbox profile id
 * fetches the profile and its menu, pairs them and builds an InboxProfileCardData, while a banner
 * id fetches the profile and maps it to a BannerState. stateLiveData merges both paths with the
 * results of menu option clicks and photo requests. One-shot UI events such as errors, popups and
 * upgrade prompts go out through viewEventLiveData. prinoVan must be assigned before setProfileId
 * or any action runs, and currentProfile exists only after an inbox fetch succeeds.
 */
package app.inbox.received

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.core2.ActionListener
import app.inbox.card.BannerItem
import app.inbox.card.BannerState
import app.inbox.card.InboxProfileCardData
import app.livedata.LiveDataTransformations
import app.profile.state.ClearState
import app.profile.state.ErrorState2
import app.profile.state.ProfileActionView
import app.profile.state.ProfileCardLayoutIds
import app.profile.state.ProfileOptionActionState
import app.profile.state.ProfileUiState
import app.profile.state.ShowAddPhotoFirstState
import app.profile.state.ShowPhotoRequestSuccess
import app.profile.state.ShowPopupOptionsState
import app.profile.state.ShowTwoWayPayUpgrade
import app.profile.state.ShowVerificationPopupState
import app.profile.state2.ProfileDataSource
import app.profile4.PhotoRequestSender
import t51.ProfileRepository
import app.util3.distinctUntilChangedWithNull
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.matches.revamp.data.BannerId
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.stringloader.IStringLoader
import com.evvitix.helpers.arch.Status
import di.factories.TrackingParams
import java.util.Locale

/**
 * Card state comes from the constructor's sources, and user actions arrive through the
 * ActionListener and ProfileActionView callbacks below.
 */
open class InboxProfileViewModel(
    private val repo: ProfileDataSource,
    private val photoRequestUseCase: PhotoRequestSender,
    protected val stringLoader: IStringLoader,
    protected val stringConstants: ProfileCardLayoutIds,
    protected val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileDecorator: ProfileRepository
) : ViewModel(), ActionListener,
    ProfileActionView {

    /**
     * Set synchronously by setProfileId and read by stateLiveData, so a late result from the path
     * not chosen is dropped instead of replacing the current card.
     */
    private var fromBanner = false

    /**
     * Assigned only when the paired inbox fetch succeeds, never on the banner path; before that,
     * onDismiss, the twowaypay, block and requestPhoto actions, the label lookups and
     * markProfileSeen throw UninitializedPropertyAccessException.
     */
    lateinit var currentProfile: Profile

    /**
     * Stays null until the first successful inbox result, and until then onPrimaryAction does
     * nothing.
     */
    private var profileMenus: List<ProfileMenu>? = null

    init {
        // The option mode is set once, before any menu fetch or option click can run through the
        // use case.
        profileOptionsUseCase.setOptionMode(ProfileOptionsUseCase.OptionMode.Inbox)
    }

    lateinit var prinoVan: TrackingParams

    private val bannerIdLiveData by lazy { MutableLiveData<String>() }
    /**
     * Each banner id posted starts a fresh non-cached fetch, and switchMap drops the previous
     * request's source.
     */
    private val summaryLiveData by lazy {
        // Reads prinoVan when a banner id arrives, so prinoVan must be assigned before
        // setProfileId is called with a BannerId.
        bannerIdLiveData.switchMap {
            profileDecorator.getProfile(
                it,
                DECORATOR.INBOX,
                fromCache = false,
                profileType = prinoVan.getProfileType()
            )
        }.map {
            // A resource with no data, such as a load in progress, maps to null, and stateLiveData
            // forwards that null on the banner path. Banner cards always carry contact status
            // "accepted".
            it.data?.let {
                BannerState(
                    id = it.id,
                    gender = it.basic.gender,
                    profilePic = it.photoDetails.displayPicture?.mediumImage,
                    displayName = it.basic.displayName,
                    partialPhone = it.phoneDetails?.phone,
                    degree = it.photoDetails.photoStatus,
                    contactStatus = "accepted"
                )
            }
        }
    }

    private val inboxIdLiveData by lazy { MutableLiveData<String>() }

    private val menuRequestIdLiveData by lazy { MutableLiveData<String>() }
    /**
     * Each posted id fetches the menu anew through fetchProfileMenu, which subclasses can
     * override.
     */
    private val menuLiveData: LiveData<List<ProfileMenu>> = menuRequestIdLiveData.switchMap {
        fetchProfileMenu(it)
    }

    private val optionHolderLiveData by lazy { MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>() }
    /**
     * Each holder posted by onOptionAction runs one option click through the use case, and the
     * result reaches stateLiveData.
     */
    private val optionResultLiveData = optionHolderLiveData.switchMap {
        profileOptionsUseCase.onProfileMenuOptionClick(it)
    }

    private val profileFetchLiveData by lazy {
        inboxIdLiveData.switchMap {
            profileDecorator.getProfile(
                it,
                DECORATOR.INBOX,
                fromCache = false,
                profileType = prinoVan.getProfileType()
            )
        }
    }
    /**
     * Pairs the profile resource with the menu list so the card is built with both; the profile
     * side can be null, and the handler checks for that.
     */
    private val combinedLiveData = LiveDataTransformations.zip(
        profileFetchLiveData,
        menuLiveData
    ) { t1, t2 -> Pair(t1, t2) }
    /**
     * As a MediatorLiveData, this observes its sources only while it has an active observer, so
     * option and photo request work posted while nothing observes it does not run until something
     * does.
     */
    val stateLiveData: MediatorLiveData<BannerItem?> by lazy {
        MediatorLiveData<BannerItem?>().apply {
            addSource(combinedLiveData) {
                val data = it.first
                val menu = it.second
                when (data?.status) {
                    Status.SUCCESS -> {
                        // On the banner path, inbox results are ignored, which also leaves
                        // currentProfile and profileMenus unchanged.
                        if (!fromBanner) {
                            data.data?.let { profile ->
                                currentProfile = profile
                                profileMenus = menu
                                // A null menu posts null instead of a card.
                                postValue(menu?.let { _ -> buildProfileState(profile, menu) })
                            }
                        }
                    }
                    else -> {}
                }
            }
            addSource(summaryLiveData) {
                if (fromBanner)
                    postValue(it)
            }
            addSource(optionResultLiveData) {
                it?.let { pr ->
                    when (pr.status) {
                        // An error popup appears only when the message is non-blank, and a
                        // ProfileOptionActionState follows for every result, successful or not.
                        Status.ERROR, Status.UNSUCCESSFUL -> {
                            // Failure case: post an error state
                            pr.errorModel?.let { errModel ->
                                errModel.message.takeIf { msg -> !msg.isNullOrBlank() }?.let {
                                    // Uses value rather than postValue, so observers get the error
                                    // before the action state posted below.
                                    viewEventLiveData.value =
                                        ErrorState2(
                                            errModel.header,
                                            errModel.message!!
                                        )
                                }
                            }
                        }
                        else -> {}
                    }
                    viewEventLiveData.postValue(ProfileOptionActionState(pr))
                }
            }

            addSource(photoRequestResultLiveData) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        val btn_text_bt =
                            stringLoader.getStringResource(stringConstants.photoRequestSentTitle)
                        // Picks the him or her template from the profile's gender and fills in the
                        // display name with String.format; for example, a template "Sent to %s"
                        // with display name "R" gives "Sent to R".
                        val btn_text_non_bt = String.format(
                            if (isMaleProfile()) stringLoader.getStringResource(stringConstants.photoRequestSentToHimMessage) else stringLoader.getStringResource(
                                stringConstants.photoRequestSentToHerMessage
                            ), "${currentProfile.basic.displayName}"
                        )
                        viewEventLiveData.postValue(
                            ShowPhotoRequestSuccess(
                                btn_text_bt,
                                btn_text_non_bt
                            )
                        )
                    }

                    Status.ERROR, Status.UNSUCCESSFUL -> {
                        it.errorModel?.takeIf {
                            !it.message.isNullOrBlank()
                        }?.let {
                            // The already-requested shortcode becomes an add-photo-first prompt
                            // carrying event source and location from prinoVan; any other
                            // non-blank error becomes a plain error popup.
                            if (it.message_shortcode == PhotoRequestSender.alreadyRequestedShortcode()) {
                                viewEventLiveData.postValue(
                                    ShowAddPhotoFirstState(
                                        it.header,
                                        it.message!!, mapOf(
                                            "evt_ref" to prinoVan.getEventSource(),
                                            "evt_loc" to prinoVan.getEventLocation()
                                        )
                                    )
                                )
                            } else {
                                viewEventLiveData.postValue(
                                    ErrorState2(
                                        it.header,
                                        it.message!!
                                    )
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    protected fun showContactStatus(
        contactStatus: String,
        profileStatusMessage: String?,
        profileHidden: Boolean
    ): Void? {
        return null
    }

    private val relationshipStatusNames =
        listOf(
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_REMINDER_SENT
        )
            .map {
                it.toString().lowercase()
            }

    /**
     * The getter calls distinctUntilChangedWithNull again on every access, so observers should
     * read it once and keep the result.
     */
    open val profileStateLive: LiveData<BannerItem?>
        get() = stateLiveData.distinctUntilChangedWithNull()

    protected open fun buildProfileState( data: Profile, option: List<ProfileMenu>): BannerItem {
        var contactStatus: String? = null
        var message: String? = null
        // The constants are lowercased with Locale.ROOT, so only exactly lowercase
        // "profile_declined" or "profile_cancelled" values suppress the status text; hidden
        // accounts suppress it too, and both fields stay null.
        if (!data.account.hidden && data.relationshipActions.contactStatus != "PROFILE_DECLINED".lowercase(
                Locale.ROOT
            ) && data.relationshipActions.contactStatus != "PROFILE_CANCELLED".lowercase(
                Locale.ROOT
            )
        ) {

            // actionType "viewProfile" puts the invitation value into profileStatusMessage,
            // "upgrade" puts it into profileStatusMessageUpgrade, and anything else leaves both
            // null.
            if (data.invitationData?.message?.actionType == "viewProfile")
                contactStatus = data.invitationData?.message?.value
            else if (data.invitationData?.message?.actionType == "upgrade")
                message = data.invitationData?.message?.value
            else{
                contactStatus = null
                message = null
            }
        }
        // subInfo joins invitation lines with newlines and trims the result, for example ["a","b"]
        // gives "a\nb", and missing data gives "".
        return InboxProfileCardData(
            id = data.id,
            membershipTag = data.account.membershipTag,
            marked_hidden = data.relationshipActions.just_joined,
            profilePic = data.photoDetails.displayPicture?.mediumImage,
            displayName = data.basic.displayName,
            subInfo = data.invitationData?.data?.joinToString(separator = "\n")
                .orEmpty().trim(),
            gender = GenderEnum.getEnum(data.basic.gender),
            showPotentialMatchTag = data.invitationDetails?.actionstatustext
                ?: "",
            canCommunicate = data.relationshipActions.canCommunicate,
            profileStatusMessage = contactStatus,
            profileStatusMessageUpgrade = message,
            photoRequestStatus =  filterPhotoStatus(data.photoDetails.photoStatus),
            photoAlbumStatus = data.photoDetails.photoStatus,
            borderType = data.other.borderType,
            showMarkHidden = data.invitationDetails?.receivedNew ?:false,
            profileOptionData = option,
            partialPhone = data.phoneDetails?.phone?:""
        )
    }

    /**
     * For example, photo_request_sent passes through while any status other than the two request
     * states gives null; photoAlbumStatus on the card keeps the raw status.
     */
    protected fun filterPhotoStatus(status: PhotoStatus): PhotoStatus? {
        // Only photo request statuses are kept for the card
        return if(status == PhotoStatus.photo_request_sent || status == PhotoStatus.photo_request) status else null
    }

    override fun onPrimaryAction() {
        // Builds relabelled copies for the popup and leaves profileMenus itself unchanged; actions
        // without a known label get an empty string.
        profileMenus?.map {
            it.copy(
                action = getMenuActionLabel(it.action)
            )
        }?.let {
            viewEventLiveData.postValue(ShowPopupOptionsState(it))
        }
    }

    override fun onOptionAction(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String
    ) {
        // Action strings not listed here are ignored.
        when (actionType) {
            "open_profile_detail" -> {
                viewEventLiveData.postValue(ClearState)
            }

            "twowaypay" -> {
                (bundle?.let {
                    // The caller's bundle goes on the right of +, so a "profile_id" key in the
                    // bundle overrides the current profile's id.
                    mapOf("profile_id" to currentProfile.id) + it
                } ?: mapOf("profile_id" to currentProfile.id)).let {
                    viewEventLiveData.postValue(
                        ShowTwoWayPayUpgrade(
                            it
                        )
                    )
                }
            }

            "block" -> {
                // Block goes through the option use case via optionHolderLiveData, and its result
                // comes back through stateLiveData's option source.
                IProfileOption.UseCase.ProfileOptionDataHolder(
                    currentProfile.id,
                    actionType,
                    bundle,
                    fileData,
                    prinoVan = prinoVan
                ).let {
                    optionHolderLiveData.postValue(it)
                }
            }
            "requestPhoto" ->{
                // Sent only when the status is photo_request, so a profile already at
                // photo_request_sent gets no second request.
                if(currentProfile.photoDetails.photoStatus ==  PhotoStatus.photo_request)
                    photoRequestIdLiveData.postValue(currentProfile.id)
            }
            else -> { }
        }
    }

    val viewEventLiveData: MutableLiveData<ProfileUiState?> by lazy { MutableLiveData() }

    open val eventLiveData: LiveData<ProfileUiState?>
        get() = viewEventLiveData

    /**
     * Ids go out with postValue, so if several ids are posted before the main thread runs, only
     * the last of each reaches the fetches; fromBanner changes at once, though.
     */
    open fun setProfileId(profileId: ProfileOrBannerId) {
        when (profileId) {
            is InboxProfileId -> {
                fromBanner = false
                // Both the profile id and the menu id are posted so the paired stream gets a value
                // from each.
                inboxIdLiveData.postValue(profileId.id)
                // Trigger fetch of menu options for the profile
                menuRequestIdLiveData.postValue(profileId.id)
            }
            is BannerId -> {
                fromBanner = true
                bannerIdLiveData.postValue(profileId.id)
            }
        }

    }

    protected open fun fetchProfileMenu(profileId: String): LiveData<List<ProfileMenu>> {
        return profileOptionsUseCase.getProfileMenu(profileId)
    }

    override fun onRetry() {

    }

    override fun onDismiss() {
        // A missing verification list becomes an empty list, so the popup is still shown.
        val dimissActionList = currentProfile.blueTickVerificationData?.verifiedProof ?: emptyList()
        viewEventLiveData.postValue(ShowVerificationPopupState(dimissActionList))
    }

    open fun clearEvent() {
        // Posting null replaces the last event, so an observer that attaches again does not get an
        // already handled event replayed.
        viewEventLiveData.postValue(null)
    }

    /**
     * Declared below stateLiveData but used only from inside its lazy block, which runs after
     * construction, so this declaration order is fine.
     */
    private val photoRequestIdLiveData by lazy { MutableLiveData<String>() }
    /**
     * Each id posted sends one request, and the result comes back through stateLiveData's photo
     * request source.
     */
    private val photoRequestResultLiveData by lazy {
        // Reads prinoVan when a request is sent, so it must already be assigned.
        photoRequestIdLiveData.switchMap {
            photoRequestUseCase.sendPhotoRequest(it, prinoVan)
        }
    }

    /**
     * Block and unblock labels follow the current profile's gender; unknown actions give "", the
     * same value onPrimaryAction places in the popup.
     */
    protected open fun getMenuActionLabel(profileAction: String): String {
        return when (profileAction) {
            "block" -> {
                if (isMaleProfile()) {
                    stringLoader.getStringResource(stringConstants.blockHimLabel)
                } else {
                    stringLoader.getStringResource(stringConstants.blockHerLabel)
                }
            }
            "unblock" -> {
                if (isMaleProfile())
                    stringLoader.getStringResource(stringConstants.unblockHimLabel)
                else
                    stringLoader.getStringResource(stringConstants.unblockHerLabel)
            }
            "report" -> {
                stringLoader.getStringResource(stringConstants.reportLabel)
            }
            "decline" -> { stringLoader.getStringResource(stringConstants.declineLabel)}
            "shortlist" -> stringLoader.getStringResource(stringConstants.shortlistLabel)
            "un_shortlist" -> stringLoader.getStringResource(stringConstants.unShortlistLabel)
            "remind" -> stringLoader.getStringResource(stringConstants.remindLabel)
            "cancel" -> stringLoader.getStringResource(stringConstants.cancelLabel)
            "dont_show_again" -> stringLoader.getStringResource(stringConstants.dontShowAgainLabel)
            else -> ""
        }
    }

    override fun onSecondaryAction() {

    }

    /**
     * Every action is forwarded to onOptionAction with no bundle, no file data and empty view
     * text, so twowaypay then carries only the profile id.
     */
    override fun onActionOnly(actionType: String) {
        when(actionType){
            else ->{
                onOptionAction(actionType,isButton = false, bundle = null, viewText = "", fileData = null)
            }
        }
    }

    private fun isMaleProfile() = currentProfile.basic.isMale

    open fun markProfileSeen() {
        // Marks the current profile as seen, so an inbox profile must already have loaded.
        repo.markSeen(currentProfile.id)
    }
}
