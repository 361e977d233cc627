/*
 * Side effects are typed as Any, so they have no fixed shape. ViewState is either Initial or
 * ScreenContent, whose verificationStatus describes a verification request, and a single-method
 * callback reports success or failure.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import app.mvi.MviStore
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails.VerificationProofType
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget

/**
 * The ID verification page's contract (in no file; written from IdVerificationViewModelImpl, the built version
 * IdVerificationViewModelImpl.2.kt): the page's state, the member's actions and the verification's result.
 */
interface IIdVerificationViewModel : MviStore<IIdVerificationViewModel.ViewState, Any, IIdVerificationViewModel.Action> {

    sealed class Action {
        data class ProofSelected(val proofType: VerificationProofType) : Action()
        /**
         * Verify carries the name, ID number, proof type and entry point, so one action holds all
         * the request's inputs.
         */
        data class Verify(val name: String, val id: String, val proofType: VerificationProofType, val entryPoint: BlueTickEntryPoint) :
            Action()
    }

    sealed class ViewState {
        object Initial : ViewState()

        /**
         * One boolean widget per proof type, matching the three VerificationProofType values, then
         * the two text inputs and the button.
         */
        data class ScreenContent(
            val panCardWidget: BooleanWidgetData,
            val drivingLicenseWidget: BooleanWidgetData,
            val voterIdWidget: BooleanWidgetData,
            val nameTextField: TextInputWidgetData,
            val idTextField: TextInputWidgetData,
            val verifyButtonWidget: ButtonWidgetData,
            val errorMessageState: TextViewWidget,
            val verificationStatus: FormInput?,
            val showTipView: Boolean,
        ) : ViewState() {
            /**
             * Besides these four outcomes, the enclosing verificationStatus may be null.
             */
            sealed class FormInput {
                object Verifying : FormInput()
                object Verified : FormInput()
                object ErrorOccurred : FormInput()
                /** isConflict: the server answered 409, the ID being taken already. */
                data class Rejected(val isConflict: Boolean) : FormInput()
            }
        }
    }

    /**
     * A fun interface, so a Kotlin lambda can be passed where this callback is expected.
     */
    fun interface OnVerificationResponse {
        fun onResult(response: VerificationResponse)

        enum class VerificationResponse { SUCCESS, FAILED }
    }
}
