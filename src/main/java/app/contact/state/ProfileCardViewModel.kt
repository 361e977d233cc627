/*
 * Drives a contact's profile card. A Start intent begins collecting contact details. For each
 * emission it reads the profile's relationship once, rebuilds the option and selection helpers,
 * merges the contact into the held profile and publishes a resolved state. Later intents (options
 * popup, block, report, draft SMS, send SMS) read lateinit fields that only that collection sets,
 * so they need a Start whose flow has emitted and whose relationship lookup returned a value.
 * Results reach the UI as one-off effects, and Stop or onCleared cancels only the collection.
 */
package app.contact.state

import va1.ContactProfile
import app.dispatchers.DispatcherProvider
import app.engagement.photostatus.ProfileStatusFlags
import app.mvi.StateViewModel
import app.profile5.ReportMisuseAnalytics
import app.profile5.ReportMisuseInput
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.profileCard.presentation.viewmodel.ProfileOptionSource
import contact.sms.SmsDraftService
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import profile.contact.ContactProfileResolver
import profile.contact.ProfileActionPort
import profile.menu.addSheetMenuItems
import profile.option.ProfileEligibility
import profile.option.ProfileListingState
import profile.option.ProfileOptionDataSource
import profile.option.ProfileOptionFactory
import profile.option.ProfileOptionsFactory
import profile.option.RelationshipEligibility
import profile.repository.ProfileSource
import tracking.events2.PrinoVan

/**
 * Begins in LoadingState2 and stays there until the first contact-details emission with a known
 * relationship reaches updateProfile.
 */
