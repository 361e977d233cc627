/*
 * Builds the profile detail screen's state from repository and provider LiveData sources, and
 * turns user actions into screen states and tracking dispatches. A single lazily built
 * MediatorLiveData listens to profile details, contact details, match state and the
 * section-listing source. It maps each Resource to a ProfileViewState, or re-posts it to separate
 * profile and section-listing LiveData. Two trigger LiveData, the contact-confirm flag and the
 * profile id, drive switchMap sources, so posting into them starts a contact fetch or a
 * match-state observation. The profile field is set only by a successful profile response, and
 * action branches that read it rely on that.
 */
package app.profile.state2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.core2.ActionListener
import app.core2.EventListener
import app.di.members.BaseViewModel
import app.factory.profile.CalroNoProvider
import app.factory.profile.CalroNoState
import app.tracking2.TrackerManager
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.TrackableEvent
import com.evvitix.helpers.arch.Status
import di.factories.TrackingParams
import java.util.Locale

/**
 * Profile detail screen state: merges the profile, contact details, match and section-listing
 * sources into one stream of ProfileViewState, and forwards actions to tracking. initialize must
 * run before any getter below, because the lazy sources read profileId and prinoVan when first
 * built.
 */
class ProfileDetailViewModel(
    private val logic: ProfileDetailsRepository,
    private val calroNoUseCase: CalroNoProvider,
    private val tracker: TrackerManager,
    private val appRatingLauncher: AppRatingLauncher
) : ViewModel(),
    ActionListener,
    BaseViewModel,
    EventListener {

    // Lazy
    private val actionEventsLazy = lazy { buildActionEvents() }
    /**
     * Mirror of every profile-details Resource, filled only by the mediator's handler, so
     * getProfileLiveData emits nothing until the action-events mediator has an active observer.
     */
    private val profileLiveDataLazy = lazy { MutableLiveData<Resource<Profile>>() }
    /**
     * Receives only non-gated loading and success section-listing results that carry data;
     * everything else from the repository source is dropped.
     */
    private val sectionListingLazy = lazy { MutableLiveData<Resource<Profile>>() }
    /**
     * Pure trigger: its Boolean value is never read, and each post makes the contact-details
     * switchMap call getContactDetails again.
     */
    private val viewContactConfirmLazy = lazy { MutableLiveData<Boolean>() }
    /**
     * Separate from the profileId field; it is fed only from onResourceChanged, on an ACCEPT
     * action that is still loading.
     */
    private val profileIdLazy = lazy { MutableLiveData<String>() }
    /**
     * Nothing is fetched until viewContactConfirm is first posted. Each later post swaps in a
     * fresh repository source, and each fetch reads the profileId field rather than the emitted
     * value.
     */
    private val contactDetailsLazy = lazy {
        getViewContactConfirmLiveData().switchMap {
            logic.getContactDetails(profileId)
        }
    }

    /**
     * Built once on first access, so profileId or profile type changes made after that do not
     * rebuild this source.
     */
    private val profileDetailsLazy = lazy {
        logic.getProfileDetails(profileId, prinoVan.profileType)
    }

    private val sectionListingProfileLazy = lazy {
        logic.getProfileDetailsForSectionListing(profileId, prinoVan.profileType)
    }

    /**
     * Each new id emitted by the profile id LiveData replaces the previous observation with
     * calroNoUseCase.observeState for that id.
     */
    private val calroNoLazy = lazy {
        getProfileIdLiveData().switchMap {
            calroNoUseCase.observeState(it)
        }
    }

    // Private lazy getters
    private fun getContactDetailsLiveData(): LiveData<Resource<ContactDetails>> =
        contactDetailsLazy.value

    private fun getViewContactConfirmLiveData(): MutableLiveData<Boolean> =
        viewContactConfirmLazy.value

    private fun getProfileDetailsLiveData(): LiveData<Resource<Profile>> = profileDetailsLazy.value

    private fun getSectionListingProfileLiveData(): LiveData<Resource<Profile>> =
        sectionListingProfileLazy.value

    private fun getProfileDetailsMutable(): MutableLiveData<Resource<Profile>> =
        profileLiveDataLazy.value

    private fun getSectionListingMutable(): MutableLiveData<Resource<Profile>> =
        sectionListingLazy.value

    private fun getActionEventsMutable() : MediatorLiveData<ProfileViewState> = actionEventsLazy.value

    // Lateinit variables
    private lateinit var prinoVan: TrackingParams
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, and both
     * tracking methods read it.
     */
    private lateinit var profileId: String
    /**
     * Assigned only on a successful profile response, so viewHoroscope and viewContact throw if
     * they are triggered before one arrives.
     */
    private lateinit var profile: Profile
    /**
     * Passed to refreshProfile; it stays PROFILE_PAGE_2 unless setDecorator is called.
     */
    private var decorator: DECORATOR = DECORATOR.PROFILE_PAGE_2

    // Regular variables
    private val TAG = ProfileDetailViewModel::class.java.simpleName

    // Boolean flags
    private var actionsEnabled = false

    /**
     * Matched against the upper-cased contact status, so entries must stay upper case.
     */
    private fun getDeclinedStatuses(): Array<String> = arrayOf(
        "PROFILE_DECLINED",
        "PROFILE_HIDDEN",
        "MEMBER_BLOCKED",
        "PROFILE_CANCELLED"
    )

    /**
     * All handlers use postValue, so several posts made before the main thread runs collapse into
     * the last one, and observers may miss intermediate states.
     */
    private fun buildActionEvents(): MediatorLiveData<ProfileViewState> {
        val mediator = MediatorLiveData<ProfileViewState>()

        //For contact state and primary cta
        mediator.addSource(getProfileDetailsLiveData()) { response ->
            response?.let {
                // Forwarded before the status check, so the profile stream also carries LOADING
                // and ERROR responses, while the mediator reacts only to SUCCESS.
                getProfileDetailsMutable().postValue(response)
                when (response.status) {
                    Status.SUCCESS -> {
                        response.data?.let { profile ->
                            this.profile = profile
                            // First matching branch wins. A hidden profile with contact status
                            // "profile_blocked" yields ShowPhotoState, and a gated one yields
                            // ReportMisuseState rather than BlockProfileState. The account-status
                            // checks ignore case.
                            when {
                                profile.account.status?.equals(
                                    "deactivate",
                                    true
                                ) == true ->
                                    mediator.postValue(ShowPhotoState)
                                profile.account.status?.equals(
                                    "suspend",
                                    true
                                ) == true ->
                                    mediator.postValue(ShowPhotoState)
                                profile.account.hidden -> mediator.postValue(ShowPhotoState)
                                profile.profileFlags.isRvGated() -> mediator.postValue(
                                    ReportMisuseState
                                )
                                // Locale.ROOT keeps upper-casing independent of the device
                                // language, so "profile_blocked" matches.
                                profile.relationshipActions.contactStatus.uppercase(Locale.ROOT)
                                == "PROFILE_BLOCKED" ->
                                    mediator.postValue(BlockProfileState)
                                // A status such as "member_blocked" posts
                                // HandleAsPerContactStatusState("MEMBER_BLOCKED"), carrying the
                                // upper-cased form.
                                getDeclinedStatuses().contains(
                                    profile.relationshipActions.contactStatus.uppercase(Locale.ROOT)
                                ) -> {
                                    mediator.postValue(
                                        HandleAsPerContactStatusState(
                                            profile.relationshipActions.contactStatus.uppercase(Locale.ROOT)
                                        )
                                    )
                                }
                                else -> {
                                    // Any other contact status, including an empty one, clears the
                                    // state.
                                    mediator.postValue(ClearedState)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        //For contact details in popup
        mediator.addSource(getContactDetailsLiveData()) { response ->
            response?.let {
                // LOADING posts DismissedState before the result, and SUCCESS without data posts
                // nothing.
                when (response.status) {
                    Status.LOADING -> {
                        mediator.postValue(DismissedState)
                    }
                    Status.SUCCESS -> response.data?.let {
                        mediator.postValue(ShowContactDetailsState(it))
                    }

                    // An error without an errorModel produces no state at all.
                    Status.ERROR, Status.UNSUCCESSFUL -> {
                        response.errorModel?.let {
                            mediator.postValue(ShowContactDetailsErrorState(it))
                        }
                    }
                    else -> {}
                }
            }
        }

        //Its a match
        mediator.addSource(
            getCalroNoLiveData()
        ) { calroNoState ->
            when (calroNoState) {
                is CalroNoState.CalroNoFree -> {
                    // Only the free variant produces a state; all other CalroNoState values are
                    // ignored.
                    mediator.postValue(
                        ShowFreeCalroNo(
                            calroNoState.input
                        )
                    )
                }
                else -> {}
            }
        }

        //When updating
        mediator.addSource(getSectionListingProfileLiveData()) { response ->
            response?.let { response ->
                when (response.status) {
                    // The status is rebuilt as Resource.loading or Resource.success from the data
                    // alone, and gated profiles never reach the section-listing stream.
                    Status.LOADING -> {
                        response.data?.let { data ->
                            if (!data.profileFlags.isRvGated()) {
                                getSectionListingMutable().postValue(Resource.loading(data))
                            }
                        }
                    }
                    Status.SUCCESS -> response.data?.let { data ->
                        if (!data.profileFlags.isRvGated()) {
                            getSectionListingMutable().postValue(Resource.success(data))
                        }
                    }
                    else -> {}
                }
            }
        }
        return mediator
    }

    /**
     * The raw event name becomes event_type.
     */
    override fun onEvent(eventType: String) {
        trackEvent(eventType)
    }

    override fun onActionOnly(actionType: String) {
        // Only the upgrade branch uses the bundle, button flag and text, so passing null, false
        // and "" affects nothing else.
        onOptionAction(actionType, null, null, false, "")
    }

    override fun onOptionAction(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String
    ) {
        // Action types not listed here are ignored silently.
        when (actionType) {
            "ppReached" -> trackEvent("profile_view_to_bottom")
            "viewHoroscope" -> {
                // Without a horoscope, nothing is posted and nothing is tracked.
                profile.horoscope?.let {
                    getActionEventsMutable().postValue(
                        ShowAstroPopupState(
                            horoscope = it,
                            userName = profile.basic.displayName
                        )
                    )
                    trackEvent("horoscope_view")
                }
            }
            "addHoroscope" -> {
                trackEvent("horoscope_view")
                getActionEventsMutable().postValue(AddAstroState(
                    mapOf("FROM_PROFILE" to true)
                ))

                trackEventWithProfile(event = TrackableEvent.profile_view_add_astro_details)
            }
            "viewContact" -> getActionEventsMutable().postValue(PopupConfirmViewContactState(profile.basic.displayName))
            "viewContactConfirm" -> getViewContactConfirmLiveData().postValue(true)
            "phoneRequest" -> {
                getActionEventsMutable().postValue(ShowAddPhoneState(mapOf("number_verification_reg_type" to 1002)))
                trackEventWithProfile(event = TrackableEvent.profile_view_phone_upload_by_request)
            }
            "photoRequest" -> {
                // Copies event source and location from the tracking params given to initialize.
                getActionEventsMutable().postValue(ShowAddPhotoState(mapOf("evt_ref" to  prinoVan.eventSource, "evt_loc" to prinoVan.eventLocation)))
                trackEventWithProfile(event = TrackableEvent.profile_view_photos_upload_by_request)
            }
            "phoneAndPhotoRequest" -> getActionEventsMutable().postValue(ClearContactState)
            "addFamily" -> {
                getActionEventsMutable().postValue(AddFamilyState(mapOf("FROM_PROFILE" to true)))
                trackEventWithProfile(event = TrackableEvent.profile_view_add_family_details)
            }
            "section_about_expanded" -> trackEvent("profile_about_me")
            "upgrade" -> {
                getActionEventsMutable().postValue(
                    ShowProfileUpgradeState(
                        bundle,
                        isButton,
                        viewText
                    )
                )
            }
        }
    }

    /**
     * event_type holds the TrackableEvent object itself, not a string.
     */
    private fun trackEventWithProfile(event: TrackableEvent) {

        val defaultParams: MutableMap<String, Any> =
            mutableMapOf(
                "event_type" to event,
                "profile_id" to profileId
            )

        // Map.plus lets the right-hand side win, so a key from prinoVan.toParamMap named
        // profile_id or event_type replaces the value set here.
        tracker.dispatch(
            mapOf<String, Any>(
                *defaultParams.toList().toTypedArray()
            ) + prinoVan.toParamMap()
        )
    }

    /**
     * Same merge as trackEventWithProfile, with a plain string event name.
     */
    private fun trackEvent(event: String) {
        tracker.dispatch(
            mapOf<String, Any>(
                "profile_id" to profileId,
                "event_type" to event
            ) + prinoVan.toParamMap()
        )
    }

    /**
     * The first call builds the mediator and all four of its sources, which read profileId and
     * prinoVan.
     */
    fun getActionEvents() = getActionEventsMutable()

    /**
     * Only stores the values. It neither posts the id into the profile id LiveData nor rebuilds
     * sources that already exist.
     */
    fun initialize(profileId: String, journey: TrackingParams) {
        this.profileId = profileId
        this.prinoVan = journey
    }

    fun getProfileLiveData(): LiveData<Resource<Profile>> = getProfileDetailsMutable()

    fun getSectionListingLiveData(): LiveData<Resource<Profile>> = getSectionListingMutable()

    /**
     * Uses the decorator current at call time.
     */
    fun refreshProfile() {
        logic.refreshProfile(profileId, decorator)
    }

    /**
     * Observers receive null, so they must accept a null state; the mediator's source
     * subscriptions are untouched.
     */
    fun clearActionEvents() {
        getActionEventsMutable().postValue(null)
    }

    /**
     * While true, onResourceChanged ignores every resource.
     */
    fun setActionsEnabled(boolean: Boolean) {
        actionsEnabled = boolean
    }

    fun setDecorator(mDecorator: DECORATOR) {
        decorator = mDecorator
    }

    /**
     * Building this also creates the profile id LiveData it switches on.
     */
    fun getCalroNoLiveData() = calroNoLazy.value

    fun getProfileIdLiveData() = profileIdLazy.value

    /**
     * Data that is not an ActionResponse, and statuses other than LOADING and SUCCESS, are
     * ignored.
     */
    override fun onResourceChanged(state: Resource<*>) {
        if (!actionsEnabled) {
            val data = state.data
            when (state.status) {
                Status.LOADING -> {
                    (data as? ActionResponse)?.let {
                        if (it.actions == ACTIONS.ACCEPT) {
                            // Example: a loading ACCEPT for profile "X" posts "X", and the
                            // match-state switchMap starts observing "X". A CalroNoFree result
                            // then reaches the mediator as ShowFreeCalroNo, provided the mediator
                            // is active.
                            getProfileIdLiveData().postValue(it.profileId)
                        }
                    }
                }
                Status.SUCCESS -> {
                    (data as? ActionResponse)?.let {
                        when (it.actions) {
                            ACTIONS.CONNECT -> {
                                // Only CONNECT successes reach the rating launcher; other actions
                                // do nothing here.
                                appRatingLauncher.dispatchEvent(AppRatingEvent.Connect)
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }

    }

}
