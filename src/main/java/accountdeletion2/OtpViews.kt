/*
 * Extension functions on the OTP verification binding that run a four-box code entry and switch
 * panels by adding or removing children of loaderContainer rather than only toggling visibility.
 * setupOTPBoxes wires key and text listeners that move focus between boxes and enable submit when
 * the joined text reaches four characters. renderSendOtpState maps each OtpState to view changes:
 * the timer, the resend button (otpContainerThree) or the error panel (otpContainerTwo). timerText
 * is shared state, because once it holds text, setDefaultErrorMessage ignores later messages and
 * SendOTPLimitExceeded no longer disables the boxes.
 */
package accountdeletion2

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import accountdelete.viewmodel.OtpState
import accountdelete.viewmodel.UiState
import app.databinding.AccountDeleteOtpVerificationBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

/**
 * This order sets which box focus moves to next and the order in which getOtpText joins the
 * digits.
 */
private fun AccountDeleteOtpVerificationBinding.getOtpBoxes() = listOf(
    otpInput1, otpInput2, otpInput3, otpInput4
)

/**
 * The indexOfChild check stops the same child being added twice, which addView rejects for a view
 * that already has a parent.
 */
private fun AccountDeleteOtpVerificationBinding.addViewIfHidden(view: View) {
    if (view.isDrawnAndVisibleOnScreen().not() && loaderContainer.indexOfChild(view) == -1) {
        loaderContainer.addView(view)
    }
}

/**
 * Each setText fires the box watchers, which request focus on neighbouring boxes, so focus is
 * cleared only after all the text is gone.
 */
fun AccountDeleteOtpVerificationBinding.clearOtpBoxes() {
    getOtpBoxes().onEach {
        it.setText("")
    }

    getOtpBoxes().onEach {
        it.clearFocus()
    }
}

/**
 * When the flag is true, the boxes stop taking focus and submit stops reacting, and no function
 * here turns either back on.
 */
private fun AccountDeleteOtpVerificationBinding.resetOtpViews(shouldDisableOtpBoxes: Boolean) {
    otpContainer.removeAllViews()
    otpContainerThree.removeAllViews()
    loaderContainer.removeView(emailText)

    if (shouldDisableOtpBoxes) {
        getOtpBoxes().onEach {
            it.isFocusable = false
        }
        submitButton.isClickable = false
    }
}

/**
 * Only an exact length of 4 fills the boxes, so "1234" puts one digit in each box and then
 * submits. Any other length only removes otpContainer.
 */
fun AccountDeleteOtpVerificationBinding.fillOtpAndSubmit(otp: String, submitOTP: () -> Unit) {
    loaderContainer.removeView(otpContainer)

    if (otp.length == 4) {
        otpInput1.setText(otp.substring(0, 1))
        otpInput2.setText(otp.substring(1, 2))
        otpInput3.setText(otp.substring(2, 3))
        otpInput4.setText(otp.substring(3, 4))

        submitOTP.invoke()
    }
}

/**
 * Callers treat the joined text as complete only when its length is exactly 4.
 */
fun AccountDeleteOtpVerificationBinding.getOtpText(): String {
    return otpInput1.text?.toString() +
            otpInput2.text?.toString() +
            otpInput3.text?.toString() +
            otpInput4.text?.toString()
}

/**
 * The auto-reading views are hidden first, so emailText is off screen when showResendOtpButton
 * checks it, and the resend button can appear.
 */
fun AccountDeleteOtpVerificationBinding.onAutoReadingFailed() {
    if (otpContainer.isDrawnAndVisibleOnScreen()) {
        showError(
            title = null,
            message = root.context.getString(R.string.auto_reading_unsuccessful)
        )
    }
    hideAutoReadingViews()
    showResendOtpButton()
}

/**
 * The value is divided by 1000 with integer division, so 45999 shows as "45 secs".
 */
fun AccountDeleteOtpVerificationBinding.showResendTimer(secondsLeft: Long) {
    emailText.text = root.context.getString(
        R.string.resend_otp_counter,
        "${secondsLeft / 1000} secs"
    )
}

fun AccountDeleteOtpVerificationBinding.renderSendOtpState(
    sendOtpState: UiState.OtpVerification,
    onStartTimer: () -> Unit
) {
    // In every state except Loading, submit is enabled again from the current box text, and the
    // resend container is dropped so that a branch below can re-add it.
    if (sendOtpState.otpState !is OtpState.Loading) {
        submitButton.isClickable = getOtpText().length == 4
        loaderContainer.removeView(otpContainerThree)
    }

    when (sendOtpState.otpState) {
        is OtpState.Loading -> {
            loaderContainer.removeView(otpContainerTwo)
            submitButton.isClickable = false
        }
        is OtpState.OnOtpSent -> {
            setDefaultErrorMessage(sendOtpState.otpState.textMessage)
            // Clearing the boxes fires the TextWatchers, which remove otpContainer, so the timer
            // must be shown after this.
            clearOtpBoxes()
            // If the code was not sent, the timer is skipped and the resend button and a fixed
            // error are shown instead.
            if (sendOtpState.otpState.isSent) {
                showAutoReadingTimer()
                onStartTimer.invoke()
            } else {
                showResendOtpButton()
                showError(
                    message = "Something went wrong, Please try again"
                )
            }
        }
        is OtpState.SendOTPLimitExceeded -> {
            // The boxes are disabled only while timerText is empty, that is before
            // setDefaultErrorMessage has stored a message.
            resetOtpViews(timerText.text.isNullOrEmpty())

            showError(
                title = root.context.getString(R.string.cannot_resend_otp_header),
                message = sendOtpState.otpState.msg
                    ?: root.context.getString(R.string.cannot_resend_otp_msg)
            )
        }
        is OtpState.SubmitOtpLimitExceeded -> {
            resetOtpViews(true)

            showError(
                title = root.context.getString(R.string.cannot_verify_otp_header),
                message = sendOtpState.otpState.msg
                    ?: root.context.getString(R.string.otp_limit_exceed)
            )
        }
        is OtpState.InvalidOTP -> {
            // With no message, titleText is hidden and only the invalid-OTP title shows.
            showResendOtpButton()
            showError(
                title = root.context.getString(R.string.invalid_otp),
            )
        }
        is OtpState.Error -> {
            showResendOtpButton()
            showError(
                message = sendOtpState.otpState.msg
            )
        }
    }
}

