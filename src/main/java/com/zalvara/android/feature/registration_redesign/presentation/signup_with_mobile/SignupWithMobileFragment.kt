/*
 * Mobile sign-up screen. Two view-binding layouts, mobile entry and OTP entry, are stacked in one
 * FrameLayout, and only one is visible at a time. Text edits and clicks go into the view model as
 * Events through the plus-assign operator on its IVerifyMobileNoViewModel interface. The view
 * model's state comes back either as Content, whose view data is handed to
 * VerifyMobileStateHolder, or as Verified, which replaces this fragment with page 1_1. The state
 * is collected only while the view is at least STARTED.
 */
package com.zalvara.android.feature.registration_redesign.presentation.signup_with_mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.EnterMobileNumberBinding
import app.databinding.LayoutEnterOtpBinding
import app.di5.InjectorHolder
import app.mobileverification.VerifyMobileStateHolder
import app.mobileverification.bindMobileNumber
import app.mobileverification.bindOtpInput
import app.mobileverification.bindSubmitMobileButton
import app.mobileverification.bindSubmitOtpButton
import app.mobileverification.handleCountryCode
import app.mobileverification.showResendOtpState
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.Event
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.MobileVerificationTextFields
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.State
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.VerifyMobileNoViewModel
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Sign-up with mobile: the number with its country code, then the OTP sent to it; once the OTP is verified the
 * registration goes on with page 1 ("Create profile for").
 */
class SignupWithMobileFragment : Fragment() {

    lateinit var viewModelProvider: Provider<VerifyMobileNoViewModel>

    private lateinit var viewModel: VerifyMobileNoViewModel

    /**
     * Exposes viewModel only through its interface; reading it before onViewCreated sets viewModel
     * throws, because viewModel is lateinit.
     */
    val mobileVerificationEvents: IVerifyMobileNoViewModel get() = viewModel

    private lateinit var mobile: EnterMobileNumberBinding

    private lateinit var otp: LayoutEnterOtpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both layouts are inflated without attaching and then added to the FrameLayout by hand.
        // onViewCreated's listeners need both bindings to exist.
        mobile = EnterMobileNumberBinding.inflate(inflater, container, false)
        otp = LayoutEnterOtpBinding.inflate(inflater, container, false)
        // The OTP layout starts hidden, so mobile entry is the first thing shown.
        otp.root.isVisible = false
        return FrameLayout(requireContext()).apply { addView(mobile.root); addView(otp.root) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectSignupWithMobileFragment(this)
        viewModel = viewModelProvider.get()
        // Each listener renders one part of the screen by calling the app.mobileverification
        // binding function for the layout that owns that part.
        val stateHolder = VerifyMobileStateHolder().apply {
            countryCodeListener = { handleCountryCode(mobile, it) }
            mobileNumberListener = { bindMobileNumber(mobile, it) }
            submitMobileListener = { loading, button -> bindSubmitMobileButton(mobile, loading, button) }
            // The OTP layout and the mobile layout always take opposite visibility, so only one is
            // ever shown.
            otpListener = {
                bindOtpInput(otp, it)
                otp.root.isVisible = it.isVisible
                mobile.root.isVisible = !it.isVisible
            }
            resendOtpListener = { loading, sent, message -> showResendOtpState(otp, loading, sent, message) }
            submitOtpListener = { loading, button, message -> bindSubmitOtpButton(otp, loading, button, message) }
        }
        mobile.mobileInput.doAfterTextChanged {
            // Sends the whole number text after every change.
            mobileVerificationEvents += Event.TextChanged(MobileVerificationTextFields.MobileNumber, it.toString())
        }
        // The four OTP boxes, in reading order.
        val digits = listOf(otp.otpDigit1, otp.otpDigit2, otp.otpDigit3, otp.otpDigit4)
        digits.forEach { digit ->
            digit.doAfterTextChanged {
                // A change in any box sends all four joined. For example, "1", "2", "", "" sends
                // "12".
                mobileVerificationEvents += Event.TextChanged(MobileVerificationTextFields.Otp, digits.joinToString("") { it.text.toString() })
            }
        }
        mobile.submissionCta.setOnClickListener { mobileVerificationEvents += Event.SubmitMobileNo }
        otp.loaderSubmissionCta.setOnClickListener { mobileVerificationEvents += Event.SubmitOtp }
        otp.tvResendOtpCountdown.setOnClickListener { mobileVerificationEvents += Event.ResendOtp }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts at STARTED, receiving the state
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is State.Content -> stateHolder.updateViewData(state.viewData)
                        // Not added to the back stack, so back from page 1_1 does not return to
                        // sign-up.
                        State.Verified -> parentFragmentManager.beginTransaction()
                            .replace(R.id.registration_container, RegistrationPage1_1Fragment())
                            .commit()
                    }
                }
            }
        }
    }
}
