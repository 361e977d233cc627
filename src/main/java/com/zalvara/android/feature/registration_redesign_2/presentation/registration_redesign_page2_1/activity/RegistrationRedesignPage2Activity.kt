/*
 * Activity for the redesigned page 2. It shows the loading frame until the view model's state is
 * RegLandingEvent.OnReady, then titles the page from the landing's position. Continue and back
 * presses go to Page2RedesignViewModel as RegEvents. Its effects come back as RegDialogEvents:
 * Confirmed syncs the member info, starts the intent from deviceHelper and finishes; Cancelled
 * asks whether to leave; ShowMessage shows a toast. RegEvent.Start is sent only on a fresh
 * creation, not on a restore.
 */
package com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.auth2.LoginRepository
import app.bluetick.eligibility.BlueTickEligibility
import app.databinding.RegRedesignLoadingBinding
import app.di5.InjectorHolder
import app.dispatchers.DispatcherProvider
import app.idverification.IdVerificationWidgets
import app.registration.RegistrationSync
import app.registration.event.Page2RedesignViewModel
import app.registration.event.RegDialogEvent
import app.registration.event.RegEvent
import app.registration.event.RegLandingEvent
import app.registration.label.MemberExperimentTracker
import app.rereg.ReRegCheck
import app.session5.AccessTokenProvider
import app.state4.ReadyState
import app.verification5.PhoneVerificationChecker
import auth.AuthSession
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding
import experiments.di.ExperimentSource
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation.LoginNavigation
import photo.upload.view.RegPhotoUploadIntents
import registration.profile.RegInputDataHolder

/**
 * The redesigned registration page 2: the component sets what RegistrationRedesignPage2Activity_MembersInjector sets.
 * It shows RegRedesignLoadingBinding's loading frame until the view model has picked the landing, then the landing
 * ("Step n of 5") in the page container; continue goes on one landing, and after the last the answers go to the
 * member's stored details and the new member to the photo upload. Back goes back one landing, and from the first asks
 * whether to leave. No file opens it (the account page opens RegistrationPage2Activity).
 */
class RegistrationRedesignPage2Activity : AppCompatActivity() {

    lateinit var sessionHelper: AccessTokenProvider

    lateinit var analyticsHelper: LoginRepository

    lateinit var localeHelper: LoginNavigation

    lateinit var photoRepository: DispatcherProvider

    lateinit var configHelper: ExperimentSource

    lateinit var advertisingHelper: ReadyState

    lateinit var onDeckRepository: OnDeckRepository

    lateinit var deviceHelper: RegPhotoUploadIntents

    lateinit var preferenceHelper: IPreferenceHelper

    lateinit var secondaryPreferenceHelper: IPreferenceHelper

    lateinit var photoUploadHelper: MemberExperimentTracker

    lateinit var navigationHelper: AuthSession

    lateinit var loginHelper: RegistrationSync

    lateinit var profileHelper: RegInputDataHolder

    lateinit var cacheHelper: RegPhotoUploadIntents

    lateinit var validationHelper: ReRegCheck

    lateinit var stateHelper: BlueTickEligibility

    lateinit var pagerHelper: PhoneVerificationChecker

    lateinit var searchHelper: IdVerificationWidgets

    lateinit var providerHelper: Provider<Page2RedesignViewModel>

    private lateinit var viewModel: Page2RedesignViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are set before super.onCreate,
        // which can restore fragments.
        InjectorHolder.injector.injectRegistrationRedesignPage2Activity(this)
        super.onCreate(savedInstanceState)
        // Returns the RegRedesignLoadingBinding whose layoutLoading is toggled below.
        val binding = DataBindingUtil.setContentView<RegRedesignLoadingBinding>(this, R.layout.activity_registration_redesign_page2)
        viewModel = providerHelper.get()
        val title = findViewById<TextView>(R.id.tv_reg2_title)
        findViewById<Button>(R.id.btn_reg2_continue).setOnClickListener { viewModel.handleAction(RegEvent.ContinueClicked) }
        // The callback is enabled, so every back press goes to the view model as BackClicked;
        // nothing here falls back to the default back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.handleAction(RegEvent.BackClicked)
        })
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                binding.layoutLoading.visibility = if (state is RegLandingEvent.OnReady) View.GONE else View.VISIBLE
                if (state is RegLandingEvent.OnReady) {
                    // The first number is the landing's ordinal plus one, the second the count of
                    // landings. For example, ordinal 1 out of five landings gives 2 and 5.
                    title.text = getString(R.string.reg2_redesign_landing_title, state.landing.ordinal + 1, Reg2RedesignLanding.values().size)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.getEffects().collect { effect ->
                when (effect) {
                    RegDialogEvent.Confirmed -> {
                        // The member info is synced before the next activity starts.
                        loginHelper.syncMemberInfo()
                        // deviceHelper is a RegPhotoUploadIntents, so it builds the photo-upload
                        // intent.
                        startActivity(deviceHelper.createIntent(this@RegistrationRedesignPage2Activity))
                        // Finishing means back from the photo upload does not return to page 2.
                        finish()
                    }
                    // Cancelled opens the leave dialog rather than closing the page.
                    RegDialogEvent.Cancelled -> confirmExit()
                    is RegDialogEvent.ShowMessage -> Toast.makeText(this@RegistrationRedesignPage2Activity, effect.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Page 2's form name and experiment (Page2ViewModel's): no file names the redesign's own.
        if (savedInstanceState == null) viewModel.handleAction(RegEvent.Start("android_native_zalvara_reg_2", "CA000775", false))
    }

    /**
     * Leave sends Close and finishes; stay sends Retry. Dismissing the dialog any other way sends
     * nothing.
     */
    private fun confirmExit() {
        AlertDialog.Builder(this)
            .setTitle(R.string.reg2_exit_title)
            .setPositiveButton(R.string.reg2_exit) { _, _ -> viewModel.handleAction(RegEvent.Close); finish() }
            .setNegativeButton(R.string.reg2_stay) { _, _ -> viewModel.handleAction(RegEvent.Retry) }
            .show()
    }
}
