/*
 * Drives the account deletion flow: each UiAction given to handleAction either caches input,
 * changes the screen by emitting a FlowEvent, or starts a coroutine on the io dispatcher that
 * calls the repository and reports back through UiState or further events. User choices live in
 * three shared places: the selected reason and sub-reason flows, the formData map keyed by field
 * name, and the photo list. Later steps read them back to build the delete request, tracking calls
 * and CSAT feedback. emitUiState records each screen event it sends in _uiState, and back
 * navigation picks the previous screen from that record alone. Deletion needs an OTP:
 * DeleteAccount sends one, SubmitOtp deletes with it, and on success the final screen is chosen,
 * feedback is submitted and the member is logged out.
 */
package accountdelete.viewmodel

import accountdelete3.AccountDeleteRepository
import accountdelete3.LogoutUseCase
import accountdeletion2.AccountDeleteSource
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.HideAccountResponse
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteFieldEnum
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteSubReason
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteTrackingActions
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.MyZalvaraPromoBannerType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.dispatchers.DispatcherProvider
import app.events.MemberHideStatusChange
import app.events.ViewEventSource
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.mvi.StateViewModel
import app.di.providers3.PromoBannerStore
import app.result.ErrorResult
import app.result.SuccessResult
import app.util3.getTypedValue

/**
 * Starts in UiState.Init; the experiment bucket is read through a Provider each time it is needed
 * rather than once at construction.
 */
