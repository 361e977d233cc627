/*
 * Extension functions on SignupWithMobileFragment that copy widget data from the mobile
 * verification view model onto two bound layouts: one for the country code and mobile number, and
 * one for the OTP. Each takes a binding plus already-derived values and writes text, error,
 * visibility, loading and clickable state onto the views. The only state they keep is the country
 * code result listener and the delayed resend reset. User choices flow back only through
 * handleCountryCode, which posts a SelectionChanged event after the options layer returns a code.
 */
package app.mobileverification

import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.databinding.EnterMobileNumberBinding
import app.databinding.LayoutEnterOtpBinding
import app.privacy.Selection
import app.registration.widgets.applyWidgetData
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration_redesign.presentation.mobile_country_code_options_layer.fragment.MobileCountryCodeOptionsLayerFragment
import com.zalvara.android.feature.registration_redesign.presentation.signup_with_mobile.SignupWithMobileFragment
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * FragmentManager keeps one result listener per request key, so each call replaces the listener
 * from an earlier call, and the listener is tied to this fragment's lifecycle.
 */
fun SignupWithMobileFragment.handleCountryCode(
    binding: EnterMobileNumberBinding,
    selection: SelectionWidgetData<Selection>
) {
    binding.countryCodeLayout.applyWidgetData(selection)
    binding.countryCodeLayout.error = selection.validationError
    binding.countryCodeInput.setText(getString(R.string.prefix_country_code_with_space, selection.value.value))
    binding.countryCodeInput.setOnClickListener {
        MobileCountryCodeOptionsLayerFragment.show(childFragmentManager)
    }
    childFragmentManager.setFragmentResultListener(
        "country_code_layer_request_key",
        this
    ) { _, bundle ->
        val countryCode = bundle.getString("country_code_layer_result_key")

        if (countryCode != null) {
            // first throws NoSuchElementException if the returned code matches no option value, so
            // the layer must only return codes present in selection.options; a null result is
            // ignored.
            selection.options.first { it.value == countryCode }.apply {
                mobileVerificationEvents += IVerifyMobileNoViewModel.Event.SelectionChanged(
                    IVerifyMobileNoViewModel.MobileVerificationSelectionFields.CountryCode,
                    this
                )
                binding.mobileInput.requestFocus()
            }


        }
    }
}

fun SignupWithMobileFragment.bindMobileNumber(
    binding: EnterMobileNumberBinding,
    input: TextInputWidgetData
) {
    binding.mobileInputLayout.applyWidgetData(input)
    // With no error, the caption goes back to the OTP notice in caption colour and the layout's
    // error state is switched off; with an error, the message appears in titleView instead of
    // under the field.
    if (input.validationError == null) {
        binding.titleView.text = getString(R.string.otp_will_be_sent)
        binding.titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextCaption))
        if (binding.mobileInputLayout.isErrorEnabled) {
            binding.mobileInputLayout.isErrorEnabled = false
        }
    } else {
        binding.titleView.text = input.validationError
        binding.titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.errorColor))
        // A single space turns on the layout's error styling while the visible message stays in
        // titleView.
        binding.mobileInputLayout.error = " "
    }
    // setText moves the cursor and fires text watchers, so it is skipped when the field already
    // holds the value, such as when the model echoes back the digits the user just typed.
    if (binding.mobileInput.text.toString() != input.value) {
        binding.mobileInput.setText(input.value)
    }
    binding.mobileInputLayout.hint = input.label
    // Replaces the whole filters array with one length filter; when maxLength is null the existing
    // filters are kept.
    input.maxLength?.toLong()?.let { maxLength ->
        binding.mobileInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength.toInt()))
    }
}

