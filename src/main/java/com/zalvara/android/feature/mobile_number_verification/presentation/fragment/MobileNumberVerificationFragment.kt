/*
 * Builds the verification page from view-model state and effects. Each ViewUpdate.Update is handed
 * to a WidgetBinder whose callbacks, set here, forward one widget's data to a binder function over
 * the view binding. Clicks, PIN edits and back become NumberVerificationAction values, and effects
 * come back through handle as toasts, dialogs, SMS reading, logout or closing with a result. The
 * dialogs' callbacks feed their input back as further actions, and editMobile keeps the open
 * number dialog's binding so later country effects can write into it.
 */
package com.zalvara.android.feature.mobile_number_verification.presentation.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di5.InjectorHolder
import app.numberverification.screen.NumberVerificationAction
import app.numberverification.screen.NumberVerificationViewModel
import app.numberverification.screen.UiEffect
import app.numberverification.screen.ViewUpdate
import app.numberverification.util.WidgetBinder
import app.databinding.EditMobileBinding
import app.mobileverification.SmsReceiverCallback
import app.mobileverification.SmsRetrieverHelper
import app.ui.dialogs.showCountryPicker
import app.ui.dialogs.showMobileNumberDialog
import app.ui.dialogs.showPrivacyPicker
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.ProfileConstant.NumberVerificationCaseCode
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel.NumberVerificationCases
import databinding.FragmentMobileNumberVerificationBinding
import javax.inject.Provider
import kotlinx.coroutines.launch
import mobileverification.bindAutoReadingOtpVisibility
import mobileverification.bindEditMobileNumber
import mobileverification.bindInputHintAndMaxLength
import mobileverification.bindNoteVisibility
import mobileverification.bindPhonePrivacyStatus
import mobileverification.bindPhonePrivacyVisibility
import mobileverification.bindPrimaryButton
import mobileverification.bindPrimaryText
import mobileverification.bindResendGroupVisibility
import mobileverification.bindSecondaryButton
import mobileverification.bindSubtitle
import mobileverification.bindTitle
import mobileverification.bindVerificationStatusIcon

/**
 * The number verification page (MobileNumberVerificationActivity's): NumberVerificationViewModel builds the screen for
 * the case that the opener's number_verification_reg_type names, sends the PIN (the resend button) and verifies the
 * PIN typed in (the verify button); Edit opens the number dialog (PickerDialogs), whose number is sent in its place, and
 * the privacy row the phone privacy picker. WidgetBinder hands each changed widget to its binder.
 */
class MobileNumberVerificationFragment : Fragment() {

    /**
     * Injected through bindFragment in onAttach, before the factory in onViewCreated calls get().
     */
    lateinit var viewModelProvider: Provider<NumberVerificationViewModel>

