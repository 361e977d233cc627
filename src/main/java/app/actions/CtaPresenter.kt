/*
 * Works out which call-to-action state to show for one profile and routes the user's relationship
 * actions to a RelationshipModel. The model's contact-status stream is mapped into a MemberState,
 * merged in a MediatorLiveData with profile-menu option results and a shared connect queue, and
 * exposed through getCtaState. Callers must call updateProfile to set the profile id and meta key,
 * setEventListener to receive events, and setPrinoVan for tracking, before the flows that read
 * them. Each resolved state also runs and clears any pending action saved for the profile, and
 * write-message or view-contact events are tracked with the journey parameters.
 */
package app.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.core2.ActionListener
import app.di4.AppExecutors
import app.profile.state2.ProfileDataSource
import app.tracking2.TrackerManager
import app.util3.mapOnExecutor
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.Error
import com.zalvara.android.data.models.relationship.ErrorPaywalling
import com.zalvara.android.data.models.relationship.IRelationshipEventListener
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.android.data.models.relationship.ProposePremium
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.data.models.relationship.WriteMessage
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.PendingAction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.relationship.AccessType
import com.evvitix.helpers.arch.Status
import di.factories.TrackingParams

/**
 * Also serves as a (Resource.Error) -> Unit, so the presenter itself can be handed over as an
 * error callback, which reports through invoke and onError.
 */
