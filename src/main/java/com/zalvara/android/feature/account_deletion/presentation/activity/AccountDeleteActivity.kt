/*
 * Runs the account hide/delete flow on one screen, forwarding each tap to AccountDeleteViewModel
 * as a UiAction and drawing what comes back. Two streams are collected: state, which render turns
 * into the progress bar, error toasts and the OTP send state, and one-shot FlowEvents, which show
 * turns into pages. Nearly every page is built by step, which reuses one title, radio group, text
 * field and two buttons and reports a chosen index, or -1 for the second button; the OTP page
 * swaps in an inflated binding instead. Camera and gallery photos return through onActivityResult
 * as AddPhotos.
 */
package com.zalvara.android.feature.account_deletion.presentation.activity

import accountdelete.viewmodel.AccountDeleteViewModel
import accountdelete.viewmodel.FlowEvent
import accountdelete.viewmodel.IdentityState
import accountdelete.viewmodel.UiAction
import accountdelete.viewmodel.UiState
import accountdeletion2.onAutoReadingFailed
import accountdeletion2.renderSendOtpState
import accountdeletion2.resetOtpScreen
import accountdeletion2.setupOTPBoxes
import accountdeletion2.showAddPhotoSheet
import accountdeletion2.showAppRatingSheet
import accountdeletion2.showPhotoLimitToast
import accountdeletion2.showResendTimer
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.AccountDeleteOtpVerificationBinding
import app.di5.InjectorHolder
import app.intent.helpers.callCustomerCare
import app.intent.helpers.onSalesCallStopped
import app.intent.helpers.openPartnerPreferences
import app.intent.helpers.showHiddenToastAndFinish
import app.intent.helpers.startNumberVerification
import app.norsalio.intent.IxbeNorIntentFactory
import com.gujaratishaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteFieldEnum
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteSubReason
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import kotlinx.coroutines.launch
import mobileverification.MobileNumberVerificationIntentFactory
import java.io.File

/**
 * The hide / delete profile flow (in no file: written from the component's inject method, AccountDeletionIntentFactory
 * and the screens' extensions): AccountDeleteViewModel's steps on one page. Opened to hide (the default, as
 * UiAction.Start has it) it offers how long to hide the profile; once hidden it reports HIDDEN and DAYS to its opener.
 * Opened with "hide_mode" false (a plain name: no file names the extra) it asks the deletion's reason and follows the
 * view model's steps: the sub-reasons and their help (partner preferences, contact details, sales calls, customer care),
 * the success story, the CSAT rating, the confirmation, the OTP (the tree's AccountDeleteOtpVerificationBinding and
 * its OtpViews) and the deleted profile. The story's Add photo opens the add-photo sheet: the camera's picture or the
 * gallery's (LocalGalleryActivity) is added to the story; a member who rated the flow well in CSAT buckets B/C is
 * asked to rate the app (its sheet), then to confirm.
 */
