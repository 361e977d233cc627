package com.zalvara.android.feature.registration.presentation.registration_page2_1.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.auth2.LoginRepository
import app.di5.InjectorHolder
import app.dispatchers.DispatcherProvider
import app.registration.label.ExperimentPreferences
import app.session5.AccessTokenProvider
import auth.AuthSession
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import experiments.di.ExperimentStore
import form.FormHelper
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation.LoginNavigation
import photo.upload.view.RegPhotoUploadIntents
import registration.page2.Page2Action
import registration.page2.Page2Navigation
import registration.page2.Page2UiState
import registration.page2.Page2ViewModel
import registration.profile.RegInputDataHolder

/**
 * Registration page 2, opened once the account is created: its view model picks the landing (from the member's draft)
 * that the page starts at; continue goes on one landing, and from the last one the new member goes to the photo
 * upload. Back goes back one landing, and from the first asks whether to leave. The component sets the fields
 * RegistrationPage2ActivityMembersInjector sets.
 */
class RegistrationPage2Activity : AppCompatActivity() {

    lateinit var accessTokenProvider: AccessTokenProvider

    lateinit var loginRepository: LoginRepository

    lateinit var loginNavigation: LoginNavigation

    lateinit var dispatcherProvider: DispatcherProvider

    lateinit var experimentStore: ExperimentStore

    lateinit var preferenceHelper: IPreferenceHelper

    lateinit var authSession: AuthSession

    lateinit var regInputDataHolder: RegInputDataHolder

    lateinit var regPhotoUploadIntents: RegPhotoUploadIntents

    lateinit var experimentPreferences: ExperimentPreferences

    lateinit var formHelper: FormHelper

    lateinit var page2ViewModelProvider: Provider<Page2ViewModel>

    private lateinit var viewModel: Page2ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectRegistrationPage2Activity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_page2)
        viewModel = page2ViewModelProvider.get()
        val title = findViewById<TextView>(R.id.tv_reg2_title)
        findViewById<Button>(R.id.btn_reg2_continue).setOnClickListener {
            // The last landing has no skip: its continue ends page 2 and the new member goes to the photo upload.
            if ((viewModel.state.value as? Page2UiState.OnReady)?.landing == Reg2Landing.Page3) {
                startActivity(regPhotoUploadIntents.createIntent(this))
                finish()
            } else {
                viewModel.handleAction(Page2Action.Skip)
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.handleAction(Page2Action.Submit)
        })
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state is Page2UiState.OnReady) title.text = getString(R.string.reg2_landing_title, state.landing.ordinal + 1)
            }
        }
        lifecycleScope.launch {
            viewModel.getEffects().collect { effect ->
                if (effect == Page2Navigation.Idle) confirmExit()
            }
        }
        if (savedInstanceState == null) viewModel.handleAction(Page2Action.Start())
    }

    // Back from the first landing: the exit confirmation, tracked as shown, exit or no exit.
    private fun confirmExit() {
        viewModel.handleAction(Page2Action.Finish)
        AlertDialog.Builder(this)
            .setTitle(R.string.reg2_exit_title)
            .setPositiveButton(R.string.reg2_exit) { _, _ -> viewModel.handleAction(Page2Action.Back); finish() }
            .setNegativeButton(R.string.reg2_stay) { _, _ -> viewModel.handleAction(Page2Action.Retry) }
            .show()
    }
}
