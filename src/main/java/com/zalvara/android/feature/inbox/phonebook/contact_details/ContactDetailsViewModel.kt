/*
 * Builds the phonebook contact-details screen state from LiveData streams keyed by one profile id.
 * refresh() pushes that id into two triggers: one loads the relationship and contact data, the
 * other loads the overflow menu. Both feed detailsLiveData, which picks a not-available or
 * full-contact view state. requestDraft() and clearDraft() drive a separate draft stream, which
 * draftState combines with the same contact data. Menu clicks arrive through the ActionListener
 * callbacks and run through the option use case, and successful results reach contactHeader
 * through a mediator; property initializers run in declaration order, so each stream is declared
 * after the sources it reads.
 */
package com.zalvara.android.feature.inbox.phonebook.contact_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import app.contact.ContactNotAvailableViewState
import app.contact.ContactOverflowOptionsState
import app.contact.ContactStateBase
import app.contact.ContactViewStateBase
import app.contact.DraftFailureState
import app.contact.DraftLoadingState
import app.contact.DraftMessageActions
import app.contact.DraftSuccessState
import app.contact.NoneViewState
import app.contact.ShowContactViewState
import app.contact.ShowSmsViewState
import app.contact.SmsDetailsViewState
import app.core2.ActionListener
import app.livedata.LiveDataTransformations
import app.profile.state.ProfileCardLayoutIds
import livedataext.distinctUntilChangedSkipNull

import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.IProfileOption.UseCase.ProfileOptionDataHolder
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.stack.accepts.CTAStateMachine
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.SmsDetails
import com.zalvara.android.utils.getFormattedDate
import com.zalvara.android.utils.stringloader.IStringLoader
import com.evvitix.helpers.arch.Status
import contactdetails.ContactDetailsRepository.ComposedPhoneDetails

import java.util.Locale