class AccountDeleteActivity : AppCompatActivity() {
    /**
     * Assigned by the injector at the top of onCreate; it must be set before viewModel is first
     * read, or the lazy below fails on the uninitialized property.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ViewModelProvider hands back the same instance across configuration changes, so the flow
     * keeps its place.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[AccountDeleteViewModel::class.java] }
    /**
     * Null whenever a step page is showing; callers use otp?. so they do nothing once the OTP page
     * is gone.
     */
    private var otp: AccountDeleteOtpVerificationBinding? = null
    private var otpTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectAccountDeleteActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_delete)
        // Back goes to the view model, which decides between the previous step and leaving,
        // instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.handleAction(UiAction.NavigateBack)
        })
        // Both collectors run in lifecycleScope and stop when the activity is destroyed.
        lifecycleScope.launch { viewModel.getEffects().collect(::show) }
        lifecycleScope.launch { viewModel.state.collect(::render) }
        // Only on a fresh start; after recreation the retained view model already holds its step,
        // and starting again would restart the flow. A missing extra means hide mode.
        if (savedInstanceState == null) viewModel.handleAction(UiAction.Start(intent.getBooleanExtra("hide_mode", true)))
    }

    /** The story's photos: the gallery's picks (its "data" extra), or the camera's picture saved to a file. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without an intent adds nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val photos = when (requestCode) {
            // The safe cast turns a missing or differently typed extra into null, so no photos are
            // added.
            GALLERY_REQUEST -> data.getSerializableExtra("data") as? List<CommonPhotoUploadPojo>
            // With no output URI the camera returns only a small Bitmap under "data"; it is
            // written to the cache directory as a JPEG at quality 100, named by the current time
            // so captures do not overwrite each other.
            CAMERA_REQUEST -> (data.extras?.get("data") as? Bitmap)?.let { picture ->
                val file = File(cacheDir, "story_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                listOf(CommonPhotoUploadPojo(file.name, file.path))
            }
            else -> null
        }
        photos?.let { viewModel.handleAction(UiAction.AddPhotos(it)) }
    }

    override fun onDestroy() {
        otpTimer?.cancel()
        super.onDestroy()
    }

    private fun render(state: UiState) {
        // Shown only for a Loading state whose flag is set; every other state hides it.
        findViewById<ProgressBar>(R.id.account_delete_progress).isVisible = state is UiState.Loading && state.isLoading
        when (state) {
            is UiState.Error -> Toast.makeText(this, state.msg, Toast.LENGTH_SHORT).show()
            is UiState.SubmitStory -> when (val story = state.successStoryState) {
                is IdentityState.InvalidIdentity -> story.msg
                is IdentityState.Error -> story.msg
                // Loading gives no message, while invalid identity and error states toast their
                // text.
                IdentityState.Loading -> null
            }?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
            is UiState.OtpVerification -> otp?.renderSendOtpState(state) { startOtpTimer() }
            else -> {}
        }
    }

    private fun show(event: FlowEvent) {
        when (event) {
            is FlowEvent.AccountDeleteHome -> choose(R.string.account_delete_reason_title, R.array.account_delete_reasons) {
                // The row index is used directly as a position in AccountDeleteReason.values(), so
                // R.array.account_delete_reasons must list the reasons in the enum's declaration
                // order.
                viewModel.handleAction(UiAction.ReasonSelected(AccountDeleteReason.values()[it]))
            }
            // No file gives the hide durations: a week, two weeks, a month. Deleting instead goes on to the CSAT layer.
            is FlowEvent.TakingABreak -> step(getString(R.string.account_delete_hide_title),
                HIDE_DAYS.map { getString(R.string.account_delete_hide_days, it) }, getString(R.string.account_delete_hide),
                other = if (event.canDelete) getString(R.string.account_delete_delete) else null) { choice, _ ->
                if (choice < 0) viewModel.handleAction(UiAction.ShowCsatLayer) else viewModel.handleAction(UiAction.HideProfile(HIDE_DAYS[choice]))
            }
            // Each sub-reason list fixes both the order on screen and the mapping back from the
            // chosen row.
            FlowEvent.FoundAMatch -> subReasons(R.string.account_delete_found_title, FOUND_A_MATCH)
            FlowEvent.UnsatisfactoryExperience -> subReasons(R.string.account_delete_unsatisfied_title, UNSATISFACTORY)
            is FlowEvent.WhereDidYouFindYourMatchScreen -> subReasons(R.string.account_delete_where_title, ELSEWHERE)
            FlowEvent.FoundFromZalvaraSplash -> step(getString(R.string.account_delete_congratulations), button = getString(R.string.account_delete_continue)) { _, _ ->
                viewModel.handleAction(UiAction.ShareYourSuccessStory)
            }
            FlowEvent.FoundFromElsewhereSplash -> step(getString(R.string.account_delete_congratulations), button = getString(R.string.account_delete_continue)) { _, _ ->
                viewModel.handleAction(UiAction.WhereDidYouFindYourMatch)
            }
            // The partner's e-mail or mobile number, which the story is checked against.
            is FlowEvent.ShareYourSuccessStory -> step(getString(R.string.account_delete_story_title), input = event.partnerIdentity,
                button = getString(R.string.account_delete_continue), other = getString(R.string.account_delete_add_photo, event.photos.size)) { choice, partner ->
                viewModel.handleAction(if (choice < 0) UiAction.OnAddPhotoRequested else UiAction.SubmitSuccessStory(event.summary, partner))
            }
            // Null entries in the sheet's photo list are dropped before the option is passed on.
            FlowEvent.ShowMediaChooserBottomSheet -> showAddPhotoSheet { option, photos ->
                viewModel.handleAction(UiAction.OnMediaOptionSelected(option, photos?.filterNotNull()))
            }
            is FlowEvent.PhotoLimitReached -> showPhotoLimitToast(event.limit)
            is FlowEvent.SuccessStoryPhotoAdded ->
                findViewById<Button>(R.id.account_delete_other).text = getString(R.string.account_delete_add_photo, event.photos.size)
            // The camera starts only when some app can handle the capture intent; otherwise
            // nothing happens.
            FlowEvent.OpenCamera -> Intent(MediaStore.ACTION_IMAGE_CAPTURE).let { camera ->
                camera.resolveActivity(packageManager)?.let { startActivityForResult(camera, CAMERA_REQUEST) }
            }
            is FlowEvent.OpenGalley -> startActivityForResult(Intent(this, LocalGalleryActivity::class.java).putExtra("limit", event.count), GALLERY_REQUEST)
            // After the rating sheet the confirmation dialog is shown directly, without a round
            // trip through the view model.
            FlowEvent.ShowCsatAppRatingBottomsheet -> showAppRatingSheet { show(FlowEvent.ShowDeleteConfirmationDialog) }
            // On each help page the main button runs the help action and the Delete button (-1)
            // goes to the CSAT layer.
            FlowEvent.UnHappyWithMatches -> help(getString(R.string.account_delete_edit_preferences)) { viewModel.handleAction(UiAction.EditIxbeNor) }
            FlowEvent.ReceivingTooManyCalls -> help(getString(R.string.account_delete_stop_calls)) { viewModel.handleAction(UiAction.StopSalesCall) }
            FlowEvent.UnableToEditProfile -> help(getString(R.string.account_delete_edit_contact)) { viewModel.handleAction(UiAction.EditContactDetails) }
            is FlowEvent.MisuseOrNonSeriousProfiles -> help(getString(R.string.account_delete_call_us)) { viewModel.handleAction(UiAction.CallCustomerCare) }
            is FlowEvent.ReasonNotMentioned -> remarks(event.remarks)
            is FlowEvent.UnsatisfactoryReasonNotMentioned -> remarks(event.remarks)
            is FlowEvent.ShowCsatFeedbackScreen -> step(getString(R.string.account_delete_rating_title), (1..5).map { "$it" },
                getString(R.string.account_delete_continue), input = "") { choice, suggestion ->
                if (choice >= 0) viewModel.handleAction(UiAction.CacheCsatFeedback(suggestion = suggestion, rating = "${choice + 1}"))
            }
            // Only the positive button deletes; cancel just closes the dialog and leaves the page
            // as it was.
            FlowEvent.ShowDeleteConfirmationDialog -> AlertDialog.Builder(this).setMessage(R.string.account_delete_confirm)
                .setPositiveButton(R.string.account_delete_delete) { _, _ -> viewModel.handleAction(UiAction.DeleteAccount) }
                .setNegativeButton(android.R.string.cancel, null).show()
            FlowEvent.ShowOTPVerificationScreen -> showOtp()
            is FlowEvent.ProfileHidden -> showHiddenToastAndFinish(event.hideProfileTillDate)
            // All three deleted variants end on the same page, whose button opens the splash
            // screen.
            FlowEvent.ShowAccountDeleted, is FlowEvent.ShowAccountDeletedWithSelectBanner, is FlowEvent.ShowAccountDeletedWithDradeVex ->
                step(getString(R.string.account_delete_deleted), button = getString(R.string.account_delete_continue)) { _, _ -> openSplash() }
            FlowEvent.NavigateToLoginPage -> openSplash()
            FlowEvent.SalesCallStopped -> onSalesCallStopped()
            FlowEvent.CallCustomerCare -> callCustomerCare()
            FlowEvent.EditIxbeNor -> openPartnerPreferences(IxbeNorIntentFactory())
            FlowEvent.EditContactDetails -> startNumberVerification(MobileNumberVerificationIntentFactory(this))
            FlowEvent.ExitAccountDeleteScreen -> finish()
            else -> {}
        }
    }

    /**
     * The guard drops -1, which step sends only from a second button that choose never shows.
     */
    private fun choose(title: Int, choices: Int, onChosen: (Int) -> Unit) =
        step(getString(title), resources.getStringArray(choices).toList(), getString(R.string.account_delete_continue)) { choice, _ ->
            if (choice >= 0) onChosen(choice)
        }

    /** A reason's sub-reasons, labelled in AccountDeleteSubReason's order (R.array.account_delete_sub_reasons). */
    private fun subReasons(title: Int, subReasons: List<AccountDeleteSubReason>) {
        // A label is looked up by its sub-reason's ordinal, whatever its place in the list shown,
        // so the array needs one label per AccountDeleteSubReason in declaration order.
        val labels = resources.getStringArray(R.array.account_delete_sub_reasons)
        // The row index maps back into the list passed in: the second row of FOUND_A_MATCH selects
        // FOUND_FROM_ELSEWHERE.
        step(getString(title), subReasons.map { labels[it.ordinal] }, getString(R.string.account_delete_continue)) { choice, _ ->
            if (choice >= 0) viewModel.handleAction(UiAction.SubReasonSelected(subReasons[choice]))
        }
    }

    /** A sub-reason's page: the help it offers, or going on to delete (the CSAT layer). */
    private fun help(label: String, onHelp: () -> Unit) =
        step(getString(R.string.account_delete_help_title), button = label, other = getString(R.string.account_delete_delete)) { choice, _ ->
            if (choice < 0) viewModel.handleAction(UiAction.ShowCsatLayer) else onHelp()
        }

    /**
     * No choices are given, so the button always sends index 0 with the field's text.
     */
    private fun remarks(remarks: String) =
        step(getString(R.string.account_delete_remarks_title), input = remarks, button = getString(R.string.account_delete_delete)) { _, text ->
            viewModel.handleAction(UiAction.CacheUserInput(AccountDeleteFieldEnum.REMARKS, text))
            // Sent right after the remarks are cached, in that order within one tap.
            viewModel.handleAction(UiAction.ShowCsatLayer)
        }

    /**
     * One step: its title, its choices, a text field when [input] is given, the button that sends the choice (its index,
     * or 0 with no choices) and the text, and an [other] button that sends -1.
     */
    private fun step(title: String, choices: List<String> = emptyList(), button: String, input: String? = null,
                     other: String? = null, onChosen: (Int, String) -> Unit) {
        // Any OTP page is removed and its binding dropped, so a still-running timer's callbacks
        // find otp null and draw nothing.
        findViewById<FrameLayout>(R.id.account_delete_otp).removeAllViews()
        otp = null
        findViewById<View>(R.id.account_delete_step).isVisible = true
        findViewById<TextView>(R.id.account_delete_title).text = title
        // The field shows only when input is given, prefilled with it; otherwise it is hidden and
        // cleared, and its empty text is what gets sent.
        val inputField = findViewById<EditText>(R.id.account_delete_input).apply { isVisible = input != null; setText(input.orEmpty()) }
        val options = findViewById<RadioGroup>(R.id.account_delete_options)
        options.removeAllViews()
        // Ids start at 1 because RadioGroup reports -1 when nothing is checked: the third button
        // (id 3) becomes choice 2, and no selection becomes -2, which the check below rejects.
        choices.forEachIndexed { index, label -> options.addView(RadioButton(this).apply { id = index + 1; text = label }) }
        findViewById<Button>(R.id.account_delete_continue).apply {
            this.text = button
            setOnClickListener {
                // With no choices every tap counts as choice 0; with choices, Continue does
                // nothing until one is checked.
                val choice = if (choices.isEmpty()) 0 else options.checkedRadioButtonId - 1
                if (choice >= 0) onChosen(choice, inputField.text.toString())
            }
        }
        findViewById<Button>(R.id.account_delete_other).apply {
            isVisible = other != null
            this.text = other
            // The second button always sends -1, with whatever text is in the field.
            setOnClickListener { onChosen(-1, inputField.text.toString()) }
        }
    }

    /** The OTP step: the tree's OTP page in place of the step; the view model sends the PIN as it opens it. */
    private fun showOtp() {
        findViewById<View>(R.id.account_delete_step).isVisible = false
        val container = findViewById<FrameLayout>(R.id.account_delete_otp)
        container.removeAllViews()
        otp = AccountDeleteOtpVerificationBinding.inflate(layoutInflater, container, true).apply {
            resetOtpScreen()
            // The keyboard callback does nothing; a completed PIN goes to the view model as
            // SubmitOtp.
            setupOTPBoxes(hideKeyboard = {}) { viewModel.handleAction(UiAction.SubmitOtp(it)) }
            resendLabel.setOnClickListener { viewModel.handleAction(UiAction.ResendOtp) }
            backButton.setOnClickListener { viewModel.handleAction(UiAction.NavigateBack) }
        }
        // Draws the current state at once, so an OtpVerification state that render skipped while
        // otp was null now reaches the new binding.
        render(viewModel.state.value)
    }

    /** The resend countdown while the PIN may be read; at its end the member is offered a resend. */
    private fun startOtpTimer() {
        // Cancelling first keeps a single countdown even when the PIN is sent again.
        otpTimer?.cancel()
        // Ticks every second for 30 seconds, each tick showing the time left; the end switches the
        // page to the resend offer.
        otpTimer = object : CountDownTimer(OTP_WAIT_MS, 1_000) {
            override fun onTick(millisUntilFinished: Long) { otp?.showResendTimer(millisUntilFinished) }
            override fun onFinish() { otp?.onAutoReadingFailed() }
        }.start()
    }

    private fun openSplash() {
        // NEW_TASK with CLEAR_TASK empties the task's back stack, so Back cannot return into this
        // flow.
        startActivity(Intent(this, AchievementSplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    companion object {
        /**
         * Index-aligned with the hide step's rows: the second row hides the profile for 15 days.
         */
        val HIDE_DAYS = listOf(7, 15, 30)
        /** No file gives the wait before a resend: 30 seconds. */
        const val OTP_WAIT_MS = 30_000L
        /**
         * These codes tell gallery and camera results apart in onActivityResult.
         */
        const val GALLERY_REQUEST = 31
        const val CAMERA_REQUEST = 32
        val FOUND_A_MATCH = listOf(AccountDeleteSubReason.FOUND_FROM_ZALVARA, AccountDeleteSubReason.FOUND_FROM_ELSEWHERE)
        val ELSEWHERE = listOf(AccountDeleteSubReason.OTHER_MATCHMAKING_SITES, AccountDeleteSubReason.OFFLINE_MATCHMAKER,
            AccountDeleteSubReason.RELATIVES_OR_FRIENDS, AccountDeleteSubReason.OTHERS)
        val UNSATISFACTORY = listOf(AccountDeleteSubReason.UNHAPPY_WITH_MATCHES, AccountDeleteSubReason.MISUSE_OR_NON_SERIOUS_PROFILES,
            AccountDeleteSubReason.RECEIVING_TOO_MANY_CALLS, AccountDeleteSubReason.UNABLE_TO_EDIT_PROFILE,
            AccountDeleteSubReason.UNSATISFACTORY_REASON_NOT_MENTIONED)
    }
}
