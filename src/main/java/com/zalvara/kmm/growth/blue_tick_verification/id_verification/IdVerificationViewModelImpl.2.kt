/*
 * Drives an ID verification form. The user picks one of three proof types, which checks the
 * matching checkbox, reveals name and ID inputs with hints, and shows a Verify button. Verify
 * checks the inputs, calls the digital ID API in a coroutine, and turns the outcome into a status,
 * error text and a callback result. Every widget is a StateFlow derived from a few mutable
 * sources: the selected proof, the two text field states, the verification status and the error
 * text. These are all combined into one view state. The isEnhancedIdVerification flag changes
 * which fields are required, where hints come from, and whether server messages are shown.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import app.bluetick2.OnboardingStateStore
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IIdVerificationViewModel.Action
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IIdVerificationViewModel.OnVerificationResponse.VerificationResponse
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IIdVerificationViewModel.ViewState
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails.VerificationProofType
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import app.digitalid2.DigitalIdApi
import app.dispatchers.DispatcherProvider
import app.flow.derivedStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.member.profile.MemberRepository
import app.mvi.StateViewModel
import app.bluetick.eligibility.VerificationProofLabels
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.shortlink.ShortCodeResolver

/**
 * isEnhancedIdVerification is fixed for the life of the instance, so each branch that reads it
 * behaves the same on every call.
 */
