/*
 * Drives ID verification by recording the chosen ID and source, reacting to Aadhaar webview URLs,
 * running the vendor check and posting states and events. onAction(Initialize) must run first,
 * because tracking and onAadhaarResult both read the lateinit selection and source it stores. A
 * matched success URL starts a network coroutine that calls the vendor check. A Verified or
 * AlreadyVerified response then submits completion before its event is posted. Within this class,
 * loading state changes only through UpdateLoading actions, and results reach the screen as posted
 * ViewEvents.
 */
package app.idverification

import androidx.lifecycle.viewModelScope

import app.digitalid.AlreadyVerified
import app.digitalid.RequestDTO
import app.digitalid.Failed
import app.digitalid.VerifyDigitalIdUseCase
import app.digitalid.Verified
import app.factory.DigitalIdVerifier
import app.payment.status.PaymentFailure
import app.payment.status.PaymentRequest
import app.payment.status.PaymentSuccess
import app.payment.status.StatusResolver
import app.viewmodel.BaseViewModel

import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.tracking.AadhaarWebviewVerification
import com.zalvara.android.tracking.EvtaLixEvent
import com.zalvara.android.utils.AppCoroutineDispatchers

import digitalid.verification.DigitalIdTracker

import kotlinx.coroutines.launch

class IdVerificationViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val vendorVerification: VerifyDigitalIdUseCase,
    private val completeIdVerification: DigitalIdVerifier,
    private val aadhaarUrlOverriding: StatusResolver,
    private val tracker: DigitalIdTracker
) : BaseViewModel<ViewState, ViewEvent>() {

    /**
     * Set by Initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var currentSelectedId: IdOption
    private lateinit var source: String

    private fun saveSelection(idType: IdOption, source: String) {
        currentSelectedId = idType
        this.source = source
    }

    private fun verifyIdDetails(
        idType: IdOption,
        idName: String,
        idNumber: String
    ) {
        // Runs on the network dispatcher, so results are published with postValue from a
        // background thread.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val response = vendorVerification.verify(RequestDTO(idType, idName, idNumber))
            // Failed is matched by type, while Verified and AlreadyVerified are compared as single
            // values.
            when (response) {
                Verified -> {
                    tracker.trackEvtaLix(
                        EvtaLixEvent.add_id_detail_input_verification_success,
                        source,
                        currentSelectedId
                    )
                    // Completion uses the factory RequestDTO, not the digitalid one sent to the
                    // vendor, and carries only the ID type and source.
                    val completeParameters = app.factory.RequestDTO(idType, source)
                    completeIdVerification.submit(completeParameters)
                    event.postValue(SuccessEvent)
                }
                is Failed -> {
                    tracker.trackEvtaLix(
                        EvtaLixEvent.add_id_detail_input_verification_failed,
                        source,
                        currentSelectedId
                    )
                    event.postValue(FailureEvent)
                }
                // Already verified is handled like success for completion, but a separate event is
                // posted.
                AlreadyVerified -> {
                    tracker.trackEvtaLix(
                        EvtaLixEvent.add_id_detail_input_verification_already_verified,
                        source,
                        currentSelectedId
                    )
                    val completeParameters = app.factory.RequestDTO(idType, source)
                    completeIdVerification.submit(completeParameters)
                    event.postValue(AlreadyVerifiedEvent)
                }
            }
        }
    }

    /**
     * Entry point for screen actions; Initialize must come before anything reads the selection or
     * source.
     */
    fun onAction(action: ViewAction) {
        when(action) {
            is ViewAction.Initialize -> {
                // Saved before tracking, since the tracking call reads the lateinit fields set
                // here.
                saveSelection(action.idType, action.source)
                tracker.trackEvtaLix(
                    EvtaLixEvent.add_id_detail_initialize,
                    source,
                    currentSelectedId
                )
            }
            is ViewAction.UpdateLoading -> {
                // True maps to the loading state and false to ContentState.
                if (action.state) state.postValue(IdVerificationLoadingState)
                else state.postValue(ContentState)
            }
        }
    }

    // Returns true when the url was recognised as the success or fail url and handled here.
    fun onAadhaarResult(
        url: String?,
        successUrl: String,
        failUrl: String,
        name: String,
        number: String
    ): Boolean {
        // The resolver classifies url against successUrl and failUrl; any other result returns
        // false and posts nothing.
        return when (
            aadhaarUrlOverriding.resolve(
                PaymentRequest(url, successUrl, failUrl)
            )
        ) {
            is PaymentSuccess -> {
                tracker.trackAadhaarWebviewVerification(
                    AadhaarWebviewVerification.aadhaar_webview_verification_sucess,
                    source,
                    currentSelectedId
                )
                // The name and number reach the vendor only after the webview succeeds, paired
                // with the ID chosen at Initialize.
                verifyIdDetails(currentSelectedId, name, number)
                true
            }
            PaymentFailure -> {
                tracker.trackAadhaarWebviewVerification(
                    AadhaarWebviewVerification.aadhaar_webview_verification_fail,
                    source,
                    currentSelectedId
                )
                // A webview failure posts the same FailureEvent as a vendor rejection, without
                // calling the vendor.
                event.postValue(FailureEvent)
                true
            }
            else -> false
        }
    }

}