class AccountDeleteViewModel(
    coroutineDispatcher: DispatcherProvider,
    private val accountDeleteRepo: AccountDeleteRepository,
    private val logoutRepo: LogoutUseCase,
    private val globalBroadcast: ViewEventSource,

    private val promoBannerLocalStorage: PromoBannerStore,
    private val promoHelper: AccountDeleteSource,
    private val csatAppRatingExperiment: Provider<ExperimentBucket>
) : StateViewModel<UiState, FlowEvent, UiAction>(
    UiState.Init,
    coroutineDispatcher
){

    /**
     * Last screen event sent through emitUiState. It starts as ExitAccountDeleteScreen, so a back
     * press before Start reaches the fallback branch of handleBackNavigation, which clears
     * formData and shows home. Events sent with sendEffect alone, such as PhotoLimitReached or
     * ChatWithUs, never change it.
     */
    private val _uiState: MutableStateFlow<FlowEvent> by lazy { MutableStateFlow(FlowEvent.ExitAccountDeleteScreen)}

    /**
     * Cached inputs keyed by AccountDeleteFieldEnum names. Some entries are written with literal
     * keys such as "CSAT_RATING", which equal the enum constants' name values, so getFormValue and
     * removeFormFields find them.
     */
    private val formData: MutableMap<String, Any> by lazy { mutableMapOf() }
    private val _reasonState: MutableStateFlow<AccountDeleteReason?> by lazy { MutableStateFlow(null) }
    private val _subReasonState: MutableStateFlow<AccountDeleteSubReason?> by lazy { MutableStateFlow(null) }

    /**
     * Photos picked for the success story. They are kept outside formData, so clearing formData
     * leaves them in place.
     */
    private val photoList: MutableList<CommonPhotoUploadPojo> by lazy { mutableListOf() }
    /**
     * Copy of photoList taken when the story is submitted, so photos added or removed while the
     * requests run don't change what submitSuccessStory uploads.
     */
    private var photosToUpload: MutableList<CommonPhotoUploadPojo> = mutableListOf()
    /**
     * Calls the provider on every access, so the bucket is read again each time emitCsatNavigation
     * runs.
     */
    private val isCsatExperimentBucketB: Boolean
        get() {
            return csatAppRatingExperiment.get() == ExperimentBucket.B
        }
    private val isCsatExperimentBucketC: Boolean
        get() {
            return csatAppRatingExperiment.get() == ExperimentBucket.C
        }

    /**
     * Cached rating parsed as an integer; with nothing cached, the "0" default gives 0. The cached
     * text must be a decimal integer for toInt to succeed.
     */
    private val csatRating: Int
        get() = getFormValue(AccountDeleteFieldEnum.CSAT_RATING, "0").toInt()

    // Evaluated once, on first use.
    private val hasCsatRating: Boolean by lazy { getFormValue(AccountDeleteFieldEnum.CSAT_RATING).isNotEmpty() }

    /**
     * Read from the repository on every access and passed into the home and sub-reason events.
     */
    private val canDelete: Boolean
        get() = accountDeleteRepo.isNonIndianMember()

    /**
     * Picks the call tracking action from the current sub-reason; any other sub-reason, or none,
     * gives call_page1.
     */
    private val callUsBasedOnSubReasonActionTrack: AccountDeleteTrackingActions
        get() = when (_subReasonState.value) {
            AccountDeleteSubReason.MISUSE_OR_NON_SERIOUS_PROFILES -> AccountDeleteTrackingActions.call_misuse
            AccountDeleteSubReason.UNABLE_TO_EDIT_PROFILE -> AccountDeleteTrackingActions.call_editprofile
            else -> AccountDeleteTrackingActions.call_page1
        }

    /**
     * Same mapping as the call tracking above, applied to the chat actions.
     */
    private val chatActionTrack: AccountDeleteTrackingActions
        get() = when (_subReasonState.value) {
            AccountDeleteSubReason.MISUSE_OR_NON_SERIOUS_PROFILES -> AccountDeleteTrackingActions.chat_misuse
            AccountDeleteSubReason.UNABLE_TO_EDIT_PROFILE -> AccountDeleteTrackingActions.chat_editprofile
            else -> AccountDeleteTrackingActions.chat_page1
        }

    /**
     * Single entry point for UI actions. Each branch runs on the caller's thread, and network work
     * is handed to the private launchers below.
     */
    override fun handleAction(action: UiAction){

            when (action) {
                is UiAction.Start -> {
                    // Hide mode opens straight on TakingABreak(false), which back navigation
                    // treats as a request to exit. Otherwise home opens with the repository's
                    // delete permission.
                    _uiState.value = if (action.hideMode)  FlowEvent.TakingABreak(false) else FlowEvent.AccountDeleteHome(canDelete)

                    emitUiState(_uiState.value)
                }

                is UiAction.ReasonSelected -> {
                    _reasonState.value = action.reason
                    // The next event is built from the reason plus any cached REMARKS, which is an
                    // empty string when none was cached.
                    val state = action.reason.toReasonModel(getFormValue(AccountDeleteFieldEnum.REMARKS))
                    emitUiState(state)
                }


                is UiAction.SubReasonSelected -> {
                    _subReasonState.value = action.subReason

                    val state = action.subReason.toSubReasonModel(canDelete, getFormValue(AccountDeleteFieldEnum.REMARKS))

                    emitUiState(state)
                }

                is UiAction.SubmitSuccessStory -> {
                    // Shows loading on the story form and snapshots the photos, then starts
                    // reportPartner followed by the upload. The partner id and summary are also
                    // cached, so emitSubReasonNextStep can refill the story form on a later back
                    // press.
                    setState(UiState.SubmitStory(IdentityState.Loading))

                    photosToUpload = photoList.toMutableList()
                    verifyOtp(action.partnerIdentity, action.summary)
                    formData["SUCCESS_STORY_SUMMARY"] = action.summary
                    formData["SUCCESS_STORY_PARTNER_ID"] = action.partnerIdentity
                }

                is UiAction.OnAddPhotoRequested -> {
                    // Limit of 3 photos: with 3 or more already held, the limit event is sent
                    // instead of the chooser.
                    if (photoList.size >= 3) {
                        sendEffect(FlowEvent.PhotoLimitReached(3))
                    } else {
                        sendEffect(FlowEvent.ShowMediaChooserBottomSheet)
                    }
                }

                is UiAction.OnMediaOptionSelected -> {
                    // Unknown option strings fall through with no effect. For the full gallery,
                    // the number of free slots is passed; for example, 1 photo held gives
                    // OpenGalley(2).
                    when (action.mediaOption) {
                        "add_from_gallery_partial" -> {
                            photoList.addAll(action.photos!!)
                            sendEffect(FlowEvent.SuccessStoryPhotoAdded(photoList))
                        }
                        "add_from_camera" -> {
                            sendEffect(FlowEvent.OpenCamera)
                        }
                        "add_from_gallery" -> {
                            sendEffect(FlowEvent.OpenGalley(3 - photoList.size))
                        }
                    }
                }


                is UiAction.CacheUserInput -> {
                    // Keyed by the enum constant's name, the same key that getFormValue and
                    // removeFormFields use.
                    formData[action.accountDeleteFieldEnum.name] = action.input
                }

                is UiAction.ClearCacheInputs -> {
                    // The photo list lives outside formData, so the photo-list field clears the
                    // list itself as well as any form entry.
                    if (action.fields.contains(AccountDeleteFieldEnum.SUCCESS_STORY_PHOTO_LIST)) {
                        photoList.clear()
                    }
                    removeFormFields(action.fields)
                }

                is UiAction.AddPhotos -> {
                    photoList.addAll(action.photos)
                    sendEffect(FlowEvent.SuccessStoryPhotoAdded(photoList))
                }

                is UiAction.RemovePhoto -> {
                    // An update is sent from here only when the list ends up empty.
                    photoList.remove(action.commonPhotoUploadPojo)

                    if (photoList.isEmpty()) {
                        sendEffect(FlowEvent.SuccessStoryPhotoAdded(photoList))
                    }
                }
                is UiAction.ShareYourSuccessStory -> {
                    emitUiState(FlowEvent.ShareYourSuccessStory())
                }

                is UiAction.WhereDidYouFindYourMatch -> {
                    emitUiState(FlowEvent.WhereDidYouFindYourMatchScreen())
                }

                is UiAction.ShowCsatLayer -> {
                    emitCsatFeedback()
                }

                is UiAction.CacheCsatFeedback -> {
                    // These literal keys match the AccountDeleteFieldEnum names read back by
                    // csatRating and submitCsatFeedback. The rating must be cached before
                    // emitCsatNavigation reads it, which is why the call comes last.
                    formData["CSAT_SUGGESTION"] = action.suggestion
                    formData["CSAT_AVERAGE_FEEDBACK"] = action.averageFeedback
                    formData["CSAT_RATING"] = action.rating
                        emitCsatNavigation()

                }

                is UiAction.DeleteAccount -> {
                    // The OTP screen is shown before the request; the request's progress and
                    // outcome then arrive as OtpVerification states.
                    emitUiState(FlowEvent.ShowOTPVerificationScreen)
                    sendOtp()
                }


                is UiAction.ResendOtp -> { sendOtp() }

                is UiAction.SubmitOtp -> {
                    deleteAccount(action.otp)
                }

                is UiAction.StopSalesCall -> {
                    // Loading is cleared only on the success path of turnOffDnd; a failure
                    // replaces it with an Error state.
                    setState(UiState.Loading(true))
                    turnOffDnd()
                }

                is UiAction.HideProfile -> {
                    setState(UiState.Loading(true))
                    hideAccount(action.days)
                }

                is UiAction.EditIxbeNor -> {
                    sendEffect(FlowEvent.EditIxbeNor)
                    trackAction(AccountDeleteTrackingActions.edit_partner_preferences)
                }
                is UiAction.EditContactDetails -> {
                    sendEffect(FlowEvent.EditContactDetails)
                    // Compares the sub-reason's enum name as text, so only
                    // RECEIVING_TOO_MANY_CALLS picks contact_details_settings_2; no sub-reason
                    // gives contact_details_settings_1.
                    trackAction(if (_subReasonState.value?.name == "RECEIVING_TOO_MANY_CALLS") AccountDeleteTrackingActions.contact_details_settings_2 else AccountDeleteTrackingActions.contact_details_settings_1)
                }

                is UiAction.ChatWithUs -> {
                    sendEffect(FlowEvent.ChatWithUs)
                    trackAction(chatActionTrack)
                }

                is UiAction.CallCustomerCare -> {
                    sendEffect(FlowEvent.CallCustomerCare)
                    trackAction(callUsBasedOnSubReasonActionTrack)
                }

                is UiAction.NavigateBack -> {
                    handleBackNavigation()
                }
            }
    }

    val logTag: String
        get() = AccountDeleteViewModel::class.simpleName.toString()

    /**
     * Bucket B shows the app rating sheet only for ratings above 4, while bucket C shows it from 4
     * up. For example, a rating of 4 shows the sheet in C but the delete confirmation dialog in B.
     * Any other bucket always gets the dialog.
     */
    private fun emitCsatNavigation(){
        when{

            isCsatExperimentBucketB && csatRating > 4 -> {
                emitUiState(FlowEvent.ShowCsatAppRatingBottomsheet)
            }

            isCsatExperimentBucketC && csatRating >= 4 -> {
                emitUiState(FlowEvent.ShowCsatAppRatingBottomsheet)
            }

            else ->{
                emitUiState(FlowEvent.ShowDeleteConfirmationDialog)
            }
        }

    }

    /**
     * Runs in its own io coroutine after a successful delete. The average feedback text is sent
     * only for ratings below 4: a rating of 3 sends it, and 5 sends an empty string. Nothing is
     * sent if no rating was cached at the moment hasCsatRating was first read.
     */
    private fun submitCsatFeedback() = viewModelScope.launch(dispatchers.io) {
        if (hasCsatRating) {
            val suggestion = if (csatRating < 4){
                getFormValue(AccountDeleteFieldEnum.CSAT_AVERAGE_FEEDBACK)
            }else ""

            accountDeleteRepo.submitFeedback(
                suggestion,
                getFormValue(AccountDeleteFieldEnum.CSAT_SUGGESTION),
                getFormValue(AccountDeleteFieldEnum.CSAT_RATING)
            )
        }

    }

    /**
     * Uploads the photos captured when the story was submitted.
     */
    private fun submitSuccessStory(partnerId: String, summary: String) = viewModelScope.launch(dispatchers.io) {
        // On success the flow moves to the CSAT feedback step. Errors reuse the same member lookup
        // messages as reportPartner.
        when (val result = accountDeleteRepo.uploadPartnerPhotos(partnerId, summary, photosToUpload)) {
            is SuccessResult -> {
                emitUiState(FlowEvent.ShowCsatFeedbackScreen())
            }
            is ErrorResult -> {
                handleMemberLookupFailureCases(
                    result.error?.messageShortcode,
                    result.error?.message
                )
            }
            else -> {

            }
        }
    }

    /**
     * Calls reportPartner with the story's partner id and summary, and starts the photo upload
     * only on success. A rejected partner therefore stops the flow with an IdentityState message.
     */
    private fun verifyOtp(partnerId: String, summary: String) = viewModelScope.launch (dispatchers.io) {
        when (val result = accountDeleteRepo.reportPartner(partnerId, summary)) {
            is SuccessResult -> {
                submitSuccessStory(partnerId, summary)
            }
            is ErrorResult -> {
                handleMemberLookupFailureCases(
                    result.error?.messageShortcode,
                    result.error?.message
                )
            }
            else -> {

            }
        }
    }

    /**
     * Shared by DeleteAccount and ResendOtp. When the payload is absent, the state carries isSent
     * false and an empty message.
     */
    private fun sendOtp() = viewModelScope.launch(dispatchers.io){
        setState(UiState.OtpVerification(OtpState.Loading))

        when (val result = accountDeleteRepo.sendLoginOtp()) {
            is SuccessResult -> {
                val data = result.data.data as SendOtpForLoginModel?
                setState(UiState.OtpVerification(
                        OtpState.OnOtpSent(data?.is_sent ?: false, data?.text_message ?: "")
                ))
            }
            is ErrorResult -> {
                handleOtpFailureCases(result.error?.messageShortcode, result.error?.message)
            }

            else -> {
            }
        }
    }

    /**
     * Reason and sub-reason are sent as lowercase enum names, or as empty strings when none was
     * picked; for example, TAKING_BREAK becomes "taking_break".
     */
    private fun deleteAccount(otp:String) = viewModelScope.launch(dispatchers.io ) {
        setState(UiState.OtpVerification(OtpState.Loading))

        val reason = _reasonState.value?.getReasonName().orEmpty()
        val subReason = _subReasonState.value?.getSubReasonName().orEmpty()
        val remarks = getFormValue(AccountDeleteFieldEnum.REMARKS)

        when (val result = accountDeleteRepo.deleteAccount(reason, subReason, remarks, otp)){
            is SuccessResult -> {
                val data = result.data.data as AccountDeleteDataModel?

                data?.delProfileToken?.let {
                    updatePromoBanner()
                    submitCsatFeedback()
                    logoutRepo.logout()
                }
            }
            is ErrorResult -> {
                handleOtpFailureCases(result.error?.messageShortcode, result.error?.message)
            }

            else -> {
            }
        }
    }

    /**
     * Tracks dnd before the request, so the tap is recorded whatever the result.
     */
    private fun turnOffDnd() = viewModelScope.launch(dispatchers.io) {
        trackAction(AccountDeleteTrackingActions.dnd)
        when(val result = accountDeleteRepo.fetchAccountDeleteStatus()){
            is SuccessResult ->{
                setState(UiState.Loading(false))
                emitUiState(FlowEvent.SalesCallStopped)
            }

            is ErrorResult -> {
                setState(UiState.Error("Something went wrong, Please try again"))
            }

            else -> {}
        }
    }

    /**
     * The hide is tracked only when a reason was chosen, with the day count passed as text.
     */
    private fun hideAccount(days: Int) = viewModelScope.launch(dispatchers.io) {
        _reasonState.value?.let {
            accountDeleteRepo.track(AccountDeleteTrackingActions.profile_hidden, it.getReasonName(), days.toString())
        }

        when (val result = accountDeleteRepo.hideAccount(days)) {
            is SuccessResult -> {
                // Tells listeners outside this screen that the member is now hidden before the
                // confirmation is shown. The hidden-until date falls back to an empty string when
                // missing.
                globalBroadcast.send(MemberHideStatusChange(true))

                val data = result.data.data as HideAccountResponse?
                emitUiState(FlowEvent.ProfileHidden(data?.hideProfileTillDate ?: ""))
            }
            is ErrorResult -> {
                setState(UiState.Error("Something went wrong, Please try again"))
            }

            else -> {

            }
        }
    }

    /**
     * Returns defaultValue when the key is absent or when getTypedValue yields null.
     */
    private fun getFormValue(field: AccountDeleteFieldEnum, defaultValue: String = ""): String {
        return formData.getTypedValue<String>(field.name) ?: defaultValue
    }

    private fun removeFormFields(fields: List<AccountDeleteFieldEnum>) {
        fields.forEach { field ->
            formData.remove(field.name)
        }
    }

    /**
     * Sends the event and records it in _uiState. Every screen change that back navigation must
     * undo has to go through here.
     */
    private fun emitUiState(event: FlowEvent){
        sendEffect(event)
        _uiState.value = event
    }


    /**
     * Rebuilds the step shown before the CSAT layer. FOUND_FROM_ZALVARA restores the cached photos,
     * partner id and summary. With no sub-reason match and no reason, nothing is emitted.
     */
    private fun emitSubReasonNextStep() {

        when (_subReasonState.value) {
            AccountDeleteSubReason.FOUND_FROM_ZALVARA -> {
                emitUiState(FlowEvent.ShareYourSuccessStory(photoList, formData.getTypedValue<String>("SUCCESS_STORY_PARTNER_ID") ?: "", formData.getTypedValue<String>("SUCCESS_STORY_SUMMARY") ?: ""))
            }

            AccountDeleteSubReason.FOUND_FROM_ELSEWHERE, AccountDeleteSubReason.OTHER_MATCHMAKING_SITES, AccountDeleteSubReason.OFFLINE_MATCHMAKER, AccountDeleteSubReason.RELATIVES_OR_FRIENDS, AccountDeleteSubReason.OTHERS-> {
                emitUiState(FlowEvent.WhereDidYouFindYourMatchScreen(formData.getTypedValue<String>("ELSEWHERE_CHIP_SELECTION") ?: ""))
            }

            else -> {
                when (_reasonState.value) {
                    AccountDeleteReason.TAKING_BREAK -> {
                        emitUiState(FlowEvent.TakingABreak())
                    }

                    null -> {}

                    else -> {
                        emitUiState(FlowEvent.ReasonNotMentioned(getFormValue(AccountDeleteFieldEnum.REMARKS)))
                    }
                }
            }
        }
    }

    /** The CSAT feedback layer (in no file: the screen step its callers name). */
    private fun emitCsatFeedback() {
        emitUiState(FlowEvent.ShowCsatFeedbackScreen())
    }

    /**
     * Screen to return to from the OTP step: the sub-reason's own screen, or the CSAT feedback
     * layer for any other sub-reason or none.
     */
    private fun emitSubReasonScreen() {
        when (_subReasonState.value) {

            AccountDeleteSubReason.UNHAPPY_WITH_MATCHES -> {
                emitUiState(FlowEvent.UnHappyWithMatches)
            }

            AccountDeleteSubReason.RECEIVING_TOO_MANY_CALLS -> {
                emitUiState(FlowEvent.ReceivingTooManyCalls)
            }

            AccountDeleteSubReason.UNABLE_TO_EDIT_PROFILE -> {
                emitUiState(FlowEvent.UnableToEditProfile)
            }

            AccountDeleteSubReason.MISUSE_OR_NON_SERIOUS_PROFILES -> {
                emitUiState(FlowEvent.MisuseOrNonSeriousProfiles())
            }

            AccountDeleteSubReason.UNSATISFACTORY_REASON_NOT_MENTIONED -> {
                emitUiState(FlowEvent.UnsatisfactoryReasonNotMentioned(getFormValue(AccountDeleteFieldEnum.REMARKS)))
            }
            else -> {
                emitCsatFeedback()
            }
        }
    }

    /**
     * Maps server short codes to OTP states. The resend and submit limits carry the server
     * message, and invalid or expired codes share InvalidOTP. Any other code, including null,
     * gives a generic error.
     */
    private fun handleOtpFailureCases(messageShortCode: String?,message: String?){
        logTag.apply {
            // Debug message is built but not logged.
            "handleOtpFailureCases: $messageShortCode $message"
        }

        when(messageShortCode){
            "otp_resend_limit_exceeded" ->{
                setState(UiState.OtpVerification(OtpState.SendOTPLimitExceeded(message)))
            }

            "invalid_otp", "invalid_otp_req", "otp_expired" ->{
                setState(UiState.OtpVerification(OtpState.InvalidOTP()))
            }

            "otp_failure_exceeded" ->{
                setState(UiState.OtpVerification(OtpState.SubmitOtpLimitExceeded(message)))
            }

            else ->{
                setState(UiState.OtpVerification(OtpState.Error("Something went wrong, Please try again")))
            }
        }
    }

    /**
     * Maps failures of reportPartner and of the upload to story form states. The mobile and gender
     * cases prefer the server message and fall back to fixed text when it is null.
     */
    private fun handleMemberLookupFailureCases(messageShortCode: String?,message: String?){
        when(messageShortCode){
            "email id not found" ->{
                setState(UiState.SubmitStory(IdentityState.InvalidIdentity("This Email ID is not registered with us")))
            }

            "mobile no not found", "member_not_found_with_mobile" ->{
                 setState(UiState.SubmitStory(IdentityState.InvalidIdentity(message ?: "This Mobile no. is not registered with us")))
            }
            "both members cannot be of same gender" ->{
                setState(UiState.SubmitStory(IdentityState.Error(message ?: "both members cannot be of same gender")))
            }

            else ->{
                setState(UiState.SubmitStory(IdentityState.Error("Something went wrong, Please try again")))
            }
        }
    }

    /**
     * Picks the previous screen from the last event in _uiState, and drops the input cached for
     * the step being left.
     */
    private fun handleBackNavigation(){
        logTag.apply {
            // Debug message is built but not logged.
            "handleBackNavigation: ${_reasonState.value} ${_subReasonState.value} ${_uiState.value}"
        }

        when (val state = _uiState.value) {

            // Handle primary states to return to the home screen.
            is FlowEvent.AccountDeleteHome -> {
                emitUiState(FlowEvent.ExitAccountDeleteScreen)
            }
            is FlowEvent.FoundAMatch, FlowEvent.UnsatisfactoryExperience, is FlowEvent.ReasonNotMentioned -> {
                _subReasonState.value = null
                removeFormFields(listOf(AccountDeleteFieldEnum.REMARKS))
                emitUiState(FlowEvent.AccountDeleteHome(canDelete))
            }

            is FlowEvent.TakingABreak -> {
                // Start in hide mode emits TakingABreak(false), so back exits the screen; a true
                // flag returns to home.
                if ((_uiState.value as FlowEvent.TakingABreak).canDelete) {
                    emitUiState(FlowEvent.AccountDeleteHome(canDelete))
                } else{
                    emitUiState(FlowEvent.ExitAccountDeleteScreen)
                }
            }

            // Handle feedback layer navigation based on the source step.
            is FlowEvent.UnHappyWithMatches, FlowEvent.ReceivingTooManyCalls, FlowEvent.UnableToEditProfile -> {
                emitUiState(FlowEvent.UnsatisfactoryExperience)
            }
            is FlowEvent.MisuseOrNonSeriousProfiles -> {
                emitUiState(FlowEvent.UnsatisfactoryExperience)
            }
            is FlowEvent.UnsatisfactoryReasonNotMentioned -> {
                removeFormFields(listOf(AccountDeleteFieldEnum.REMARKS))
                emitUiState(FlowEvent.UnsatisfactoryExperience)
            }
            is FlowEvent.ShareYourSuccessStory -> {
                photoList.clear()
                removeFormFields(listOf(AccountDeleteFieldEnum.SUCCESS_STORY_SUMMARY, AccountDeleteFieldEnum.SUCCESS_STORY_PHOTO_LIST, AccountDeleteFieldEnum.SUCCESS_STORY_PARTNER_ID))
                emitUiState(FlowEvent.FoundAMatch)
            }
            is FlowEvent.WhereDidYouFindYourMatchScreen -> {
                emitUiState(FlowEvent.FoundAMatch)
            }
            is FlowEvent.ShowCsatFeedbackScreen, is FlowEvent.ShowCsatAppRatingBottomsheet, is FlowEvent.ShowDeleteConfirmationDialog -> {
                // Leaving any CSAT step drops the rating and feedback, then emitSubReasonNextStep
                // rebuilds the step before it from cached input.
                removeFormFields(listOf(AccountDeleteFieldEnum.CSAT_AVERAGE_FEEDBACK, AccountDeleteFieldEnum.CSAT_SUGGESTION, AccountDeleteFieldEnum.CSAT_RATING))
                emitSubReasonNextStep()
            }
            is FlowEvent.ShowOTPVerificationScreen -> {
                emitSubReasonScreen()
            }
            // Ignore back press on final success screens.
            is FlowEvent.FoundFromZalvaraSplash, is FlowEvent.FoundFromElsewhereSplash, is FlowEvent.ShowAccountDeleted -> {
                // Do nothing.
            }

            is FlowEvent.ShowAccountDeletedWithSelectBanner, is FlowEvent.ShowAccountDeletedWithDradeVex -> {
                // After deletion with a banner, back sends the login page effect without recording
                // it, so _uiState stays on the banner screen.
                sendEffect(FlowEvent.NavigateToLoginPage)
            }

            else -> {
                // Clear cached inputs for any other state and navigate to home.
                formData.clear()
                // Clears every cached field, while photoList and the reason states stay as they
                // are.
                emitUiState(FlowEvent.AccountDeleteHome(canDelete))
            }
        }
    }

    private fun AccountDeleteReason.getReasonName() = this.name.lowercase()

    /**
     * Reports the action with the current reason and sub-reason as lowercase names, or empty
     * strings when they are unset.
     */
    private fun trackAction(action: AccountDeleteTrackingActions, remark: String = "") {
        val reason = _reasonState.value?.getReasonName() ?: ""
        val subReason = _subReasonState.value?.getSubReasonName() ?: ""
        accountDeleteRepo.track(action, reason, subReason, remark)
    }

    private fun AccountDeleteSubReason.getSubReasonName() = this.name.lowercase()

    private fun updatePromoBanner(){
        // Reasons the helper rejects get the plain deleted screen without reading the stored
        // banner type. Otherwise SELECT pairs with the helper's title, VIP with its subtitle, and
        // any other type with the plain screen.
        if(!promoHelper.isReasonAllowed(_reasonState.value)){
            emitUiState(FlowEvent.ShowAccountDeleted)
            return
        }

        when(promoBannerLocalStorage.getBannerType()){
            MyZalvaraPromoBannerType.SELECT -> {
                emitUiState(FlowEvent.ShowAccountDeletedWithSelectBanner(promoHelper.getTitle()))
            }
            MyZalvaraPromoBannerType.VIP -> {
                emitUiState(FlowEvent.ShowAccountDeletedWithDradeVex(promoHelper.getSubtitle()))
            }
            else -> emitUiState(FlowEvent.ShowAccountDeleted)
        }
    }
}