fun AccountDeleteOtpVerificationBinding.resetOtpScreen() {
    clearOtpBoxes()
    hideAutoReadingViews()
    // Emptying timerText lets the next OnOtpSent message be stored again.
    timerText.text = ""
    loaderContainer.removeView(otpContainerThree)
}

private fun AccountDeleteOtpVerificationBinding.showAutoReadingTimer() {
    addViewIfHidden(otpContainer)
    addViewIfHidden(emailText)
    emailText.visibility = View.VISIBLE
}

fun AccountDeleteOtpVerificationBinding.hideAutoReadingViews() {
    loaderContainer.removeView(otpContainer)
    loaderContainer.removeView(emailText)
}

private fun AccountDeleteOtpVerificationBinding.setDefaultErrorMessage(msg: String) {
    // Only the first message is kept until resetOtpScreen clears timerText.
    if (timerText.text.isNullOrEmpty()) {
        timerText.text = msg
    }
}

fun AccountDeleteOtpVerificationBinding.setupOTPBoxes(
    hideKeyboard: () -> Unit,
    submitOTP: (otp: String) -> Unit
) {
    val editTexts = getOtpBoxes()

    editTexts.forEachIndexed { index, cutCopyPasteEditText ->
        cutCopyPasteEditText.setOnKeyListener { v, keyCode, event ->
            onOtpKeyDown(v, keyCode, event)
        }

        cutCopyPasteEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit hides the error panel and the timer container.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                loaderContainer.removeView(otpContainerTwo)
                loaderContainer.removeView(otpContainer)

                if (!s.isNullOrBlank()) {
                    // Focus moves forward, but the last box keeps it, since index 3 clamps to 3.
                    val nextIndex = (index + 1).coerceAtMost(editTexts.size - 1)
                    editTexts[nextIndex].requestFocus()
                } else {
                    // An emptied box sends focus back one box, and box 0 keeps it because index -1
                    // clamps to 0.
                    val nextIndex = (index - 1).coerceAtLeast(0)
                    editTexts[nextIndex].requestFocus()
                }

                // The text of all four boxes is joined on each change, not only the edited box.
                val currentOTP = editTexts.fold("") { acc, editText ->
                    acc + editText.text
                }

                // post defers selectAll until the current click has been handled, so tapping a box
                // selects its digit.
                cutCopyPasteEditText.setOnClickListener {
                    cutCopyPasteEditText.post { cutCopyPasteEditText.selectAll() }
                }

                submitButton.isClickable = currentOTP.length == 4
                // The keyboard is hidden once all four boxes hold a character.
                if (currentOTP.length == 4) {
                    hideKeyboard.invoke()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    submitButton.setOnClickListener {
        onSubmitClicked(submitOTP)
    }
}

// Backspace in an empty box clears the previous box and moves focus to it.
private fun AccountDeleteOtpVerificationBinding.onOtpKeyDown(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
    // Only ACTION_DOWN is handled, so one press acts once. Every path returns false, so the box
    // still handles the key itself.
    if (keyCode == KeyEvent.KEYCODE_DEL) {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when {
                v?.id == R.id.edt_otp_2 && otpInput2.text?.length == 0 -> {
                    // Emptying the previous box fires its watcher, which moves focus one box
                    // further back. The requestFocus that follows brings focus back to the emptied
                    // box, so this order matters.
                    otpInput1.setText("")
                    otpInput1.requestFocus()
                }
                v?.id == R.id.edt_otp_3 && otpInput3.text?.length == 0 -> {
                    otpInput2.setText("")
                    otpInput2.requestFocus()
                }
                v?.id == R.id.edt_otp_4 && otpInput4.text?.length == 0 -> {
                    otpInput3.setText("")
                    otpInput3.requestFocus()
                }
            }
            return false
        }
    }
    return false
}

private fun AccountDeleteOtpVerificationBinding.onSubmitClicked(submitOTP: (otp: String) -> Unit) {
    // The timer container is removed on every tap, even when the code is incomplete and nothing is
    // submitted.
    loaderContainer.removeView(otpContainer)

    val otp = getOtpText()
    if (otp.length == 4) {
        submitOTP.invoke(otp)
    }
}

/**
 * title goes to subtitleText and message goes to titleText. A null or empty value hides that view
 * and leaves its old text in place.
 */
private fun AccountDeleteOtpVerificationBinding.showError(title: String? = null, message: String? = null) {
    addViewIfHidden(otpContainerTwo)
    otpContainerTwo.visibility = View.VISIBLE

    subtitleText.apply {
        if (!title.isNullOrEmpty()) text = title
        visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    titleText.apply {
        if (!message.isNullOrEmpty()) text = message
        visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

private fun AccountDeleteOtpVerificationBinding.showResendOtpButton() {
    // The resend container is added only while the countdown text is off screen, so the two never
    // appear together.
    if (emailText.isDrawnAndVisibleOnScreen().not()) {
        addViewIfHidden(otpContainerThree)
        otpContainerThree.visibility = View.VISIBLE
    }
}