fun SignupWithMobileFragment.bindOtpInput(
    binding: LayoutEnterOtpBinding,
    input: TextInputWidgetData
) {
    binding.ilOtp.applyWidgetData(input)
    // The description line is always made visible and shows the validation error, replacing any
    // earlier description text.
    binding.tvMobileDescriptionAndErrorText.text = input.validationError
    binding.tvMobileDescriptionAndErrorText.visibility = View.VISIBLE
    // Only a blank value clears the four digit boxes; a non-blank value leaves them as typed and
    // is not spread across them.
    if (input.value.isBlank())
        listOf(
            binding.otpDigit1,
            binding.otpDigit2,
            binding.otpDigit3,
            binding.otpDigit4
        ).forEach { it.setText("") }
}

fun SignupWithMobileFragment.showResendOtpState(
    binding: LayoutEnterOtpBinding,
    loadingResendOtp: Boolean,
    otpResendSent: Boolean,
    otpMessage: String?
) {
    // With neither flag set, the status text is cleared and the countdown visibility is left as it
    // was.
    if (!loadingResendOtp && !otpResendSent) binding.resendOtpText.text = ""
    if (loadingResendOtp) {
        binding.resendOtpText.text = "Sending OTP..."
        binding.tvResendOtpCountdown.visibility = View.GONE
    }
    // This is checked after the loading branch, so when both flags are true the sent state wins.
    if (otpResendSent) {
        binding.tvResendOtpCountdown.visibility = View.GONE
        binding.resendOtpText.text = "OTP Sent"
        // After one second the status clears, the countdown returns and a non-null otpMessage
        // replaces the description; the coroutine runs on the fragment's lifecycleScope and is
        // cancelled with it.
        lifecycleScope.launch {
            delay(1000)
            binding.resendOtpText.text = ""
            binding.tvResendOtpCountdown.visibility = View.VISIBLE
            otpMessage?.let {
                binding.tvMobileDescriptionAndErrorText.text = it
            }
        }
    }
}

fun SignupWithMobileFragment.bindSubmitMobileButton(
    binding: EnterMobileNumberBinding,
    loadingSubmitMobileNo: Boolean,
    submitMobileButton: ButtonWidgetData
) {
    // While loading, the button shows its loader and cannot be clicked; otherwise it returns to
    // idle with the label taken from the button's value.
    if (loadingSubmitMobileNo) binding.submissionCta.loading() else {
        binding.submissionCta.idle()
        binding.submissionCta.binding.setLabel(submitMobileButton.value)
    }
    binding.submissionCta.isClickable = !loadingSubmitMobileNo
    // isValid stays true during loading even when the button is reported disabled, so enabled
    // false with loading true gives true.
    binding.isValid = submitMobileButton.isEnabled || loadingSubmitMobileNo
    binding.submissionCta.isVisible = submitMobileButton.isVisible
    binding.isValid = submitMobileButton.isEnabled || loadingSubmitMobileNo
}

fun SignupWithMobileFragment.bindSubmitOtpButton(
    binding: LayoutEnterOtpBinding,
    loadingSubmitMobileNo: Boolean,
    submitOtpButton: ButtonWidgetData,
    submitOtpErrorMessage: String?
) {
    if (loadingSubmitMobileNo) binding.loaderSubmissionCta.loading()
    else {
        binding.loaderSubmissionCta.idle()
        binding.loaderSubmissionCta.binding.setLabel(submitOtpButton.value)
    }
    binding.loaderSubmissionCta.isClickable = !loadingSubmitMobileNo
    // The inner binding and the layout binding both receive enabled-or-loading through setLoading,
    // the same value the mobile button uses for isValid.
    binding.loaderSubmissionCta.binding.setLoading(submitOtpButton.isEnabled || loadingSubmitMobileNo)
    binding.setLoading(submitOtpButton.isEnabled || loadingSubmitMobileNo)
    // A null error message leaves in place the description text set by bindOtpInput or
    // showResendOtpState.
    submitOtpErrorMessage?.let {
        binding.tvMobileDescriptionAndErrorText.text = it
    }
}