class ProfileCardViewModel (
    appCoroutineDispatchers: DispatcherProvider,
    private val quaveVelByMeUseCase: SmsDraftService,
    private val relationshipRepository: ProfileSource,
    private val profileOptionUseCaseFactory: ProfileOptionsFactory,
    private val profileOptionSelectionUseCaseFactory: ProfileOptionFactory,
    private val blockProfileUseCase: ProfileActionPort,
    private val viewStateProcessingUseCase: ContactProfileResolver,
    private val profileCardExperimentBackPort: ProfileStatusFlags
) : StateViewModel<ProfileActionContract.State2, ProfileActionContract.Effect, ProfileActionContract.Intent2>(
    ProfileActionContract.State2.LoadingState2,
    appCoroutineDispatchers
), ProfileActionContract {
    /**
     * This and the next two fields are assigned only inside the contact-details collection;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var relationshipModel: ProfileEligibility
    private lateinit var profileOptionUseCase: ProfileListingState
    private lateinit var profileOptionSelectionUseCase: ProfileOptionDataSource
    // Parent of the contact-details collection; Stop cancels only its children
    private val job: Job = SupervisorJob(viewModelScope.coroutineContext[Job])
    private var profileOptionSource: ProfileOptionSource? = null
    /**
     * Set on every updateProfile call, merging each new contact into the previous value.
     */
    internal lateinit var profile: ContactProfile
    /**
     * Taken from the Start intent and passed along to the block, report and SMS calls.
     */
    lateinit var prinoVan: PrinoVan

    private fun loadProfileOptions() {
        // Needs profileOptionUseCase, so a PopupOptions intent before the first successful
        // emission throws.
        val list = profileOptionUseCase.getListings()
        addSheetMenuItems(this, list)
        sendEffect(ProfileActionContract.Effect.ShowProfileOptions(list))
    }

    private fun fetchPhoneNumber() {
        // Runs on the view model's default dispatcher rather than io, and produces the block
        // dialog's title, not a phone number.
        viewModelScope.launch {
            val blockTitle = blockProfileUseCase.getBlockTitle()
            sendEffect(
                ProfileActionContract.Effect.ShowBlockDialog(
                    blockTitle
                )
            )
        }
    }

    private fun getContactDetailsFlow(profileId: String): Flow<Pair<Profile2, ContactProfile>> {
        return quaveVelByMeUseCase.getContactDetails(profileId)
    }

    private fun loadContactDetails(profileId: String) {
        // Adding job makes this coroutine a child of the supervisor, so cancelChildren stops it
        // without cancelling viewModelScope itself.
        viewModelScope.launch(dispatchers.io + job) {
            val flow = getContactDetailsFlow(profileId)
            // collectLatest cancels the unfinished block for an older pair when a new pair
            // arrives, so only the latest contact's lookup completes.
            flow.collectLatest { (profileModel, contactProfile) ->
                relationshipRepository.observeProfile(contactProfile.profileId).firstOrNull()?.let {
                    // When observeProfile completes empty or yields null, this emission is skipped
                    // entirely and no field or state changes.
                    relationshipModel = RelationshipEligibility(it)
                    profileOptionSelectionUseCase =
                        profileOptionSelectionUseCaseFactory.create(relationshipModel)
                    // Must be assigned before updateProfile below, which passes it to
                    // resolveProfileOption.
                    profileOptionUseCase = profileOptionUseCaseFactory.create(
                        profileModel,
                        ProfileTypeConstants.inbox_phone_book,
                        isExperimentEnabled = profileCardExperimentBackPort.isVisible()
                    )
                    updateProfile(contactProfile)
                }
            }
        }
    }

    private fun cancelJobs() {
        job.cancelChildren()
    }

    private fun updateProfile(contactProfile: ContactProfile) {
        // On the first emission getProfileOrNull returns null, so the merge has no earlier profile
        // to combine with.
        this.profile = viewStateProcessingUseCase.mergeContactProfile(contactProfile, getProfileOrNull())
        setState(
            viewStateProcessingUseCase.resolveProfileOption(
            profile,
                profileOptionUseCase
            )
        )
    }

    private fun getProfileOrNull(): ContactProfile? {
        // The isInitialized check lets the first merge run without touching the unset lateinit.
        return if (::profile.isInitialized) profile else null
    }

    override fun add(action: ProfileActionContract.Intent2) {
        when (action) {
            is ProfileActionContract.Intent2.Start -> {
                prinoVan = action.prinoVan
                profileOptionSource = action.source
                // Only the id string from profileId is used to start the details flow.
                loadContactDetails(action.profileId.id)
            }

            ProfileActionContract.Intent2.PopupOptions -> {
                loadProfileOptions()
            }

            ProfileActionContract.Intent2.BlockProfile -> {
                fetchPhoneNumber()
            }

            is ProfileActionContract.Intent2.BlockProfileConfirmed -> {
                if (action.reportMisused) {
                    // With reportMisused set, the report screen opens using block parameters and a
                    // missing display name becomes an empty string; otherwise the block is
                    // submitted on io.
                    sendEffect(
                        ProfileActionContract.Effect.ShowReportMisuseScreen(
                            ReportMisuseAnalytics.getBlockParams(
                                ReportMisuseInput(
                                    profile.displayName ?: ""
                                )
                            ), profile.profileId
                        )
                    )
                } else viewModelScope.launch(dispatchers.io) {
                    blockProfileUseCase.submitBlockAction(
                        profileOptionSelectionUseCase,
                        profile,
                        prinoVan,
                    )?.let {
                        // submitBlockAction may return null, in which case no effect is sent.
                        sendEffect(it)
                    }
                }
            }

            is ProfileActionContract.Intent2.ReportProfile -> {
                sendEffect(
                    ProfileActionContract.Effect.ShowReportMisuseScreen(
                        ReportMisuseAnalytics.getReportMisuseParams(
                            ReportMisuseInput(
                                profile.displayName ?: ""
                            )
                        ), profile.profileId
                    )
                )
            }

            is ProfileActionContract.Intent2.SubmitReportProfile -> {
                // Uses the selection helper and profile from the latest emission; the returned
                // effect is sent only when non-null.
                viewModelScope.launch(dispatchers.io) {
                    // submit report misuse
                    blockProfileUseCase.submitProfileAction(
                        profileOptionSelectionUseCase,
                        profile,
                        prinoVan,
                        action
                    )?.let {
                        sendEffect(
                            it
                        )
                    }
                }
            }

            ProfileActionContract.Intent2.GetDraftSms -> {
                viewModelScope.launch(dispatchers.io) {
                    // A null draft sends nothing, so the UI gets no ShowDraftSms effect.
                    quaveVelByMeUseCase.getDraftMessage(profile.profileId)?.let {
                        sendEffect(ProfileActionContract.Effect.ShowDraftSms(it))
                    }
                }
            }

            is ProfileActionContract.Intent2.SendSms -> {
                viewModelScope.launch(dispatchers.io) {
                    // viewModelScope is handed to sendDraftSms as well, in addition to the io
                    // coroutine this call runs in.
                    quaveVelByMeUseCase.sendDraftSms(
                        action.sms,
                        profile.profileId,
                        prinoVan,
                        viewModelScope
                    )
                }
            }

            is ProfileActionContract.Intent2.Stop -> {
                // Stops the details collection but keeps the fields it set, so later intents keep
                // working on the last loaded profile.
                cancelJobs()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the details collection explicitly after the base cleanup runs.
        cancelJobs()
    }
}