open class CtaPresenter(
    private val relationshipModel: RelationshipModel,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileRepo: ProfileDataSource,
    private val tracker: TrackerManager,
    private val connectQueue: ConnectQueue,
    private val membershipTagEnum: MembershipTagEnum,
    private val pendingAction: PendingAction,
    private val executors: AppExecutors,
) : ActionListener,
    (Resource.Error) -> Unit {

    /**
     * Starts empty and changes only through updateProfile, so calls made before that, such as
     * getProfileDetail or the tracking events, use the empty id.
     */
    protected var profileId: String = ""
        private set

    /**
     * Lazy because it reads properties declared further down. Class property initializers run in
     * declaration order, so a non-lazy form would read them before they exist. The holder is never
     * null in practice, because onOptionAction is the only place that posts a value and it always
     * posts a built holder.
     */
    private val optionResultLiveData by lazy {
        profileOptionHolderLiveData.switchMap { holder ->
            profileOptionsUseCase.onProfileMenuOptionClick(holder!!)
        }
    }

    /**
     * Re-requests the profile menu each time updateProfile posts a new id. The id posted is never
     * null, which the !! depends on.
     */
    private val menuLiveData by lazy {
        profileIdLiveData.switchMap { profileId ->
            profileOptionsUseCase.getProfileMenu(profileId!!)
        }
    }

    private val profileOptionHolderLiveData by lazy { MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>() }

    private val profileIdLiveData by lazy { MutableLiveData<String>() }

    /**
     * Each addSource only receives values while the mediator itself has an active observer.
     * Nothing here runs, and no pending action fires, until someone observes getCtaState.
     */
    private val ctaStateLiveData by lazy {
        MediatorLiveData<MemberState>().apply {
            // A value is posted first and the pending action runs after it, so a pending action
            // sees the freshly resolved state. A MemberHiddenState suppresses the pending action.
            addSource(buildCtaStateLive()) {
                postValue(it)
                performPendingAction(it!!)
            }
            addSource(optionResultLiveData) {
                // Only ERROR and UNSUCCESSFUL results with a non-blank message produce an Error
                // event. Success, loading and messageless failures are dropped. eventListener is
                // read directly here, so setEventListener must have been called before such a
                // result arrives.
                when (it?.status) {
                    Status.ERROR, Status.UNSUCCESSFUL -> {
                        it.errorModel?.let {
                            if (!it.message.isNullOrBlank()) {
                                eventListener.onEvent(
                                    Error(
                                        it.header, it.message!!
                                    )
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
            // Registering this source keeps the menu switchMap observed, so the menu request runs
            // for each new profile id while the CTA state is observed.
            addSource(menuLiveData) {
            }
            addSource(connectQueue.queue) {
                // Outside list mode, queue changes are ignored. In list mode the queued ids
                // replace profileIds, and the state is rebuilt from the last status, so a queued
                // profile can switch to MemberConnectUndoState. Nothing is posted before a first
                // status has arrived.
                if (hasProfileList) {
                    profileIds = it
                    relationshipStatus?.let {
                        postValue(resolveState(it))
                    }
                }
            }
        }
    }

    /**
     * Installed on the RelationshipModel by setEventListener. Each model event goes to the
     * external listener if one is set, and then through handleEvent for tracking, so tracking
     * still happens when no external listener exists.
     */
    private val eventListenerInternal = object : IRelationshipEventListener {

        override fun onEvent(relationshipEvent: RelationshipEvents) {
            if (::eventListener.isInitialized) {
                eventListener.onEvent(relationshipEvent)
            }
            handleEvent(relationshipEvent)

        }

    }

    private fun handleEvent(relationshipEvent: RelationshipEvents) {
        // Only three event kinds are tracked. A premium proposal counts as write-message or
        // view-contact depending on its intent. ViewContactDetail is tracked only for a user who
        // is not currently premium.
        if (relationshipEvent is ProposePremium)
            when (relationshipEvent.premiumIntent) {
                PremiumIntent.app_premiumcta_writemessage -> trackWriteMessage()
                PremiumIntent.app_premiumcta_viewcontact -> trackViewContact()
                else -> {}
            }
        else if (relationshipEvent is WriteMessage)
            trackWriteMessage()
        else if (relationshipEvent is ViewContactDetail && !relationshipEvent.isCurrentPremiumUser)
            trackViewContact()
    }

    private fun trackViewContact() {
        // Without setPrinoVan, tracking events are dropped silently rather than sent without
        // journey params.
        if (::prinoVan.isInitialized) {
            // With Kotlin map plus, the right-hand entries win on a key clash, so a "profile_id"
            // or "event_type" key in the tracking params would replace these values.
            tracker.dispatch(
                mapOf(
                    "profile_id" to profileId,
                    "event_type" to "view_contact_free",
                ) + prinoVan.toParamMap()
            )
        }
    }

    private fun trackWriteMessage() {
        if (::prinoVan.isInitialized) {
            tracker.dispatch(
                mapOf(
                    "profile_id" to profileId,
                    "event_type" to "write_message",
                ) + prinoVan.toParamMap()
            )
        }
    }

    init {
        // Accept celebration starts enabled for every presenter; setAcceptCelebration can turn it
        // off later.
        relationshipModel.enableAcceptCelebration(true)
    }

    /**
     * Updated as a side effect of every resolveState call. reloadRelationship and the
     * connect-queue source read it to rebuild the state without a new status from the model.
     */
    var relationshipStatus: RelationshipStatus? = null
    /**
     * Set only by updateProfile. connect in list mode and enqueueConnect read it, so calling
     * either before updateProfile throws an uninitialized-property error.
     */
    lateinit var metaKey: MetaKey
    private var profileIds: List<String>? = null
    private lateinit var eventListener: IRelationshipEventListener
    private lateinit var prinoVan: TrackingParams
    private var ctaState: MemberState =
        NotContactedState(
            viewModel = this,
            profileId = ""
        )
    /**
     * True exactly when setProfileIds last got a non-null list, even an empty one.
     */
    private var hasProfileList: Boolean = false

    private fun remindState(
        canRemind: Boolean = false,
        isRemindActive: Boolean = false,
        isFilteredOut: Boolean = false
    ): MemberState {
        // The VIP check comes first, so a VIP profile gets the VIP state whether or not it is
        // filtered out. Example: MEMBER_CONTACTED_TODAY for a non-VIP, unfiltered, premium user
        // lands in the MemberContactedPremiumState branch with canRemind false.
        return if (relationshipModel.isVIPProfile()) {
            MemberContactedVIPState(
                viewModel = this,
                profileId = profileId,
                isPremiumUser = relationshipModel.isCurrentUserPremium(),
                canRemind = canRemind,
                isRemindActive = isRemindActive,
                isFilteredOut = isFilteredOut,
                isSuper = isSuperEnabled(),
            )
        } else if (isFilteredOut) {
            // The filtered-out branches pass no remindCTAState, so those states keep their own
            // default for it. Only the unfiltered branches read reminderNew.
            if (relationshipModel.isCurrentUserPremium()) {
                MemberContactedPremiumState(
                    viewModel = this,
                    canRemind = canRemind,
                    isRemindActive = isRemindActive,
                    membershipTag = relationshipModel.getGlobalMembershipTag(),
                    profileId = profileId,
                    isFilteredOut = isFilteredOut,
                    isSuper = isSuperEnabled(),
                )
            } else {
                MemberContactedState(
                    viewModel = this,
                    canRemind = canRemind,
                    isRemindActive = isRemindActive,
                    isFilteredOut = isFilteredOut,
                    type = if (relationshipModel.canCommunicate()) AccessType.FREE_ACCESS else AccessType.DEFAULT,
                    membershipTag = relationshipModel.getGlobalMembershipTag(),
                    profileId = profileId,
                    isSuper = isSuperEnabled(),
                )
            }
        } else if (relationshipModel.isCurrentUserPremium()) {
            MemberContactedPremiumState(
                viewModel = this,
                canRemind = canRemind,
                isRemindActive = isRemindActive,
                membershipTag = relationshipModel.getGlobalMembershipTag(),
                profileId = profileId,
                isFilteredOut = isFilteredOut,
                isSuper = isSuperEnabled(),
                remindCTAState = relationshipModel.reminderNew()
            )
        } else {
            MemberContactedState(
                viewModel = this,
                canRemind = canRemind,
                isRemindActive = isRemindActive,
                isFilteredOut = isFilteredOut,
                type = if (relationshipModel.canCommunicate()) AccessType.FREE_ACCESS else AccessType.DEFAULT,
                membershipTag = relationshipModel.getGlobalMembershipTag(),
                profileId = profileId,
                isSuper = isSuperEnabled(),
                remindCTAState = relationshipModel.reminderNew()
            )
        }
    }

    private fun acceptedState(): MemberState {
        // Only a user who can neither communicate nor is premium gets DEFAULT. Example:
        // canCommunicate false with premium true yields FREE_ACCESS.
        val businessType =
            if (!relationshipModel.canCommunicate() && !relationshipModel.isCurrentUserPremium()) AccessType.DEFAULT else AccessType.FREE_ACCESS
        return if (relationshipModel.isVIPProfile()) MemberAcceptedVipState(
            viewModel = this,
            type = businessType,
            profileId = profileId,
            isPremiumUser = relationshipModel.isCurrentUserPremium(),
            isSuper = relationshipModel.isSuperAndReceiverEnabled()
        ) else {
            MemberAcceptedState(
                viewModel = this,
                type = businessType,
                profileId = profileId,
                isSuper = relationshipModel.isSuperAndReceiverEnabled()
            )
        }
    }

    private fun filteredMemberState(isMemberFilteredOut: Boolean = false): MemberState {
        // Profiles already queued for a connect show the undo state
        if (hasProfileList && profileIds?.contains(profileId) == true)
            return MemberConnectUndoState(this, profileId)
        // The checks run in order: premium, then connect-gated, then can-communicate, then
        // connect-blocked, and a plain NotContactedState last. Example: a free user on a profile
        // that is both gated and blocked gets CONNECT_GATED, because gating is checked first.
        return if (relationshipModel.isCurrentUserPremium()) {
            NotContactedPremiumState(
                viewModel = this,
                isIgnored = relationshipModel.ignored(),
                isVIP = relationshipModel.isVIPProfile(),
                isSelect = relationshipModel.isSelectProfile(),
                profileId = profileId,
                isMemberFilteredOut = isMemberFilteredOut
            )
        } else if (relationshipModel.isConnectGated() && !relationshipModel.isCurrentUserPremium()) {
            NotContactedState(
                viewModel = this,
                isIgnored = relationshipModel.ignored(),
                type = AccessType.CONNECT_GATED,
                isVIP = relationshipModel.isVIPProfile(),
                isSelect = relationshipModel.isSelectProfile(),
                profileId = profileId,
                isMemberFilteredOut = isMemberFilteredOut
            )

        } else if (relationshipModel.canCommunicate()) {
            NotContactedState(
                viewModel = this,
                isIgnored = relationshipModel.ignored(),
                type = AccessType.FREE_ACCESS,
                isVIP = relationshipModel.isVIPProfile(),
                isSelect = relationshipModel.isSelectProfile(),
                profileId = profileId,
                isMemberFilteredOut = isMemberFilteredOut
            )
        } else if (relationshipModel.isConnectBlocked() && !relationshipModel.isCurrentUserPremium()) {
            NotContactedState(
                viewModel = this,
                isIgnored = relationshipModel.ignored(),
                type = AccessType.RECENTLY_JOINED,
                isVIP = relationshipModel.isVIPProfile(),
                isSelect = relationshipModel.isSelectProfile(),
                profileId = profileId,
                isMemberFilteredOut = isMemberFilteredOut
            )
        } else NotContactedState(
            viewModel = this,
            isIgnored = relationshipModel.ignored(),
            isVIP = relationshipModel.isVIPProfile(),
            isSelect = relationshipModel.isSelectProfile(),
            profileId = profileId,
            isMemberFilteredOut = isMemberFilteredOut
        )
    }

    /**
     * True when super is enabled for either side. The contacted, accepted and terminal states use
     * only the receiver flag, while remind and profile-accepted states use this combined one.
     */
    private fun isSuperEnabled(): Boolean =
        relationshipModel.isSuperAndReceiverEnabled() || relationshipModel.isSuperAndSenderEnabled()

    private fun profileContactedState(): MemberState {
        // Same access rule as acceptedState: DEFAULT type only when the user can neither
        // communicate nor is premium.
        return if (!relationshipModel.canCommunicate() && !relationshipModel.isCurrentUserPremium())
            ProfileContactedState(
                viewModel = this,
                isVIP = relationshipModel.isVIPProfile(),
                profileId = profileId,
                isSuper = relationshipModel.isSuperAndReceiverEnabled()
            ) else ProfileContactedState(
            viewModel = this,
            type = AccessType.FREE_ACCESS,
            isVIP = relationshipModel.isVIPProfile(),
            profileId = profileId,
            isSuper = relationshipModel.isSuperAndReceiverEnabled()
        )
    }

    protected fun profileAcceptedState(): MemberState {
        return if (!relationshipModel.canCommunicate() && !relationshipModel.isCurrentUserPremium())
            ProfileAcceptedState(
                viewModel = this,
                isVIP = relationshipModel.isVIPProfile(),
                profileId = profileId,
                isSuper = isSuperEnabled()
            )
        else ProfileAcceptedState(
            viewModel = this,
            type = AccessType.FREE_ACCESS,
            isVIP = relationshipModel.isVIPProfile(),
            profileId = profileId,
            isSuper = isSuperEnabled()
        )
    }

    fun cancelRequest() {
        relationshipModel.cancel()
    }

    /**
     * Passing null leaves list mode. An empty list keeps list mode on with no queued ids. No state
     * is reposted here; the new ids show on the next resolve.
     */
    fun setProfileIds(profileIds: List<String>?) {
        this.profileIds = profileIds
        hasProfileList = profileIds != null
    }

    protected fun performPendingAction(ctaViewState: MemberState) {
        // The option is cleared before it runs, so it fires at most once. When the state is hidden
        // it is cleared and dropped without running.
        pendingAction.getPendingOption(profileId)?.let {
            pendingAction.setPendingOption(profileId, null)
            if (ctaViewState !is MemberHiddenState) {
                when (it) {
                    PendingAction.ProfileInteractionOptions.CONNECT -> connect()
                    PendingAction.ProfileInteractionOptions.CANCEL -> cancelRequest()
                    PendingAction.ProfileInteractionOptions.REMIND -> remind()
                    PendingAction.ProfileInteractionOptions.ACCEPT -> accept()
                    PendingAction.ProfileInteractionOptions.DECLINE -> decline()
                    PendingAction.ProfileInteractionOptions.MSG -> writeMessage()
                    else -> {}
                }
            }
        }
    }

    fun setSkipConfirmations(skip: Boolean) {
        relationshipModel.skipConfirmations(skip)
    }

    open fun connect() {
        // A free member in list mode has the connect queued rather than sent right away. Every
        // other case calls the model directly.
        if (hasProfileList && membershipTagEnum == MembershipTagEnum.FREE)
            connectQueue.updateQueue(
                ConnectQueue.ConnectDataHolder(profileId, metaKey), true
            )
        else
            relationshipModel.connect()
    }

    fun updateProfile(profileId: String, metaKey: MetaKey) {
        // A repeated call with the same id does nothing at all, so a different metaKey passed with
        // it is ignored. The meta key is copied with the new id, and the model gets the id and key
        // before the menu id is posted.
        if (this.profileId != profileId) {
            this.metaKey = metaKey.copy(profileId = profileId)
            relationshipModel.setProfileId(profileId)
            relationshipModel.setMetaKey(this.metaKey)
            this.profileId = profileId
            profileIdLiveData.postValue(profileId)
        }
    }

    fun alneLixAction() {
        relationshipModel.alneLix()
    }

    fun decline() {
        relationshipModel.decline()
    }

    fun delete() {
        relationshipModel.delete()
    }

    fun isListEnabled(): Boolean {
        return hasProfileList
    }

    fun unblock() {
        relationshipModel.unblock()
    }

    /**
     * Queues with false, unlike the true used by connect, and does so regardless of list mode or
     * membership tag.
     */
    fun enqueueConnect() {
        connectQueue.updateQueue(
            ConnectQueue.ConnectDataHolder(profileId, metaKey), false
        )
    }

    /**
     * Reads profileId at call time, so the returned LiveData does not follow a later
     * updateProfile.
     */
    fun getProfileDetail(): LiveData<Profile> {
        return profileRepo.observeProfileSnapshot(profileId)
    }

    fun unHide() {
        relationshipModel.unHide()
    }

    open fun upgrade() {
        relationshipModel.upgrade()
    }

    open fun writeMessage() {
        relationshipModel.writeMessage()
    }

    open fun verifyPhone() {
        relationshipModel.verifyPhone()
    }

    open fun viewContactDefault() {
        relationshipModel.viewContact()
    }

    fun whatsappAndCallViewContact() {
        relationshipModel.whatsappAndCallViewContact()
    }

    override fun onOptionAction(
        actionType: String, bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String
    ) {
        // Only "unblock" is acted on, and every other action type is ignored. prinoVan is
        // lateinit and is read here, so setPrinoVan must have been called before an unblock.
        when (actionType) {
            "unblock" -> {
                // The holder goes through optionResultLiveData's switchMap to
                // onProfileMenuOptionClick. Its result is handled in the ctaStateLiveData source,
                // which only reacts while the CTA state is observed.
                profileOptionHolderLiveData.postValue(
                    IProfileOption.UseCase.ProfileOptionDataHolder(
                        profileId, actionType, bundle, prinoVan = prinoVan
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Same path as onOptionAction with no bundle or files, so only "unblock" has any effect.
     */
    override fun onActionOnly(actionType: String) {
        onOptionAction(actionType, null, null, false, "")
    }

    /**
     * The model's status stream is mapped through resolveState, with the IO executor passed to
     * mapOnExecutor. The !! means a null status would throw. resolveState builds states from the
     * model's current flags at that moment.
     */
    protected open fun buildCtaStateLive(): LiveData<MemberState> {
        return mapOnExecutor(
            relationshipModel.getContactStatus(),
            { resolveState(it!!) }, executors.getIoExecutor()
        )
    }

    /**
     * The first call creates the mediator and registers its sources. Later calls return the same
     * instance.
     */
    open fun getCtaState(): LiveData<MemberState> {
        return ctaStateLiveData
    }

    open fun accept() {
        relationshipModel.accept()
    }

    /**
     * The function-type entry point; it simply delegates to onError, so subclasses override
     * onError rather than this.
     */
    override fun invoke(error: Resource.Error) {
        onError(error)
    }

    open fun onError(error: Resource.Error) {
        // A free member's connect limit opens the paywall with its time left, as the kmm CtaActionHandler maps that code.
        if (error.message_shortcode == "request_connect_ai_limit_exceeded_free") {
            // A missing paywall time becomes 0L. Going through eventListenerInternal means the
            // external listener gets the event only if it has been set.
            eventListenerInternal.onEvent(ErrorPaywalling(error.flags?.paywall_time_left ?: 0L))
            return
        }
        // A null message becomes an empty string rather than skipping the event, unlike the
        // menu-option error path, which drops blank messages.
        eventListenerInternal.onEvent(Error(error.header, error.message ?: ""))
    }

    open fun openWhatsappChat() {
        relationshipModel.openWhatsappChat()
    }

    fun remind() {
        relationshipModel.remind()
    }

    fun setAcceptCelebration(isEnable: Boolean) {
        relationshipModel.enableAcceptCelebration(isEnable)
    }

    fun setActionDispatchListener(actionCallback: (ACTIONS, String) -> Unit) {
        relationshipModel.setActionDispatchListener(actionCallback)
    }

    fun setActionResponseListener(actionResponse: (Resource<ActionResponse>) -> Unit) {
        relationshipModel.setActionResponseListener(actionResponse)
    }

    fun autoConnect() {
        relationshipModel.autoConnect()
    }

    /** After the contact was viewed: the profile is fetched again, and its new relationship reaches the state. */
    fun refreshRelationship() {
        // Both callbacks are empty, so success and failure of the fetch are not handled here.
        profileRepo.fetchProfileWithCallbacks(profileId, {}, {})
    }

    /** The state is built again from the last relationship status. */
    fun reloadRelationship() {
        // Does nothing before a first status has been resolved. The state is built on the calling
        // thread, not on the IO executor used by buildCtaStateLive.
        relationshipStatus?.let { ctaStateLiveData.postValue(resolveState(it)) }
    }

    fun setPrinoVan(prinoVan: TrackingParams) {
        this.prinoVan = prinoVan
    }

    protected open fun resolveState(relationshipStatus: RelationshipStatus): MemberState {
        // Stored before branching so that every resolved state, including ones built later from
        // reloads or queue changes, refreshes the last known status.
        this.relationshipStatus = relationshipStatus
        // The when has no else branch, so the compiler requires a case for every
        // RelationshipStatus. PROFILE_FILTERED_CONTACTED shares profileContactedState, and
        // PROFILE_FILTERED shares the unfiltered filteredMemberState.
        return when (relationshipStatus) {
            RelationshipStatus.NOT_CONTACTED -> filteredMemberState()
            RelationshipStatus.MEMBER_FILTERED -> filteredMemberState(true)
            RelationshipStatus.PROFILE_CONTACTED -> profileContactedState()
            RelationshipStatus.PROFILE_FILTERED_CONTACTED -> profileContactedState()
            RelationshipStatus.PROFILE_FILTERED -> filteredMemberState()
            RelationshipStatus.MEMBER_CONTACTED_TODAY -> remindState(
                canRemind = false
            )

            // Only here and for MEMBER_FILTERED_CONTACTED is remindability taken from the model.
            // Contacted-today and reminder-sent always disable it.
            RelationshipStatus.MEMBER_CONTACTED -> remindState(
                canRemind = relationshipModel.canRemind()
            )

            RelationshipStatus.MEMBER_REMINDER_SENT -> remindState(
                canRemind = false,
                isRemindActive = true
            )

            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> remindState(
                canRemind = relationshipModel.canRemind(),
                isFilteredOut = true
            )

            RelationshipStatus.MEMBER_ACCEPTED -> acceptedState()
            RelationshipStatus.MEMBER_DECLINED -> MemberDeclinedState(
                this, profileId, relationshipModel.isSuperAndReceiverEnabled()
            )

            // The blocked and gated flags are true only for a non-premium user, mirroring the
            // RECENTLY_JOINED and CONNECT_GATED branches of filteredMemberState.
            RelationshipStatus.MEMBER_CANCELLED -> MemberCancelledState(
                this,
                profileId,
                relationshipModel.isSuperAndReceiverEnabled(),
                relationshipModel.isConnectBlocked() && !relationshipModel.isCurrentUserPremium(),
                relationshipModel.isVIPProfile(),
                relationshipModel.isSelectProfile(),
                relationshipModel.isConnectGated() && !relationshipModel.isCurrentUserPremium()
            )

            RelationshipStatus.PROFILE_ACCEPTED -> profileAcceptedState()
            RelationshipStatus.MEMBER_BLOCKED -> MemberBlockedState(
                this, profileId, relationshipModel.isSuperAndReceiverEnabled()
            )

            RelationshipStatus.MEMBER_HIDDEN -> MemberHiddenState(
                this, profileId
            )

            RelationshipStatus.PROFILE_DECLINED -> ProfileDeclinedState(
                viewModel = this,
                isBlocked = false,
                profileId = profileId,
                isSuper = relationshipModel.isSuperAndReceiverEnabled()
            )

            // Blocked and declined profiles share ProfileDeclinedState and differ only in
            // isBlocked.
            RelationshipStatus.PROFILE_BLOCKED -> ProfileDeclinedState(
                viewModel = this,
                isBlocked = true,
                profileId = profileId,
                isSuper = relationshipModel.isSuperAndReceiverEnabled()
            )

            RelationshipStatus.PROFILE_HIDDEN -> ProfileHiddenState(
                viewModel = this,
                hiddenReason = relationshipModel.hiddenReason(),
                profileId = profileId,
                isSuper = relationshipModel.isSuperAndReceiverEnabled()
            )

            RelationshipStatus.PROFILE_CANCELLED -> ProfileCancelledState(
                viewModel = this,
                profileId = profileId,
                isSuper = relationshipModel.isSuperAndReceiverEnabled()
            )

            RelationshipStatus.SAME_GENDER -> SameGenderState(
                viewModel = this,
                profileId = profileId
            )

            // Unlike every other state, this one is built without a reference to the presenter.
            RelationshipStatus.SELF_PROFILE -> SelfProfileState(
                profileId = profileId
            )
        }
    }

    fun setEventListener(eventListener: IRelationshipEventListener) {
        // The external listener is stored before the internal one is installed on the model, so
        // forwarding works as soon as model events can arrive.
        this.eventListener = eventListener
        relationshipModel.setEventListener(eventListenerInternal)
    }

    open fun viewContact() {
        // Passes true to the model's viewContact, while viewContactDefault calls it with no
        // argument.
        relationshipModel.viewContact(true)
    }

    open fun callConsultant() {
        relationshipModel.callConsultant()
    }


}