class ContactDetailsViewModel(
    private val useCase: DraftMessageActions,
    private val stringLoader: IStringLoader,
    private val profileId: ProfileId,
    private val stringConstants: ProfileCardLayoutIds,
    private val ctaStateMachine: CTAStateMachine,
    private val profileOptionsUseCase: IProfileOption.UseCase
) : ViewModel(), ActionListener {

    init {
        // Runs before any stream below is built, setting PhoneBook mode on the shared option use
        // case.
        profileOptionsUseCase.setOptionMode(ProfileOptionsUseCase.OptionMode.PhoneBook)
    }

    /**
     * Draft trigger: holds the profile id to fetch a draft for, or null after clearDraft().
     */
    private val draftLiveData = MutableLiveData<ProfileId?>()

    /**
     * Contact trigger, written only by refresh() with the constructor's non-null profileId.
     */
    private val stateLiveData = MutableLiveData<ProfileId?>()

    private val profileMenuLiveData = MutableLiveData<ProfileId>()

    /**
     * Each id posted by refresh() switches to a fresh menu request for that id.
     */
    private val profileMenuResourceLiveData = LiveDataTransformations.switchMap(profileMenuLiveData) {
        profileOptionsUseCase.getProfileMenu(it.id)
    }

    private val profileOptionLiveData = MutableLiveData<ProfileOptionDataHolder>()

    /**
     * Although wrapped in lazy, this is forced during construction when the mediator below adds it
     * as a source.
     */
    private val profileMenuActionResourceLazyLiveData = lazy {
        LiveDataTransformations.switchMap(profileOptionLiveData) {
            profileOptionsUseCase.onProfileMenuOptionClick(it)
        }
    }

    private val profileMenuActionLiveData
        get() = profileMenuActionResourceLazyLiveData.value

    // Forwards only the data of successful menu action results
    private val profileMenuActionObserver = object : Observer<Resource<String>> {
        override fun onChanged(resource: Resource<String>) {
            if (resource.status == Status.SUCCESS) {
                profileActionMediatorLiveData.postValue(resource.data)
            }
        }
    }

    /**
     * Must stay below profileMenuActionObserver, because addSource runs during initialization and
     * would otherwise get the observer field before it is set.
     */
    private val profileActionMediatorLiveData = MediatorLiveData<String>().apply {
        addSource(profileMenuActionLiveData, profileMenuActionObserver)
    }

    private val contactDetails = LiveDataTransformations.switchMap(stateLiveData) {
        // The non-null assertion relies on refresh() being the only writer of stateLiveData.
        useCase.observeRelationshipState(it!!)
    }

    /**
     * Pairs the contact's id and name with the latest successful menu-action text; each field
     * falls back to an empty string when null.
     */
    val contactHeader = LiveDataTransformations.combine(contactDetails, profileActionMediatorLiveData) { contactDetails, profileActionEventWrapper ->
        with(contactDetails) {
            ContactOverflowOptionsState(
                    this?.profileId.orEmpty(),
                    this?.profileName.orEmpty(),
                    profileActionEventWrapper.orEmpty()
            )
        }
    }


    private val detailsLiveData = LiveDataTransformations.combine(contactDetails, profileMenuResourceLiveData) { it, profileOptions ->
        val contactCreatedByText = getContactCreatedText(it)
        // Null or blank status becomes NOT_CONTACTED; otherwise it is uppercased with Locale.ROOT
        // and matched by name, e.g. "not_contacted" becomes NOT_CONTACTED, and a name with no
        // matching constant makes valueOf throw.
        val relationshipStatus = it?.let {
            it.relationshipStatus
                    ?.takeIf { status ->
                        status.isNotBlank()
                    }?.let { status ->
                        RelationshipStatus.valueOf(status.toUpperCase(Locale.ROOT))
                    }
        } ?: RelationshipStatus.NOT_CONTACTED

        // A missing membership tag is passed on as an empty string rather than skipped.
        val membership = ctaStateMachine.getProfileType(it?.membershipTag.orEmpty())
        // Takes the small image of the first picture flagged as the profile photo; no match gives
        // an empty URL.
        val image = it?.profilePicUrl?.find { it.isProfilePhoto }?.smallImage.orEmpty()
        val lastUpdated = it?.lastUpdateDate?.let { getFormattedDate(it) }.orEmpty()
        val smsHistory = it?.latestSms.toSmsHistory()
        val profileMenu = getProfileMenu(it, profileOptions)
        with(it) {
            when {
                // Any non-blank unavailable text selects the reduced state, which carries that
                // text but no phone or email; otherwise the full contact with phone and email is
                // built.
                !it?.contactUnAvailableText.isNullOrBlank() -> {
                    ContactNotAvailableViewState(
                        this?.profileId.orEmpty(), this?.profileName.orEmpty(), membership, this?.gender.orEmpty(), this?.canSendSms ?: false,
                        contactCreatedByText, lastUpdated, profileMenu, it?.contactUnAvailableText.orEmpty(),
                        it?.se.orEmpty(), relationshipStatus, smsHistory, image
                    )
                }
                else -> {
                    ShowContactViewState(
                        this?.profileId.orEmpty(), contactCreatedByText, this?.canSendSms ?: false,
                        this?.gender.orEmpty(), membership, lastUpdated, this?.phone.orEmpty(), this?.emailId.orEmpty(),
                        this?.profileName.orEmpty(), relationshipStatus, smsHistory, image, it?.se.orEmpty(), profileMenu
                    )
                }
            }
        }
    }

    /**
     * Appends the convenient time on a second line only when it is non-blank, then blanks the
     * whole text for deactivated contacts.
     */
    private fun getContactCreatedText(contactDetails: ComposedPhoneDetails?): String {
        var createdText = when {
            !contactDetails?.contactConvenientTime.isNullOrBlank() -> {
                "Profile created by " + contactDetails?.profileCreatedBy + "\n" + contactDetails?.contactConvenientTime
            }
            else -> "Profile created by " + contactDetails?.profileCreatedBy.toString()
        }
        if (!contactDetails?.contactUnAvailableText.isNullOrBlank()) {
            // Case-insensitive, so an unavailable text such as "Profile Deactivated" yields an
            // empty created-by text.
            if (contactDetails?.contactUnAvailableText?.contains("deactivate", true) == true) {
                createdText = ""
            }
        }
        return createdText
    }


    private fun getProfileMenu(
            contactDetails: ComposedPhoneDetails?,
            profileOptions: List<ProfileMenu>?
    ): List<ProfileMenu> {

        return when {
            // Unlike the deactivate check, this match is case-sensitive; a deleted contact gets no
            // menu even if options have loaded.
            contactDetails?.contactUnAvailableText?.contains("delete") == true -> emptyList()
            profileOptions != null -> {
                // Replaces each option's action with its display label, so the copies carry text
                // in the action field.
                profileOptions.map {
                    with(it) {
                        copy(
                                action = getMenuLabel(action)
                        )
                    }
                }
            }
            else -> emptyList()
        }
    }

    /**
     * Only "report" and "block" get localized labels; any other action becomes an empty string.
     */
    private fun getMenuLabel(profileAction: String) = when (profileAction) {
        "report" -> stringLoader.getStringResource(stringConstants.reportLabel)
        "block" -> stringLoader.getStringResource(stringConstants.blockLabel)
        else -> ""
    }

    private fun List<SmsDetails>?.toSmsHistory(): ContactViewStateBase {
        // Null and empty lists both map to NoneViewState.
        if (this.isNullOrEmpty()) return NoneViewState

        return ShowSmsViewState(map {
            // The timestamp is turned into a string before formatting, the same form
            // getFormattedDate gets for lastUpdateDate.
            SmsDetailsViewState(it.sms, getFormattedDate(it.time.toString()))
        })
    }

    /**
     * The screen observes this rather than detailsLiveData directly.
     */
    fun getDetailsState(): LiveData<ContactStateBase> {
        return detailsLiveData.distinctUntilChangedSkipNull()
    }

    // The relationship status is only resolved for the states that carry it
    val draftState =
            LiveDataTransformations.combine(
                    contactDetails, draftResource()
            ) { contactDetails, resource ->

                val preMessageText = resource?.data?.default?.preMessageText.orEmpty()
                val messageTexte = resource?.data?.default?.messageText.orEmpty()
                // For example, pre text "Hi, " and message "call me" give "Hi, call me"; missing
                // parts count as empty.
                val messageText = "$preMessageText$messageTexte"
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // A success with null data yields DraftFailureState; clearDraft() reaches
                        // this path, because its null trigger emits success with no data.
                        resource?.data
                                ?.let {
                                    DraftSuccessState(
                                            messageText, contactDetails?.profileId.orEmpty(),
                                            contactDetails?.se.orEmpty(),
                                            contactDetails?.relationshipStatus?.takeIf { status -> status.isNotBlank() }
                                                    ?.let { status -> RelationshipStatus.valueOf(status.toUpperCase(Locale.ROOT)) }
                                                    ?: RelationshipStatus.NOT_CONTACTED
                                    )
                                } ?: DraftFailureState
                    }

                    Status.LOADING -> {
                        DraftLoadingState
                    }

                    else -> {
                        // Any status other than SUCCESS or LOADING still gives a success state,
                        // with empty text but the contact's id, se and relationship status.
                        DraftSuccessState(
                                "",
                                contactDetails?.profileId.orEmpty(),
                                contactDetails?.se.orEmpty(),
                                contactDetails?.relationshipStatus?.takeIf { status -> status.isNotBlank() }
                                        ?.let { status -> RelationshipStatus.valueOf(status.toUpperCase(Locale.ROOT)) }
                                        ?: RelationshipStatus.NOT_CONTACTED)
                    }
                }
            }

    /**
     * Called once while draftState is initialized, which works because draftLiveData is declared
     * above it.
     */
    private fun draftResource() =
            LiveDataTransformations.switchMap(draftLiveData) {
                when (it) {
                    // A cleared trigger emits an immediate success with null data instead of
                    // calling the use case.
                    null -> MutableLiveData<Resource<DraftMsgData>>().apply { postValue(Resource.success(null)) }
                    else -> useCase.fetchDraftMessage(it.id)
                }
            }

    /**
     * Posts the same id to both triggers, restarting the contact and menu requests together.
     */
    fun refresh() {
        stateLiveData.postValue(profileId)
        profileMenuLiveData.postValue(profileId)
    }

    /**
     * Starts or restarts the draft fetch for this screen's profile.
     */
    fun requestDraft() {
        draftLiveData.postValue(profileId)
    }

    fun clearDraft() {
        draftLiveData.postValue(null)
    }

    /**
     * Delegates directly to the use case; no result is exposed through this view model.
     */
    fun sendMessage(profileId: String, se: String, message: String, metaKey: MetaKey, relationshipStatus: RelationshipStatus) {
        useCase.sendDraftMessage(profileId, se, message, metaKey, relationshipStatus)
    }

    override fun onOptionAction(actionType: String, bundle: MutableMap<String, String>?, fileData: MutableList<String>?, isButton: Boolean, viewText: String) {
        // Uses the view model's own profileId and ignores fileData, isButton and viewText; each
        // post switches to a new action request.
        profileOptionLiveData.postValue(ProfileOptionDataHolder(profileId.id, actionType, bundle))
    }

    /**
     * Same as onOptionAction but without a bundle.
     */
    override fun onActionOnly(actionType: String) {
        profileOptionLiveData.postValue(ProfileOptionDataHolder(profileId.id, actionType))
    }

    interface ContactDetailsViewModelFactory {
        /**
         * Creates a view model bound to the given profile id, which every trigger above posts.
         */
        fun create(profileId: ProfileId): ContactDetailsViewModel
    }
}