class IdVerificationViewModelImpl(
    private val memberRepository: MemberRepository,
    private val verifyApi: DigitalIdApi,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val blueTickLocalStorage: OnboardingStateStore,
    private val idVerificationLabelProvider: VerificationProofLabels,
    private val coreShortcodeRepository: ShortCodeResolver,
    private val isEnhancedIdVerification: Boolean
) : StateViewModel<ViewState, Any, Action>(
    initialState = ViewState.Initial,
    dispatchers = appCoroutineDispatchers
), IIdVerificationViewModel {

    /**
     * Because this is a getter with no backing field, uiState is only read when state is accessed,
     * which is after every property initializer below has run.
     */
    override val state: StateFlow<ViewState> get() = uiState

    /**
     * This is the single source for the chosen proof. Null means nothing is chosen yet, which
     * hides both text fields and the Verify button.
     */
    private val selectedProofType: MutableStateFlow<VerificationProofType?> = MutableStateFlow(null)

    // each proof widget is checked when its proof type is the selected one
    private val panCardWidget: StateFlow<BooleanWidgetData> = MutableStateFlow(
        BooleanWidgetData.Factory.create(
            title = "PAN Card",
            isChecked = false
        )
    ).let { widgetState ->
        derivedStateFlow(
            combine(widgetState, selectedProofType) { widget, proofType ->
                widget.copy(value = proofType == VerificationProofType.PAN_CARD)
            }
        ) {
            // This block has to give the same result as the combine above, computed from the
            // sources' current values. If the two ever differ, the first value and later values
            // will not match.
            widgetState.value.copy(value = selectedProofType.value == VerificationProofType.PAN_CARD)
        }
    }
    /**
     * The MutableStateFlow created here can only be reached inside this let, so its title never
     * changes. Only the checked value follows selectedProofType.
     */
    private val drivingLicenseWidget: StateFlow<BooleanWidgetData> = MutableStateFlow(
        BooleanWidgetData.Factory.create(
            title = "Driving license",
            isChecked = false
        )
    ).let { widgetState ->
        derivedStateFlow(
            combine(widgetState, selectedProofType) { widget, proofType ->
                widget.copy(value = proofType == VerificationProofType.DRIVING_LICENSE)
            }
        ) {
            widgetState.value.copy(value = selectedProofType.value == VerificationProofType.DRIVING_LICENSE)
        }
    }
    /**
     * Same pattern as the other two proof widgets. At most one of the three is checked at a time,
     * because each compares against a single selectedProofType value.
     */
    private val voterIdWidget: StateFlow<BooleanWidgetData> = MutableStateFlow(
        BooleanWidgetData.Factory.create(
            title = "Voter ID",
            isChecked = false
        )
    ).let { widgetState ->
        derivedStateFlow(
            combine(widgetState, selectedProofType) { widget, proofType ->
                widget.copy(value = proofType == VerificationProofType.VoterID)
            }
        ) {
            widgetState.value.copy(value = selectedProofType.value == VerificationProofType.VoterID)
        }
    }
    /**
     * This holds only the parts that actions edit, mainly validation errors. Visibility and hint
     * are set on top by applyNameFieldProps, so any isVisible written here is overridden.
     */
    private val nameTextFieldState: MutableStateFlow<TextInputWidgetData> = MutableStateFlow(
        TextInputWidgetData.Factory.create(
            isVisible = false
        )
    )
    /**
     * The name field shown on screen is recomputed whenever either its base state or the selected
     * proof changes.
     */
    private val nameTextField: StateFlow<TextInputWidgetData> = derivedStateFlow(
        combine(nameTextFieldState, selectedProofType) { textInputWidget, proofType ->
            applyNameFieldProps(
                textInputWidget = textInputWidget,
                currentlySelectedWidgetType = proofType
            )
        }
    ) {
        applyNameFieldProps(
            textInputWidget = nameTextFieldState.value,
            currentlySelectedWidgetType = selectedProofType.value
        )
    }
    /**
     * This is the editable base for the ID field. Both the Verify action and showErrorMessage
     * write validation errors here.
     */
    private val idTextFieldState: MutableStateFlow<TextInputWidgetData> = MutableStateFlow(
        TextInputWidgetData.Factory.create(
            isVisible = false
        )
    )
    /**
     * The ID field shown on screen is the base state with its visibility and a proof-specific hint
     * applied by applyIdFieldProps.
     */
    private val idTextField: StateFlow<TextInputWidgetData> = derivedStateFlow(
        combine(idTextFieldState, selectedProofType) { textInputWidget, proofType ->
            applyIdFieldProps(
                textInputWidget = textInputWidget,
                currentlySelectedWidgetType = proofType
            )
        }
    ) {
        applyIdFieldProps(
            textInputWidget = idTextFieldState.value,
            currentlySelectedWidgetType = selectedProofType.value
        )
    }
    /**
     * Null means there has been no attempt since the last proof selection. A Verify action moves
     * it to Verifying, and the API outcome moves it to Verified, Rejected or ErrorOccurred.
     */
    private val verificationStatusState: MutableStateFlow<ViewState.ScreenContent.FormInput?> =
        MutableStateFlow(null)

    /**
     * The button depends on the status as well as the proof, so it is disabled while the request
     * runs and enabled again once a result arrives.
     */
    private val verifyButtonWidget: StateFlow<ButtonWidgetData> = derivedStateFlow(
        combine(selectedProofType, verificationStatusState) { itemType, verificationState ->
            createVerifyButtonWidget(itemType, verificationState)
        }
    ) {
        createVerifyButtonWidget(selectedProofType.value, verificationStatusState.value)
    }

    /**
     * This starts hidden. A valid Verify makes it visible with empty text, and showErrorMessage
     * fills it for specific server codes.
     */
    private val errorMessageState: MutableStateFlow<TextViewWidget> = MutableStateFlow(
        TextViewWidget.Factory.create(
            isVisible = false
        )
    )

    // combines all widgets state to one view state
    private val uiState: StateFlow<ViewState> = derivedStateFlow(
        combine(
            panCardWidget,
            drivingLicenseWidget,
            voterIdWidget,
            nameTextField,
            idTextField,
            verifyButtonWidget,
            errorMessageState,
            verificationStatusState
        ) {
            // With eight flows, combine delivers an untyped array, so each element is cast back by
            // its position. This order must match the list of flows passed above.
            createUiState(
                panCardWidget = it[0] as BooleanWidgetData,
                drivingLicenseWidget = it[1] as BooleanWidgetData,
                voterIdWidget = it[2] as BooleanWidgetData,
                nameTextField = it[3] as TextInputWidgetData,
                idTextField = it[4] as TextInputWidgetData,
                verifyButtonWidget = it[5] as ButtonWidgetData,
                errorMessage = it[6] as TextViewWidget,
                verificationStatus = it[7] as ViewState.ScreenContent.FormInput?
            )
        }
    ) {
        // This is the synchronous counterpart of the combine block. It reads every source's
        // current value in the same order.
        createUiState(
            panCardWidget = panCardWidget.value,
            drivingLicenseWidget = drivingLicenseWidget.value,
            voterIdWidget = voterIdWidget.value,
            nameTextField = nameTextField.value,
            idTextField = idTextField.value,
            verifyButtonWidget = verifyButtonWidget.value,
            errorMessage = errorMessageState.value,
            verificationStatus = verificationStatusState.value
        )
    }

    /**
     * showTipView is read from local storage each time the state is rebuilt. A change in storage
     * only shows up when one of the combined flows emits.
     */
    private fun createUiState(
        panCardWidget: BooleanWidgetData,
        drivingLicenseWidget: BooleanWidgetData,
        voterIdWidget: BooleanWidgetData,
        nameTextField: TextInputWidgetData,
        idTextField: TextInputWidgetData,
        verifyButtonWidget: ButtonWidgetData,
        errorMessage: TextViewWidget,
        verificationStatus: ViewState.ScreenContent.FormInput?
    ): ViewState.ScreenContent {
        return ViewState.ScreenContent(
            panCardWidget = panCardWidget,
            drivingLicenseWidget = drivingLicenseWidget,
            voterIdWidget = voterIdWidget,
            nameTextField = nameTextField,
            idTextField = idTextField,
            verifyButtonWidget = verifyButtonWidget,
            errorMessageState = errorMessage,
            verificationStatus = verificationStatus,
            showTipView = blueTickLocalStorage.isTourShown()
        )
    }

    /**
     * Example: PAN_CARD with status Verifying gives a visible, disabled Verify button, and
     * PAN_CARD with status null gives an enabled one. With no proof selected, the button is hidden
     * whatever the status is.
     */
    private fun createVerifyButtonWidget(
        selectVerificationProof: VerificationProofType?,
        verificationStatus: ViewState.ScreenContent.FormInput?
    ): ButtonWidgetData {
        return if (selectVerificationProof != null) {
            ButtonWidgetData.Factory.create(
                isEnabled = verificationStatus != ViewState.ScreenContent.FormInput.Verifying,
                value = "Verify",
            ).markChangesButtonWidget()
        } else {
            ButtonWidgetData.Factory.create(
                isVisible = false,
            )
        }
    }

    /**
     * Verify does its work in a coroutine on the io dispatcher because it may call the network.
     * ProofSelected updates state straight away on the calling thread.
     */
    override fun add(action: Action) {
        when (action) {
            is Action.Verify -> viewModelScope.launch(appCoroutineDispatchers.io) {
                val isIdEmpty = action.id.isBlank()

                // Input passes validation only when the fields required in the current mode are
                // non-blank. Earlier validation errors are then cleared and the status moves to
                // Verifying before the API call.
                if (hasRequiredInput(action.name, action.id)) {
                    nameTextFieldState.value =
                        nameTextFieldState.value.copy(validationError = null)
                    idTextFieldState.value =
                        idTextFieldState.value.copy(validationError = null)
                    // Making the error text visible but empty clears any server message left from
                    // an earlier attempt.
                    errorMessageState.value = errorMessageState.value.copy(isVisible = true, value = "")
                    verificationStatusState.emit(ViewState.ScreenContent.FormInput.Verifying)
                } else {
                    val isNameEmpty = action.name.isBlank()

                    // In enhanced mode the name is not required, so a blank name never gets an
                    // error there. The ID check below runs in both modes.
                    if (!isEnhancedIdVerification) {
                        if (isNameEmpty) {
                            nameTextFieldState.let {
                                val updatedNameTextFieldState = it.value.copy(
                                    validationError = nameErrorMessage(action.proofType));
                                it.emit(updatedNameTextFieldState.markChangesTextWidget())
                            }
                        }
                    }
                    if (isIdEmpty) {
                        idTextFieldState.let {
                            val updatedNameTextFieldState = it.value.copy(
                                validationError = idErrorMessage(action.proofType));
                            it.emit(updatedNameTextFieldState.markChangesTextWidget())
                        }
                    }
                    // Failed validation stops here, so no request is sent and the status keeps its
                    // previous value.
                    return@launch
                }
                // The API receives the member login, a short type code from proofTypeCode, and the
                // name and number exactly as entered.
                val verificationResponse = verifyApi.verifyDigitalId(
                    memberRepository.getMemberLogin(),
                    type = proofTypeCode(action.proofType),
                    name = action.name,
                    number = action.id
                )
                when (verificationResponse) {
                    is Loading -> {}
                    is Success -> {
                        val data = verificationResponse.data
                        // A successful call can still report the ID as unverified. That case shows
                        // the server message, marks the form Rejected(false) and reports FAILED.
                        if (!data.isVerified) {
                            showErrorMessage(verificationResponse.error?.error?.messageShortcode ?: "")
                            verificationStatusState.emit(
                                ViewState.ScreenContent.FormInput.Rejected(
                                    false
                                )
                            )
                            onVerificationResponse?.onResult(VerificationResponse.FAILED)
                        } else {
                            // For the listed entry points, the banner flag is stored before
                            // Verified is emitted. Any other entry point leaves the flag
                            // untouched.
                            when (action.entryPoint) {
                                BlueTickEntryPoint.Registration, BlueTickEntryPoint.MyZalvaraHamburgerMenu,
                                BlueTickEntryPoint.MyZalvaraHamburgerMenuOption, BlueTickEntryPoint.NotificationCenterEmptyView,
                                BlueTickEntryPoint.NotificationCenter
                                ->
                                    blueTickLocalStorage.setBannerVisible(true)
                                else -> {}
                            }
                            verificationStatusState.emit(ViewState.ScreenContent.FormInput.Verified)
                            onVerificationResponse?.onResult(VerificationResponse.SUCCESS)
                        }
                    }

                    is NetworkError -> {
                        // A network error shows no text message. The status becomes ErrorOccurred,
                        // which also re-enables the Verify button.
                        verificationStatusState.emit(ViewState.ScreenContent.FormInput.ErrorOccurred)
                        onVerificationResponse?.onResult(VerificationResponse.FAILED)
                    }

                    is Unsuccessful<*> -> {
                        // Without a server error body the call is reported as an error occurred,
                        // with no text message.
                        if (verificationResponse.error?.error == null) {
                            verificationStatusState.emit(ViewState.ScreenContent.FormInput.ErrorOccurred)
                            onVerificationResponse?.onResult(VerificationResponse.FAILED)
                        }
                        // When the server returned an error body, its message is shown and the
                        // form is Rejected. The flag is true only when the status is 409; for
                        // example, 409 gives Rejected(true) and 400 gives Rejected(false). This
                        // branch and the null check above exclude each other, so FAILED is
                        // reported once.
                        verificationResponse.error?.error?.let {
                            showErrorMessage(it.messageShortcode ?: "")
                            verificationStatusState.emit(
                                ViewState.ScreenContent.FormInput.Rejected(
                                    it.status == 409
                                )
                            )
                            onVerificationResponse?.onResult(VerificationResponse.FAILED)
                        }
                    }
                }
            }
            is Action.ProofSelected -> {
                // Choosing a proof resets the form for a new attempt. Errors on both fields are
                // cleared, and a null status re-enables the Verify button.
                selectedProofType.value = action.proofType
                nameTextFieldState.value =
                    nameTextFieldState.value.copy(validationError = null)
                idTextFieldState.value =
                    idTextFieldState.value.copy(validationError = null)
                verificationStatusState.value = null
            }
        }
    }

    /**
     * Example: with name blank and id "ABC", this returns true in enhanced mode but false
     * otherwise, because only the non-enhanced mode requires a name.
     */
    private fun hasRequiredInput(name: String, id: String): Boolean {
        return if (isEnhancedIdVerification) {
            id.isNotBlank()
        } else {
            name.isNotBlank() && id.isNotBlank()
        }
    }

    /**
     * This does nothing unless enhanced mode is on. The shortcode is resolved to its header text,
     * or empty when there is no header. Two codes, matched without regard to case, go to the
     * shared error text. Any other code becomes the ID field's validation error. Example:
     * "DIGITAL_ID_ALREADY_VERIFIED" becomes "digital_id_already_verified" in lowercase and goes to
     * the error text.
     */
    private suspend fun showErrorMessage(errorShortCode: String) {
        if (!isEnhancedIdVerification) return
        val errorMessage = coreShortcodeRepository.resolve(errorShortCode).header ?: ""
        when (errorShortCode.lowercase()) {
            "service timeout",
            "digital_id_already_verified" -> {
                errorMessageState.emit(
                    errorMessageState.value.copy(
                        value = errorMessage,
                        isVisible = true
                    )
                )
            }

            else -> {
                idTextFieldState.let {
                    val updatedState = it.value.copy(
                        validationError = errorMessage
                    );
                    it.emit(updatedState.markChangesTextWidget())
                }
            }
        }
    }

    /**
     * A null proof type gives a null error, which leaves the ID field without a message.
     */
    private fun idErrorMessage(verificationProofType: VerificationProofType?): String? {
        return when (verificationProofType) {
            VerificationProofType.PAN_CARD -> "Invalid PAN Card No."
            VerificationProofType.DRIVING_LICENSE -> "Invalid Driving License No."
            VerificationProofType.VoterID -> "Invalid Voter ID"
            else -> null
        }
    }

    /**
     * The when covers all three proof types, so it needs no else branch and always returns text.
     */
    private fun nameErrorMessage(verificationProofType: VerificationProofType): String {
        return when (verificationProofType) {
            VerificationProofType.PAN_CARD -> "Invalid Name. Add Name as per the PAN Card"
            VerificationProofType.DRIVING_LICENSE -> "Invalid Name. Add Name as per the Driving License"
            VerificationProofType.VoterID -> "Invalid Name. Add Name as per the Voter ID"
        }
    }

    /**
     * The three short codes returned here are the type values passed to verifyDigitalId.
     */
    private fun proofTypeCode(verificationProofType: VerificationProofType): String {
        return when (verificationProofType) {
            VerificationProofType.PAN_CARD -> "pan"
            VerificationProofType.DRIVING_LICENSE -> "dl"
            VerificationProofType.VoterID -> "voter"
        }
    }

    /**
     * When a proof is selected, the field is shown with a hint. In enhanced mode the hint comes
     * from the label provider, otherwise it is fixed text. With no proof selected, the field is
     * hidden and its error is cleared, so a stale error cannot reappear when it is shown again.
     */
    private fun applyIdFieldProps(
        textInputWidget: TextInputWidgetData,
        currentlySelectedWidgetType: VerificationProofType?,
    ): TextInputWidgetData {
        return if (currentlySelectedWidgetType != null) {
            val placeholder = if (isEnhancedIdVerification) {
                when (currentlySelectedWidgetType) {
                    VerificationProofType.PAN_CARD -> idVerificationLabelProvider.proofLabelFor(
                        VerificationProofType.PAN_CARD
                    )
                    VerificationProofType.DRIVING_LICENSE -> idVerificationLabelProvider.proofLabelFor(
                        VerificationProofType.DRIVING_LICENSE
                    )
                    VerificationProofType.VoterID -> idVerificationLabelProvider.proofLabelFor(
                        VerificationProofType.VoterID
                    )
                }
            } else {
                when (currentlySelectedWidgetType) {
                    VerificationProofType.PAN_CARD -> "PAN Card no"
                    VerificationProofType.DRIVING_LICENSE -> "Enter your Driving License no"
                    VerificationProofType.VoterID -> "Enter your Voter ID"
                }
            }
            textInputWidget.copy(
                isVisible = true,
                hint = placeholder
            ).markChangesTextWidget()
        } else {
            textInputWidget.copy(
                isVisible = false,
                validationError = null
            ).markChangesTextWidget()
        }
    }

    /**
     * The name field is shown whenever a proof is selected, including in enhanced mode. Its hint
     * always names the selected document.
     */
    private fun applyNameFieldProps(
        textInputWidget: TextInputWidgetData,
        currentlySelectedWidgetType: VerificationProofType?,
    ): TextInputWidgetData {
        return if (currentlySelectedWidgetType != null) {
            textInputWidget.copy(
                isVisible = true,
                hint = when (currentlySelectedWidgetType) {
                    VerificationProofType.PAN_CARD -> "Name as per PAN Card"
                    VerificationProofType.DRIVING_LICENSE -> "Name as per Driving License"
                    VerificationProofType.VoterID -> "Name as per Voter ID"
                }
            ).markChangesTextWidget()
        } else {
            textInputWidget.copy(
                isVisible = false,
                validationError = null
            ).markChangesTextWidget()
        }
    }

    /**
     * The caller sets this to receive SUCCESS or FAILED. It is invoked from the coroutine started
     * on the io dispatcher. When it is null, results only reach the view state.
     */
    var onVerificationResponse: IIdVerificationViewModel.OnVerificationResponse? = null

    companion object
}
