/*
 * Runs the add-ID-details screen: the UI hands each action to handleAction, which logs a tracking
 * event and posts a screen state or a one-off event. A verify tap runs client-side validation,
 * then routes the ID either to Aadhaar URL generation or to vendor verification on the network
 * dispatcher. A success there submits the completed verification. The experiment bucket, read
 * once, changes how the name is validated and how failures are shown. An Initialize or
 * Reinitialize action must come before the others, since most branches read the lateinit source
 * and currentSelectedId.
 */
package app.di.experiments2

import androidx.lifecycle.viewModelScope
import app.aadhaar.verification.InitAadhaarVerificationPort
import app.aadhaar.verification.Successful
import app.digitalid.AlreadyVerified
import app.digitalid.Failed
import app.digitalid.VerifyDigitalIdUseCase
import app.digitalid.Verified
import app.factory.DigitalIdVerifier
import app.idverification2.AadhaarIdRequest
import app.idverification2.FailedVerificationResult
import app.idverification2.GenericIdRequest
import app.idverification2.IdVerificationValidator
import app.idverification2.VerificationSuccess
import app.shortcode2.CoreShortcodeData
import app.shortlink.ShortCodeResolver
import app.viewmodel.BaseViewModel
import addid.state.AddIdDetailScreen
import addid.state.AddIdDetailScreenResult
import addid.state.IdDetailMapper
import addid.state.toFormModel
import addid.state.toPreviewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.zalvara.android.tracking.EvtaLixEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import digitalid.tracking.RegIdVerificationTracker
import digitalid.verification.DigitalIdTracker
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Every dependency is passed in; the class owns no network or storage code itself.
 */