    private lateinit var viewModel: NumberVerificationViewModel
    /**
     * Set in onCreateView, and read by the widget callbacks, the click listeners and the SMS
     * callback.
     */
    private lateinit var binding: FragmentMobileNumberVerificationBinding
    /**
     * Lives as long as the fragment; its callbacks are set again on each onViewCreated, so they
     * point at the current binding.
     */
    private val widgetBinder = WidgetBinder()
    /**
     * Holds the binding of the open number dialog, stored when its country code is clicked. It is
     * null before that, and the country effects then have no field to update.
     */
    private var editMobile: EditMobileBinding? = null
    /**
     * One retriever serves the fragment; it is stopped before each restart and when the view goes.
     */
    private val smsRetriever = SmsRetrieverHelper()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.bindFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMobileNumberVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory runs only when no view model is stored for this fragment, so a configuration
        // change keeps the verification in progress.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[NumberVerificationViewModel::class.java]
        // The title goes to the activity rather than to a view in the binding.
        widgetBinder.titleTextCallback = { requireActivity().title = it.value }
        widgetBinder.secondaryImageCallback = { bindVerificationStatusIcon(binding, it) }
        widgetBinder.footerTextCallback = { bindTitle(binding, it) }
        widgetBinder.captionTextCallback = { bindPrimaryText(binding, it) }
        widgetBinder.hintTextCallback = { bindEditMobileNumber(binding, it) }
        widgetBinder.subtitleTextCallback = { bindSubtitle(binding, it) }
        widgetBinder.primaryGroupCallback = { bindResendGroupVisibility(binding, it) }
        widgetBinder.inputCallback = { bindInputHintAndMaxLength(binding, it) }
        widgetBinder.labelTextCallback = { bindAutoReadingOtpVisibility(binding, it) }
        widgetBinder.primaryButtonCallback = { bindPrimaryButton(binding, it) }
        widgetBinder.secondaryButtonCallback = { bindSecondaryButton(binding, it) }
        widgetBinder.secondaryGroupCallback = { bindNoteVisibility(binding, it) }
        widgetBinder.tertiaryGroupCallback = { bindPhonePrivacyVisibility(binding, it) }
        widgetBinder.selectionCallback = { bindPhonePrivacyStatus(binding, it) }
        // cancelButton sends the typed PIN for verification, read from the input field at click
        // time.
        binding.cancelButton.setOnClickListener {
            viewModel.handleAction(NumberVerificationAction.VerifyOtp(binding.inputField.text.toString()))
        }
        // submitButton sends the Resend action.
        binding.submitButton.setOnClickListener { viewModel.handleAction(NumberVerificationAction.Resend) }
        // A sent PIN keeps the resend and edit off until four digits are typed in or the field is cleared.
        binding.inputField.doAfterTextChanged { pin ->
            viewModel.handleAction(if (pin.isNullOrEmpty()) NumberVerificationAction.PinFieldCleared
                else NumberVerificationAction.OnOTPPinEntered(pin.length))
        }
        // Edit and the privacy row only send an action, and the view model answers with the number
        // or privacy dialog effect.
        binding.tvEditMobileNumber.setOnClickListener { viewModel.handleAction(NumberVerificationAction.EditNumber) }
        binding.llPhonePrivacySetting.setOnClickListener { viewModel.handleAction(NumberVerificationAction.EditPrivacy) }
        // Back goes to the view model instead of closing. Leaving comes through an effect such as
        // OnBackPressedConfirmed or NavigateBack, or through the exit dialog.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleAction(NumberVerificationAction.Back)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Update states are drawn, and any other ViewUpdate leaves the widgets as
                // they are.
                launch { viewModel.state.collect { if (it is ViewUpdate.Update) widgetBinder.applyViewData(it.viewData) } }
                // Effects are collected only while STARTED, so their dialogs and toasts are not
                // raised on a stopped screen.
                launch { viewModel.getEffects().collect(::handle) }
            }
        }
        if (savedInstanceState == null) {
            // An opener without the extra gets USER_CLICKED_ON_VERIFY_PAGE, and any code is turned
            // into a case by verificationCase.
            val type = requireActivity().intent.getIntExtra("number_verification_reg_type", NumberVerificationCaseCode.USER_CLICKED_ON_VERIFY_PAGE)
            // Start is sent only on a first creation, with null for its other two arguments.
            viewModel.handleAction(NumberVerificationAction.Start(verificationCase(type), null, null))
        }
    }

    /**
     * Turns each effect into one screen reaction, and effects that are not listed fall to the else
     * branch and do nothing.
     */
    private fun handle(effect: UiEffect) {
        when (effect) {
            is UiEffect.ShowMessage -> toast(effect.message)
            is UiEffect.ShowToast -> toast(effect.message)
            is UiEffect.ShowPinError -> toast(effect.message)
            is UiEffect.ShowErrorDialog -> AlertDialog.Builder(requireContext()).setMessage(effect.message)
                .setPositiveButton(R.string.dialog_btn_ok, null).show()
            is UiEffect.ShowDialogWithMessage -> AlertDialog.Builder(requireContext()).setMessage(effect.message)
                .setPositiveButton(R.string.exit) { _, _ -> viewModel.handleAction(NumberVerificationAction.Back) }
                .setNegativeButton(R.string.cancel, null).show()
            is UiEffect.ShowVerificationSuccessDialog -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.verification_successful).setCancelable(false)
                .setPositiveButton(R.string.dialog_btn_ok) { _, _ ->
                    viewModel.handleAction(NumberVerificationAction.VerificationSucceeded(effect.doLogin.orEmpty()))
                }.show()
            is UiEffect.ShowEditNumberDialog -> showMobileNumberDialog(requireActivity(), effect.mobileNo, effect.countryCode,
                effect.countryName, effect.maxLength, {
                    // The number dialog hands its binding to this callback when its country field
                    // is tapped. It is kept for the country picker and for the length effects.
                    editMobile = it
                    viewModel.handleAction(NumberVerificationAction.CountryCodeClicked)
                }, {
                    // The number dialog's confirm sends both of its fields, the country field's
                    // text first and the number second.
                    viewModel.handleAction(NumberVerificationAction.VerifyMobileNumber(it.mobileNumberField.text.toString(),
                        it.mobileNumberEditText.text.toString()))
                })
            is UiEffect.ShowCountrySelectionDialog -> showCountryPicker(requireActivity(), effect.countryList, effect.index) { country, _ ->
                editMobile?.mobileNumberField?.setText(country)
                // The picked country is written into the open dialog's field before the view model
                // is told.
                viewModel.handleAction(NumberVerificationAction.CountrySelected(country))
            }
            is UiEffect.UpdateCountryLength ->
                editMobile?.mobileNumberEditText?.filters = arrayOf(InputFilter.LengthFilter(effect.maxLength.toInt()))
            is UiEffect.ShowPrivacySelectionDialog -> showPrivacyPicker(requireActivity(), effect.privacySelectionList) { selected ->
                selected?.let { viewModel.handleAction(NumberVerificationAction.PrivacyItemSelected(it)) }
            }
            is UiEffect.StartAutoReadOtp -> readPinFromSms()
            is UiEffect.Logout -> ZalvaraUtils.logout(requireContext())
            is UiEffect.VerificationCompleted -> close(Activity.RESULT_OK)
            is UiEffect.OnBackPressedConfirmed, UiEffect.SkipVerification, UiEffect.NavigateBack -> close(Activity.RESULT_CANCELED)
            else -> {}
        }
    }

    /**
     * The retriever is stopped before super, while requireActivity still returns the activity.
     */
    override fun onDestroyView() {
        smsRetriever.stopSmsRetriever(requireActivity())
        super.onDestroyView()
    }

    /**
     * Each PIN sent starts the SMS retriever again: the PIN of its SMS is typed in and verified; a retriever that timed out
     * gives the resend and edit back, as a cleared PIN field does.
     */
    private fun readPinFromSms() {
        // Stopping first means a resend doesn't leave an earlier retriever running beside the new
        // one.
        smsRetriever.stopSmsRetriever(requireActivity())
        smsRetriever.startSmsRetriever2(requireActivity(), object : SmsReceiverCallback {
            // The PIN from the SMS is written into the input field, which also fires its text
            // listener and so sends OnOTPPinEntered with its length.
            override val onTextChange: (String) -> Unit = { binding.inputField.setText(it) }
            // Verifies whatever the field holds when the retriever submits.
            override val onSubmit: () -> Unit = { viewModel.handleAction(NumberVerificationAction.VerifyOtp(binding.inputField.text.toString())) }
            // Uses the same action as a cleared field.
            override val onResend: () -> Unit = { viewModel.handleAction(NumberVerificationAction.PinFieldCleared) }
        })
    }

    /**
     * A short toast used by the three message effects.
     */
    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    private fun close(result: Int) {
        // The result is set before finish so the opener receives it: RESULT_OK after verification,
        // and RESULT_CANCELED for back, skip or navigate back.
        requireActivity().setResult(result)
        requireActivity().finish()
    }

    /** The opener's type is one of ProfileConstant.NumberVerificationCaseCode; any other opens the verify page. */
    private fun verificationCase(type: Int) = when (type) {
        // Maps the opener's Int code to the view model's enum; for example, FIRST_TIME_REG_USER's
        // code gives NumberVerificationCases.FIRST_TIME_REG_USER.
        NumberVerificationCaseCode.FIRST_TIME_REG_USER -> NumberVerificationCases.FIRST_TIME_REG_USER
        NumberVerificationCaseCode.VERIFY_NUMBER_AS_STOP_PAGE -> NumberVerificationCases.VERIFY_NUMBER_AS_STOP_PAGE
        NumberVerificationCaseCode.USER_CLICKED_ON_NUBERSETTING -> NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS
        NumberVerificationCaseCode.HIDE_LATER_PRIVACY -> NumberVerificationCases.HIDE_LATER_PRIVACY
        NumberVerificationCaseCode.NUMBER_VERIFY_GAMIFICATION -> NumberVerificationCases.NUMBER_VERIFY_GAMIFICATION
        else -> NumberVerificationCases.USER_CLICKED_ON_VERIFY_PAGE
    }
}
