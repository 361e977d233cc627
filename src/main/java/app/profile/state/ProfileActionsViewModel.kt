/*
 * Turns profile-card user actions into UI states and tracking events for one bound profile.
 * bindProfile stores the profile and posts its id, which starts a menu fetch. onPrimaryAction,
 * onSecondaryAction, onDismiss, onRetry and onOptionAction read currentProfile and post a state
 * for the view. Network-backed actions (menu options, photo requests, share links) go through
 * MutableLiveData triggers mapped with switchMap and joined in the lazily built viewStateLiveData
 * mediator, whose source callbacks turn responses into success or error states. Most results are
 * posted to uiStateLiveData, while postState writes to the mediator that getViewState returns.
 */
package app.profile.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import app.profile4.PhotoRequestSender
import app.tracking2.TrackerManager
import photoalbum.premiumisation.PhotoAlbumPremiumisationSource
import profile.share.tracking.ShareEventTracker
import rendatix.AlneLixUseCase
import album.gamification.AlbumGamificationUseCase

/**
 * The two ExperimentBucket arguments pick branches at run time: albumPremiumisationLayer in
 * onSecondaryAction and blueTickExperiment in onDismiss, where only bucket B takes the alternative
 * path.
 */
open internal class ProfileActionsViewModel (
    private val photoRequestUseCase: app.profile4.PhotoRequestSender,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val stringLoader: IStringLoader,
    private val stringConstants: ProfileCardLayoutIds,
    private val tracker: app.tracking2.TrackerManager,
    private val preferenceUtil: PreferenceUtil,
    private val albumGamificationCase: album.gamification.AlbumGamificationUseCase,private val photoAlbumPremiumisationUseCase: photoalbum.premiumisation.PhotoAlbumPremiumisationSource,private val iPreferenceHelper: IPreferenceHelper,
    private val alneLixUseCase:AlneLixUseCase,
    private val profileOptionRepo: IProfileOption.Repo,
    private val iShareProfileTracking: ShareEventTracker,
    private val blueTickExperiment: ExperimentBucket,
    private val albumPremiumisationLayer: ExperimentBucket,
) : BaseProfileCardViewModel<Profile>(),
    ProfileActionView {


    private var profileTypeConstants: ProfileTypeConstants? = null

    open fun updateProfileTypeConstants(profileTypeConstants: ProfileTypeConstants) {
        this.profileTypeConstants = profileTypeConstants
    }

    /**
     * Each ProfileOptionDataHolder posted here becomes one onProfileMenuOptionClick call through
     * shareLinkSource. LiveData does not skip equal values, so posting the same action twice calls
     * the use case twice.
     */
    protected val profileOptionsLiveData: MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> by lazy { MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>() }


    private var shareProfileLinkData: LiveData<*>? = null

    /**
     * Called for "share_profile". A dialog is shown only when the fetch succeeds with a non-empty
     * link; failures and empty links post nothing.
     */
    private fun shareProfileLink(profileLink: String) {

        // Drops the previous link request from the mediator before adding the new one. Without
        // this, a slow earlier response could still open a second share dialog.
        shareProfileLinkData?.let { viewStateLiveData.removeSource(it) }
        val liveData = profileOptionRepo.fetchShareProfileLink(profileLink)
        shareProfileLinkData = liveData

        viewStateLiveData.addSource(liveData){

            it?.let { linkData ->

                if (linkData.status == Status.SUCCESS) {
                    // The link sits two levels deep in the response; if either level is null,
                    // nothing is tracked or shown.
                    linkData.data?.data?.let { data ->
                        if(data.link.isNotEmpty()){
                            iShareProfileTracking.trackShareEvent(profileLink, ShareProfileCardEvents.SHARE_PROFILE_CLICKED)
                            uiStateLiveData.postValue(TriggerShareProfileLinkDialog(data.link))
                        }
                    }
                }
            }
        }
    }

    private val profileIdLiveData : MutableLiveData<String> by lazy { MutableLiveData<String>() }

    private val menuSource by lazy {
        // switchMap stops observing the menu fetch for an earlier id when a new id arrives, so
        // only the latest bound profile's menu reaches menuSource.
        profileIdLiveData.switchMap {data ->
            profileOptionsUseCase.getProfileMenu(data)
        }
    }

    private val photoRequestLiveData : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val photoRequestSource by lazy {
        // Each posted id starts a new sendPhotoRequest with the current prinoVan. Posting the same
        // id again still triggers a request, and switchMap drops the result of any request still
        // in flight.
        photoRequestLiveData.switchMap { profileId ->
            photoRequestUseCase.sendPhotoRequest(profileId,prinoVan)
        }
    }

    private val shareLinkSource by lazy {
        profileOptionsLiveData.switchMap { data ->
            profileOptionsUseCase.onProfileMenuOptionClick(data)
        }
    }

    /**
     * Stays null until menuSource first emits; onPrimaryAction does nothing while it is null.
     */
    protected var menus: List<ProfileMenu>? = null

    open fun bindProfile(profile: Profile){

        super.updateProfile(profile)

        // The id is read from currentProfile after updateProfile, not from the profile argument.
        profileIdLiveData.postValue(this.currentProfile.id)

        val imageUri = profile.photoDetails.displayPicture?.semiLarge

        if (imageUri?.isNotBlank() == true && imageUri.contains("/").not()){
            trackAction(TrackableEvent.image_empty.toString(), true)
        }


    }

    override val displayName2: String
        get() = currentProfile.basic.displayName

    override val photoStatus2: PhotoStatus
        get() = currentProfile.photoDetails.photoStatus

    override val displayStatus2: String
        get() = currentProfile.photoDetails.displayStatus

    override val profileId: String
        get() = currentProfile.id


    override fun performAction(actionType: String) {
        // Routes a plain action through the same dispatch as menu clicks, with no bundle or files.
        onOptionAction(actionType, null, null, false, "")
    }

    override fun onPrimaryAction() {
        menus?.let { items ->

            val list = items.mapTo(mutableListOf()) {
                // Each entry is copied with its action resolved by resolveMenuAction, so the
                // stored menus keep their unresolved actions.
                it.copy(action = this.resolveMenuAction(it.action))
            }

            val state = ShowPopupOptionsState(menus = list)

            this.uiStateLiveData.postValue(state)

            trackAction("profile_list_down")

        }

    }


    /**
     * Branches are tried in order: photo-album premiumisation, bucket B with the preference
     * allowing it and a contact-only album, gamification, bucket B with "only_when_i_contact",
     * then full screen. For example, with bucket B, the preference off, status
     * "only_when_i_contact" and both use cases disabled, the fourth branch runs. In every branch
     * nothing is posted if no photo has the needed image size.
     */
    override fun onSecondaryAction() {

        if (isProfileSet()) {

            logcat { "Profile tracker object:  $prinoVan" }

            trackAction(event = "album_view")

            if(currentProfile.photoDetails.shouldShowPhotoCount){
                if(photoAlbumPremiumisationUseCase.isEnabled()) {

                    val images = currentProfile.photoDetails.photos.mapNotNull { it.mediumImage }.takeIf { it.isNotEmpty() }

                    val state = images?.let { ShowPhotoAlbumPremiumisationState(it) }

                    state?.let {
                        uiStateLiveData.postValue(it)
                    }
                } else if (albumPremiumisationLayer == ExperimentBucket.B && iPreferenceHelper.canShowAlbumPremiumisationLayer() && (currentProfile.photoDetails.albumStatus == "when_i_contact" || currentProfile.photoDetails.albumStatus == "only_when_i_contact")){

                    val images = currentProfile.photoDetails.photos.mapNotNull { it.mediumImage }.takeIf { it.isNotEmpty() }

                    // The flag is true only for "when_i_contact". The branch admits both statuses,
                    // so either value can reach here.
                    val state = images?.let { ShowAlbumPremiumisationV2State(it, currentProfile.photoDetails.albumStatus == "when_i_contact") }

                    state?.let {
                        uiStateLiveData.postValue(it)
                    }

                } else if (albumGamificationCase.isEnabled()){
                    val images = currentProfile.photoDetails.photos.mapNotNull { it.mediumImage }.takeIf { it.isNotEmpty() }

                    val state = images?.let { ShowAlbumGamificationState(it) }

                    state?.let {
                        uiStateLiveData.postValue(it)
                    }
                } else if (albumPremiumisationLayer == ExperimentBucket.B && currentProfile.photoDetails.albumStatus == "only_when_i_contact"){

                    val images = currentProfile.photoDetails.photos.mapNotNull { it.mediumImage }.takeIf { it.isNotEmpty() }

                    // This branch is reached only with "only_when_i_contact", so the flag passed
                    // here is always false.
                    val state = images?.let { ShowAlbumPremiumisationV2State(it, currentProfile.photoDetails.albumStatus == "when_i_contact") }

                    state?.let {
                        uiStateLiveData.postValue(it)
                    }

                } else {
                    // Unlike the other branches, which use medium images, full screen uses
                    // largeImage.
                    val images = currentProfile.photoDetails.photos.mapNotNull { it.largeImage }.takeIf { it.isNotEmpty() }

                    val fullScreenImageStatus = images?.let { ShowFullScreenImageState(it) }

                    fullScreenImageStatus?.let {
                        uiStateLiveData.postValue(it)
                    }
                }
            }
        }
    }

    override fun onOptionAction(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String,
    ) {

        logcat { "actionType: $actionType $bundle" }

        // Action types not listed below fall through and do nothing.
        when (actionType) {

            "cancel",
            "shortlist", "dont_show_again",
            "un_shortlist",
            "unblock",
            "decline",
            "remind",
            "block" -> {

                // All eight listed actions share one request shape. The action string tells the
                // use case what to do, and the result arrives through shareLinkSource.
                val requestData = IProfileOption.UseCase.ProfileOptionDataHolder(
                    id = profileId,
                    action = actionType,
                    data = bundle,
                    file = fileData,
                    prinoVan = prinoVan
                )

                profileOptionsLiveData.postValue(requestData)
            }


            "share_profile" -> shareProfileLink(this@ProfileActionsViewModel.currentProfile.id)

            "upgrade" -> {
                val state = ShowProfileUpgradeState(metaData = bundle)

                this.uiStateLiveData.postValue(state)
            }

            "openChat" -> {

                trackAction("chat")

                // Only active members get the chat screen; others get an error with an empty
                // header and the inactive-member message.
                if (preferenceUtil.isMemberActive) {

                    val data = this.currentProfile.toMiniData()

                    val miniProfile = mutableMapOf<String, Any>()

                    // Stores enum ordinals, so reordering those enum constants changes the values
                    // sent to the chat screen.
                    miniProfile["parent_source"] = AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal

                    miniProfile["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal

                    miniProfile["memberlogin"] = data.memberlogin

                    val imageUrl = data.image_path

                    // The image path key is left out entirely when the profile has no image,
                    // rather than stored as null.
                    if (imageUrl != null) miniProfile["ImagePathForChat"] = imageUrl

                    miniProfile["LastOnlineStatus"] = data.lastonlinestatus

                    miniProfile["ImageStatusForChat"] = data.photograph_status

                    miniProfile["ChatStatus"] = data.chat_status

                    miniProfile["display_name"] = data.display_name

                    val state = ShowChatScreenState(metaData = miniProfile)

                    this.uiStateLiveData.postValue(state)

                } else {
                    val state = ErrorState2(
                        header = "",
                        message = stringLoader.getStringResource(stringConstants.inactiveMemberChatMessage)
                    )

                    this.uiStateLiveData.postValue(state)
                }

            }

            "requestPhoto" -> {
                trackAction("photo_request")
                photoRequestLiveData.postValue(profileId)
            }
        }

    }

    /**
     * Built on first access, either by getViewState, postState or shareProfileLink. As a
     * MediatorLiveData it observes its sources only while it has an active observer, so menu,
     * photo-request and option results flow only while the view observes getViewState.
     */
    private val viewStateLiveData by lazy {
        MediatorLiveData<SealedStateMarker>().apply {

            this.addSource(menuSource) {

                // Stores the list for onPrimaryAction. The menu button is shown only when the list
                // is non-null and non-empty.
                menus = it

                if (!menus.isNullOrEmpty()) {

                    uiStateLiveData.postValue(ProfileOptionsVisibilityState(isVisible = true))
                } else {
                    uiStateLiveData.postValue(ProfileOptionsVisibilityState(isVisible = false))
                }

            }

            this.addSource(photoRequestSource){

                logcat {
                    "photo request: $it"
                }

                // A null response has a null status and lands in the empty else branch.
                when(it?.status){

                    Status.SUCCESS ->{

                        // The template is chosen by canViewPhoto(), and the profile's display name
                        // is put into its placeholder.
                        val message = String.format(
                            if (canViewPhoto()) stringLoader.getStringResource(stringConstants.photoRequestSentMessageMale) else stringLoader.getStringResource(stringConstants.photoRequestSentMessageFemale),
                            currentProfile.basic.displayName
                        )

                        val title = stringLoader.getStringResource(stringConstants.photoRequestSentTitle)

                        val state = ShowPhotoRequestSuccess(title, message)

                        uiStateLiveData.postValue(state)

                    }

                    Status.ERROR,Status.UNSUCCESSFUL ->{

                        // Errors with no model or a blank message are dropped without any state.
                        it.errorModel?.let { eModel ->

                                if (!eModel.message.isNullOrBlank()){

                                    // A matching shortcode switches to the add-photo-first prompt,
                                    // carrying prinoVan's referral and location for the follow-up
                                    // journey.
                                    if(eModel.message_shortcode == PhotoRequestSender.addPhotoFirstShortcode()){

                                        val journeyData = mapOf("evt_ref" to prinoVan.eventReferral(), "evt_loc" to prinoVan.eventLocation())

                                        val state = ShowAddPhotoFirstState(eModel.header, eModel.message!!,journeyData)

                                        uiStateLiveData.postValue(state)

                                    }else {
                                        val state = ErrorState2(eModel.header, eModel.message!!)
                                        uiStateLiveData.postValue(state)
                                    }
                                }
                            }
                    }

                    else -> {}
                }
            }

            this.addSource(shareLinkSource){

                it?.let {
                    when(it.status){

                        // For failures with a non-blank message, an ErrorState2 is posted first.
                        Status.ERROR ,Status.UNSUCCESSFUL ->{

                            it.errorModel?.let { eModel ->

                                if (!eModel.message.isNullOrBlank()){

                                    val state = ErrorState2(eModel.header, eModel.message!!)

                                    this@ProfileActionsViewModel.uiStateLiveData.postValue(state)

                                }

                            }
                        }

                        else -> {}
                    }

                    // Every non-null response, success or failure, is then wrapped and posted as a
                    // ProfileOptionActionState.
                    val response = it

                    val state = ProfileOptionActionState(data = response)

                    this@ProfileActionsViewModel.uiStateLiveData.postValue(state)
                }
            }


        }



    }

    /**
     * Two profiles count as the same whenever their ids match, even if other fields differ.
     */
    override fun isSameProfile(currentData: Profile, newData: Profile): Boolean = currentData.id == newData.id

    open fun getViewState(): LiveData<SealedStateMarker> {
        return this.viewStateLiveData
    }

    // Subclasses supply the action shown for each menu entry
    protected open fun resolveMenuAction(profileAction: String): String {
        throw NullPointerException()
    }


    override fun isBlocked(): Boolean {
        return currentProfile.profileFlags.isRvGated()
    }
    override fun canContact(): Boolean {
        return currentProfile.other.maskNewProfile
    }

    override fun canViewPhoto(): Boolean {
        return  currentProfile.basic.isMale
    }

    open fun canCommunicate(): Boolean {
        return currentProfile.relationshipActions.canCommunicate
    }

    open fun canAlneLix(): Boolean {
        // Needs is_super and at least one of the two alneLix sides enabled. For example, is_super
        // true with only the sender side enabled returns true.
        return (currentProfile.relationshipActions.is_super)&&(alneLixUseCase.isReceiverSideEnabled() || alneLixUseCase.isSenderSideEnabled())
    }

    override fun onDismiss() {
        // Bucket B reads blue-tick data, where a missing object gives an empty list. Other buckets
        // read verification.verified_proofs.
        val verifiedProofs = if(blueTickExperiment == ExperimentBucket.B){
            currentProfile.blueTickVerificationData?.verifiedProof.orEmpty()
        } else{
            currentProfile.verification.verified_proofs

        }
        // With no proofs, no popup is posted and no badge event is tracked.
        if (verifiedProofs.isNotEmpty()) {
            val state = ShowVerificationPopupState(verifiedProofs)
            uiStateLiveData.postValue(state)
            trackAction("profile_verification_badge")
        }
    }

    override fun postState(state: SealedStateMarker) {
        // Unlike the other handlers, this writes to the mediator returned by getViewState, not to
        // uiStateLiveData.
        this.viewStateLiveData.postValue(state)
    }

    override fun onRetry() {

        trackAction("you_her_view")

        val dataSection =
            this.currentProfile.sections.find { it.isMatchingDataSection }

        // A missing section, null data or an empty map all give null, so nothing is posted.
        val data = dataSection?.data?.map { it.value }?.takeIf { it.isNotEmpty() }

        val state = data?.let { data1 ->
            ShowYouAndThemState(this.currentProfile.basic.gender, data1)
        }
        state?.let {
            this.uiStateLiveData.postValue(it)
        }
    }


    protected fun trackAction(event: String, cache: Boolean = false) {

        // Map plus lets right-hand entries win, so any "profile_id", "event_type" or "cache" key
        // in prinoVan.trackingData() replaces the value set here. The cache flag is sent as
        // the string "true" or "false".
        val journey = mapOf<String, Any>(
            "profile_id" to profileId,
            "event_type" to event,
            "cache" to cache.toString()
        ) + this.prinoVan.trackingData()

        // Dispatches one event per call. The cache flag is true only for the image-path check in
        // bindProfile.
        tracker.dispatch(data = journey)
    }







}