internal class EvtaLixViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val communicationChanges: IdDetailMapper,
    private val idClientSideValidation: IdVerificationValidator,
    private val vendorVerification: VerifyDigitalIdUseCase,
    private val completeIdVerification: DigitalIdVerifier,
    private val generateAadhaarVerificationUrl: InitAadhaarVerificationPort,
    private val tracker: DigitalIdTracker,
    private val regIdVerificationTracking: RegIdVerificationTracker,
    private val prefs: IPreferenceHelper,
    private val coreShortcodeRepository: ShortCodeResolver,
    private val enhancedIdVerification: Provider<ExperimentBucket>
) : BaseViewModel<UiState, ResultState>() {

    /**
     * Only bucket B turns on the enhanced flow, and the bucket is read once at construction. Later
     * changes to the experiment have no effect on a live instance.
     */
    private val isEnhancedIdVerification = enhancedIdVerification.get() == ExperimentBucket.B

    /**
     * Readable from outside but only set by initializeWithId. Reading it before initialization
     * throws.
     */
    lateinit var currentSelectedId: IdOption
        private set
    /**
     * Holds the entry point that is sent with every tracking event and completion request.
     */
    private lateinit var source: String

    /**
     * Both fields are set before mapping, so they stay assigned even when the mapper returns
     * something other than AddIdDetailScreenResult and no state is posted.
     */
    private fun initializeWithId(idType: IdOption, source: String) {
        this.currentSelectedId = idType
        this.source = source
        val screenModel = AddIdDetailScreen(idType = idType)
        // The enhanced flag is passed on so the mapper can build a different screen model for the
        // experiment.
        val result = communicationChanges.map(screenModel, isEnhancedIdVerification)

        // Choose form model when user selected non-Aadhaar, preview model for Aadhaar
        if (result is AddIdDetailScreenResult) {
            if (idType != IdOption.AADHAAR) {
                state.postValue(result.toFormModel())
            } else {
                state.postValue(result.toPreviewModel())
            }
        }
    }

    /**
     * Asks the backend for an Aadhaar verification URL. The UI is expected to open that URL and
     * watch for the callback or cancel address given here.
     */
    private fun startAadhaarVerification(
        idType: IdOption,
        name: String,
        callbackUrl: String,
        cancelUrl: String
    ) {
        // Processing is posted before the coroutine starts, so the screen shows progress at once.
        state.postValue(Processing)
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val response = generateAadhaarVerificationUrl.initAadhaarVerification(
                requestDTO = app.aadhaar.verification.RequestDTO(
                    type = idType.identifier,
                    callbackUrl = callbackUrl,
                    cancelUrl = cancelUrl
                )
            )
            // A response that is neither Successful nor Failed posts nothing more, which leaves
            // the state at Processing.
            if (response is Successful) {
                tracker.trackEvtaLix(
                    EvtaLixEvent.add_id_detail_aadhaar_url_generation_success,
                    source,
                    currentSelectedId
                )
                state.postValue(Empty)
                // The name is not sent in the request; it is only carried through to the UI with
                // the loaded URL.
                event.postValue(
                    AadhaarUrlLoaded(
                        url = response.data.url,
                        name = name,
                        // InitAadhaarVerification holds the answer's id and url: its id is the type handed on.
                        type = response.data.id,
                        urlSuccess = callbackUrl,
                        urlFail = cancelUrl
                    )
                )
            } else if (response is app.aadhaar.verification.Failed) {
                tracker.trackEvtaLix(
                    EvtaLixEvent.add_id_detail_aadhaar_url_generation_failed,
                    source,
                    currentSelectedId
                )
                // Enhanced mode shows an inline or screen error resolved from the error code.
                // Otherwise the flow just hides itself.
                if (isEnhancedIdVerification) {
                    handleVerificationError(errorCode = response.errorCode, showHelp =false)
                } else {
                    emitFinishEvent()
                }
            }
        }
    }

    /**
     * Clears the state first so nothing stale is shown once the Hidden event closes the flow.
     */
    private fun emitFinishEvent() {
        state.postValue(Empty)
        event.postValue(Hidden)
    }

    /**
     * Handles every non-Aadhaar ID, whose number is checked by the vendor use case rather than
     * through a web flow.
     */
    private fun verifyIdInput(idType: IdOption, name: String, idNumber: String) {
        state.postValue(Processing)
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            when (val result = vendorVerification.verify(
                app.digitalid.RequestDTO(type = idType, name = name, number = idNumber)
            )) {
                Verified -> {
                    tracker.trackEvtaLix(
                        EvtaLixEvent.add_id_detail_input_verification_success,
                        source,
                        currentSelectedId
                    )
                    // Completion is submitted before any state change, and again on
                    // AlreadyVerified, so both outcomes count as verified.
                    completeIdVerification.submit(
                        requestDTO = app.factory.RequestDTO(source = source, idType = idType)
                    )
                    // ✅ If source is contextual_nudge_post_payment, mark preference
                    if (source == "contextual_nudge_post_payment") {
                        prefs.setShouldReloadMyZalvaraAfterIdVerificationContextualNudge(true)
                    }
                    // Initial is posted as a state, not an event, so the screen itself reacts to
                    // the success.
                    state.postValue(Initial)
                }

                is Failed -> {
                    tracker.trackEvtaLix(
                        EvtaLixEvent.add_id_detail_input_verification_failed,
                        source,
                        currentSelectedId
                    )
                    // In enhanced mode a 409 status turns on the help option; for example status
                    // 409 gives showHelp true, while 400 gives false.
                    if (isEnhancedIdVerification) {
                        handleVerificationError(
                            errorCode = result.errorCode,
                            showHelp = result.status == 409
                        )
                    } else {
                        emitFinishEvent()
                    }
                }

                // An ID that is already verified finishes through the VerificationComplete event,
                // not the Initial state that plain success uses.
                AlreadyVerified -> {
                    tracker.trackEvtaLix(
                        EvtaLixEvent.add_id_detail_input_verification_already_verified,
                        source,
                        currentSelectedId
                    )
                    completeIdVerification.submit(
                        requestDTO = app.factory.RequestDTO(source = source, idType = idType)
                    )
                    state.postValue(Empty)
                    event.postValue(VerificationComplete)
                }
            }
        }
    }

    /**
     * Aadhaar goes to URL generation and ignores the number; every other type goes to number
     * verification.
     */
    private fun routeVerification(type: IdOption, name: String, number: String) {
        if (type == IdOption.AADHAAR) {
            // These fixed addresses only act as markers that the UI compares against; they are not
            // real pages.
            startAadhaarVerification(
                idType = type,
                name = name,
                callbackUrl = "http://nativeappfakeurl.com/idverification/success",
                cancelUrl = "http://nativeappfakeurl.com/idverification/fail"
            )
        } else {
            verifyIdInput(idType = type, name = name, idNumber = number)
        }
    }

    /**
     * Runs on the caller's thread, without a coroutine; only the later network steps switch
     * dispatcher.
     */
    private fun validateInput(
        type: IdOption,
        name: String,
        number: String
    ) {
        // An Aadhaar request carries no card number, so its number is never validated here.
        val request = if (type == IdOption.AADHAAR) {
            AadhaarIdRequest(idType = type, name = name)
        } else {
            GenericIdRequest(idType = type, name = name, cardNo = number)
        }

        // The enhanced flag lets the validator change its name rules, since enhanced mode sends an
        // empty name.
        when (val result = idClientSideValidation.validate(request, isEnhancedIdVerification)) {
            is VerificationSuccess -> {
                tracker.trackEvtaLix(
                    EvtaLixEvent.add_id_detail_input_validation_success,
                    source,
                    currentSelectedId
                )
                routeVerification(type, name, number)
            }

            is FailedVerificationResult -> {
                tracker.trackEvtaLix(
                    EvtaLixEvent.add_id_detail_input_validation_failed,
                    source,
                    currentSelectedId
                )
                // Validation errors always show without help, unlike server errors in enhanced
                // mode.
                state.postValue(
                    ShowInputError(
                        nameError = result.nameError,
                        numberError = result.idError,
                        showHelp = false
                    )
                )
            }
        }
    }

    /**
     * Turns a server error code into copy through the shortcode resolver and decides whether it
     * goes to a screen-level event or an inline number-field error.
     */
    private suspend fun handleVerificationError(errorCode: String?, showHelp: Boolean){
        // A null code becomes an empty key; the resolver is always called, even in that case.
        val shortcodeKey = errorCode ?: ""
        val shortCode:CoreShortcodeData = coreShortcodeRepository.resolve(shortcodeKey)
        state.postValue(Empty)
        // These two keys are compared after lowercasing, so an incoming "Service Timeout" matches;
        // any other key falls through to the inline error.
        val screenErrors = listOf("service timeout", "digital_id_already_verified")

        // Only the key is lowercased; the list entries must already be lowercase to match.
        if (screenErrors.contains(shortcodeKey.lowercase())) {

            event.postValue(ShowError(
                    error = shortCode.header ?: "",
                    showHelp = showHelp
                )
            )

        } else {

            // Server errors are always attached to the number field, never to the name field.
            state.postValue(
                ShowInputError(
                    nameError = null,
                    numberError = shortCode.header ?: "",
                    showHelp = showHelp))
        }
    }

    /**
     * takeUnless gives null in the enhanced bucket and orEmpty turns it into an empty string. For
     * example, the name "Asha" is sent as "Asha" in bucket A and as an empty string in bucket B.
     */
    private fun validateAndVerify(action: IdVerificationAction.VerifyCTA) {
        /**
         * In the enhanced id verification bucket the name is sent empty
         */
        validateInput(action.idType, action.name.takeUnless { isEnhancedIdVerification }.orEmpty(), action.cardNo)
    }

    /**
     * Dispatches on the action type. Most branches track first and then post, and branches that
     * only track change no state.
     */
    fun handleAction(action: IdVerificationAction) {
        // Tracking runs after initializeWithId, because the tracker reads the fields that call has
        // just set.
        if (action is IdVerificationAction.Initialize) {
            initializeWithId(action.idType,action.source)
            tracker.trackEvtaLix(
                EvtaLixEvent.add_id_detail_initialize,
                source,
                currentSelectedId
            )
        } else if (action is IdVerificationAction.Reinitialize) {
            initializeWithId(action.idType, action.source)
            tracker.trackEvtaLix(
                EvtaLixEvent.add_id_detail_reinitialize,
                source,
                currentSelectedId
            )
        } else if (action is IdVerificationAction.Cancel) {
            // Cancel opens the camera and Retry opens the gallery, each through its own event.
            tracker.trackEvtaLix(
                EvtaLixEvent.add_id_detail_camera_cta,
                source,
                currentSelectedId
            )
            event.postValue(OpenCamera)
        } else if (action is IdVerificationAction.Retry) {
            tracker.trackEvtaLix(
                EvtaLixEvent.add_id_detail_gallery_cta,
                source,
                currentSelectedId
            )
            event.postValue(OpenGallery)
        } else if (action is IdVerificationAction.VerifyCTA) {
            tracker.trackEvtaLix(
                EvtaLixEvent.add_id_detail_verify_cta,
                source,
                currentSelectedId
            )
            validateAndVerify(action)
        } else if (action is IdVerificationAction.Back) {
            tracker.trackEvtaLix(
                EvtaLixEvent.add_id_detail_back_cta,
                source,
                currentSelectedId
            )
            event.postValue(NavigateBack)
        } else if (action is IdVerificationAction.Submit) {
            // Submit and Close use the registration tracker and do not read source, so they work
            // even before initialization.
            regIdVerificationTracking.trackRegEvent(
                RegIdVerificationTrackingEvent.SKIP_CLICKED_ON_ADD_ID_DETAILS_PAGE
            )
            event.postValue(Dismissed)
        } else if (action is IdVerificationAction.Dismiss) {
            tracker.trackEvtaLix(
                EvtaLixEvent.add_id_detail_close_cta,
                source,
                currentSelectedId
            )
            event.postValue(CloseScreen)
        } else if (action is IdVerificationAction.Close) {
            // The preference is set before Cleared is posted, so any screen reacting to Cleared
            // already sees the reload flag.
            regIdVerificationTracking.trackRegEvent(
                RegIdVerificationTrackingEvent.ID_VERIFICATION_SUCCESSFUL_IN_REG_FLOW
            )
            prefs.setShouldReloadMyZalvaraAfterIdVerificationDuringReg(true)
            event.postValue(Cleared)
        }
        else if (action is IdVerificationAction.Confirm){
            tracker.trackEvtaLix(
                EvtaLixEvent.add_id_detail_offline_id_verification_cta_clicked,
                source,
                currentSelectedId
            )
        } else if (action is IdVerificationAction.Skip){
            tracker.trackEvtaLix(
                EvtaLixEvent.add_id_detail_offline_id_verification_back_pressed,
                source,
                currentSelectedId
            )
        } else if (action is IdVerificationAction.Continue){
            // If an action matches none of the branches, nothing happens and no error is raised.
            tracker.trackEvtaLix(
                EvtaLixEvent.add_id_detail_offline_id_verification_successful,
                source,
                currentSelectedId
            )
        }
    }
}
