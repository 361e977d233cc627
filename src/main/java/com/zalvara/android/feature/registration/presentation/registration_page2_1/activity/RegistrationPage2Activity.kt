package com.zalvara.android.feature.registration.presentation.registration_page2_1.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.auth2.LoginRepository
import app.di5.InjectorHolder
import app.dispatchers.DispatcherProvider
import app.registration.binding.WidgetBinder
import app.registration.page2x32.Page2x3Action
import app.registration.page2x32.Page2x3Event
import app.registration.page2x32.Page2x3State
import app.registration.page2x32.RegCaseBPage2x3ViewModel
import app.registration.label.ExperimentPreferences
import app.session5.AccessTokenProvider
import auth.AuthSession
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3BooleanFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel.Reg2x3TextFields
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
 * that the page starts at; continue goes on one landing. The last landing is the about-me page (page2x32's view
 * model): its continue saves the answers and updates the profile, and the new member goes on to the photo upload.
 * Back goes back one landing, and from the first asks whether to leave. The component sets the fields
 * RegistrationPage2ActivityMembersInjector sets, and the about-me page's view model.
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

    lateinit var aboutMeViewModelProvider: Provider<RegCaseBPage2x3ViewModel>

    private lateinit var viewModel: Page2ViewModel

    private var aboutMe: RegCaseBPage2x3ViewModel? = null

    // Set while the page writes the view model's text into the field, which is not the member's input.
    private var rendering = false

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectRegistrationPage2Activity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_page2)
        viewModel = page2ViewModelProvider.get()
        val title = findViewById<TextView>(R.id.tv_reg2_title)
        findViewById<Button>(R.id.btn_reg2_continue).setOnClickListener {
            // The last landing has no skip: its continue is the about-me page's (its view model's Skip).
            val about = aboutMe
            if (about != null && (viewModel.state.value as? Page2UiState.OnReady)?.landing == Reg2Landing.Page3) {
                about.handleAction(Page2x3Action.Skip)
            } else {
                viewModel.handleAction(Page2Action.Skip)
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.handleAction(Page2Action.Submit)
        })
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state is Page2UiState.OnReady) {
                    title.text = getString(R.string.reg2_landing_title, state.landing.ordinal + 1)
                    showAboutMe(state.landing == Reg2Landing.Page3)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.getEffects().collect { effect ->
                if (effect == Page2Navigation.Idle) confirmExit()
            }
        }
        if (savedInstanceState == null) viewModel.handleAction(Page2Action.Start())
    }

    // The about-me page: loaded (its Submit) when first shown; the text and the affiliated choice go to the view model.
    private fun showAboutMe(shown: Boolean) {
        val page = findViewById<View>(R.id.ll_reg2_about)
        page.visibility = if (shown) View.VISIBLE else View.GONE
        val button = findViewById<Button>(R.id.btn_reg2_continue)
        if (!shown) {
            button.setText(R.string.reg_continue)
            button.isEnabled = true
        }
        if (!shown || aboutMe != null) return
        val about = aboutMeViewModelProvider.get().also { aboutMe = it }
        val text = findViewById<EditText>(R.id.et_reg2_about)
        val affiliate = findViewById<CheckBox>(R.id.cb_reg2_affiliate)
        text.doAfterTextChanged { if (!rendering) about.handleAction(Page2x3Action.TextInput(Reg2x3TextFields.AboutMe, it.toString())) }
        affiliate.setOnCheckedChangeListener { _, checked ->
            if (!rendering) about.handleAction(Page2x3Action.BooleanSelected(Reg2x3BooleanFields.AffiliatedFlag, checked))
        }
        // The page's binder shows each widget whose version went up.
        val binder = WidgetBinder().apply {
            secondTextListener = { findViewById<TextView>(R.id.tv_reg2_about_heading).text = it.label }
            firstTextListener = { rendering = true; text.hint = it.hint; text.setText(it.value); rendering = false }
            firstToggleListener = { rendering = true; affiliate.text = it.label; affiliate.isChecked = it.value; rendering = false }
            buttonListener = { button.text = it.value; button.isEnabled = it.isEnabled }
        }
        lifecycleScope.launch {
            about.state.collect { state -> if (state is Page2x3State.Update) binder.bind(state.viewData) }
        }
        lifecycleScope.launch {
            about.getEffects().collect { effect ->
                when (effect) {
                    // The profile is updated: the new member goes on to the photo upload.
                    Page2x3Event.Dismissed -> {
                        startActivity(regPhotoUploadIntents.createIntent(this@RegistrationPage2Activity))
                        finish()
                    }
                    is Page2x3Event.ErrorEvent -> Toast.makeText(this@RegistrationPage2Activity, effect.message, Toast.LENGTH_SHORT).show()
                    else -> Unit
                }
            }
        }
        about.handleAction(Page2x3Action.Submit)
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
