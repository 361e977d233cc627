package com.zalvara.android.feature.account_settings.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import accountsettings.action.ExitScreen
import accountsettings.action.LogoutSetting
import accountsettings.action.NavigateBack
import accountsettings.action.OpenNotificationSettings
import accountsettings.action.OnCreate
import accountsettings.action.OnClose
import accountsettings.action.OnDestroy
import accountsettings.action.OnRefresh
import accountsettings.action.OnStop
import accountsettings.action.OpenContactNumberScreen
import accountsettings.action.OpenHideDeleteScreen
import accountsettings.action.OpenMobileVerification
import accountsettings.action.SettingsViewModel
import accountsettings.action.ShowDateOfBirthDialog
import accountsettings.action.ShowLoading
import accountsettings.action.ShowToast
import accountsettings.action.ShowVerificationBadgeDialog
import accountsettings.action.Start
import accountsettings.action.UIState
import accountsettings.action.UiEffect
import accountsettings.action.UpdateDOBFormat
import accountsettings.action.UpdateMobileStatus
import accountsettings.action.UpdateVerificationBadge
import app.databinding.ProfileDetailBinding3
import app.di5.InjectorHolder
import app.ondeck.campaign.OnDeckHandlerImpl
import app.ondeck.campaign.OnDeckRequest
import app.prefs.LocalStorage
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.setting.SettingsAlertsFragment
import com.zalvara.android.feature.setting.connects.presentation.ConnectsSettingsDialog
import com.zalvara.android.feature.setting.draft.DraftSettingsActivity
import com.zalvara.android.feature.setting.email.EmailUpdateDialog
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.launch
import mobileverification.MobileNumberVerificationIntentFactory

/**
 * The account settings screen (AccountSettingsActivity hosts it; written from its members-injector and the
 * component's inject method): SettingsBinding2's layout over SettingsViewModel, started with the link's isDeepLinking
 * and entryFrom. It shows the member's auto renewal, contact number and its privacy, e-mail, horoscope privacy,
 * verification badge, date-of-birth display and connect setting; the badge and date-of-birth rows change those
 * settings, the contact number row opens the mobile number screen (MobileNumberVerificationActivity), the connects
 * row its dialog (ConnectsSettingsDialog), the messages row the drafts page (DraftSettingsActivity), the e-mail row the e-mail dialog (EmailUpdateDialog), the hide/delete row
 * HideDeleteProfileActivity, the alerts row (and the push-notifications link) the notification settings
 * (SettingsAlertsFragment); Logout logs the member out.
 */
class AccountSettingsFragment : Fragment() {
    lateinit var firstExperimentBucket: ExperimentBucket
    lateinit var secondExperimentBucket: ExperimentBucket
    lateinit var thirdExperimentBucket: ExperimentBucket
    lateinit var seventhExperimentBucket: ExperimentBucket
    lateinit var eighthExperimentBucket: ExperimentBucket
    lateinit var localStorage: LocalStorage
    lateinit var mobileNumberVerificationIntentFactory: MobileNumberVerificationIntentFactory
    lateinit var onDeckHandler: OnDeckHandlerImpl
    lateinit var preferenceHelper: IPreferenceHelper
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<SettingsViewModel> { viewModelFactory }

    /** The contact number screen; on return the number shown is read again (the member may have changed it there). */
    private val contactNumber = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onAction(UpdateMobileStatus(null))
    }
    lateinit var binding: ProfileDetailBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectAccountSettingsFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ProfileDetailBinding3>(inflater, R.layout.fragment_account_settings, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarBinding.toolbar.setTitle(R.string.myshaadi_os_event_account_settings)
        binding.toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_toolbar)
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { viewModel.onAction(OnDestroy) }
        // rl_verification_batch and ll_dob_settings
        binding.relativeLayout6.setOnClickListener { viewModel.onAction(ShowLoading) }
        binding.constraintLayout2.setOnClickListener { viewModel.onAction(OnCreate) }
        // llNumberAndPrivacy: the contact number screen
        binding.relativeLayout2.setOnClickListener { viewModel.onAction(OnStop) }
        // llEmail: the e-mail dialog
        binding.relativeLayout.setOnClickListener {
            EmailUpdateDialog().show(childFragmentManager, EmailUpdateDialog::class.java.simpleName)
        }
        // rl_connects_settings: who can send the member Connects
        binding.relativeLayout4.setOnClickListener {
            ConnectsSettingsDialog.newInstance(preferenceHelper.memberId, binding.textView19.text.toString())
                .show(childFragmentManager, ConnectsSettingsDialog::class.java.simpleName)
        }
        // rl_messages_settings: the drafts page ("Messages", DraftListFragment's title in DraftSettingsActivity)
        binding.relativeLayout5.setOnClickListener { startActivity(Intent(requireContext(), DraftSettingsActivity::class.java)) }
        // alert_tab: the notification settings, as the push-notifications link opens them (OpenNotificationSettings)
        binding.linearLayout.setOnClickListener { viewModel.onAction(OnRefresh) }
        // hide_delete_tab: the hide / delete profile page
        binding.linearLayout3.setOnClickListener { viewModel.onAction(OnClose) }
        // btn_logout: the member confirms, then the view model logs out
        binding.textView3.setOnClickListener {
            AlertDialog.Builder(requireContext()).setMessage(R.string.account_settings_logout_confirm)
                .setPositiveButton(android.R.string.yes) { _, _ -> viewModel.onAction(LogoutSetting(true)) }
                .setNegativeButton(android.R.string.no, null)
                .show()
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect(::render) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.event.collect { it?.let(::handle) } }
        viewModel.onAction(Start(arguments?.getBoolean("isDeepLinking") ?: false, arguments?.getString("entryFrom")))
    }

    private fun render(state: UIState) = with(binding) {
        progressBar.isVisible = state.loading
        linearLayout2.isVisible = state.fenvoVoStatus != null
        textView.text = state.fenvoVoStatus
        textView4.text = state.contactNumber
        textView5.text = state.contactNumberStatus
        textView6.text = state.email
        textView7.text = state.horoscopeStatus
        textView28.text = resources.getStringArray(R.array.account_settings_badge_options)[if (state.updateTxtVerificationBadge) 0 else 1]
        textView16.text = resources.getStringArray(R.array.account_settings_dob_options)[if (state.updateFullDOBFormat) 0 else 1]
        textView19.text = state.connectType
        linearLayout3.isVisible = state.hideDeleteTab == true
    }

    private fun handle(effect: UiEffect) {
        when (effect) {
            is ShowVerificationBadgeDialog -> choose(R.array.account_settings_badge_options, effect.prevSelectedVerificationBtn) {
                viewModel.onAction(UpdateVerificationBadge(it == 0))
            }
            is ShowDateOfBirthDialog -> choose(R.array.account_settings_dob_options, effect.prevSelectedDobBtn) {
                viewModel.onAction(UpdateDOBFormat(DOB_FORMATS[it]))
            }
            is ShowToast -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            NavigateBack -> requireActivity().finish()
            // Over the settings, which stay as they are beneath it
            OpenNotificationSettings -> parentFragmentManager.beginTransaction().add(id, SettingsAlertsFragment())
                .addToBackStack(null).commit()
            // A date to hide the profile until means it is hidden now, as HideDeleteProfileActivity's other opener says
            is OpenHideDeleteScreen -> startActivity(Intent(requireContext(), HideDeleteProfileActivity::class.java).apply {
                effect.hideProfileTillDate?.takeIf { it.isNotEmpty() }?.let { putExtra("HIDDEN", true).putExtra("DAYS", it) }
            })
            is OpenContactNumberScreen, OpenMobileVerification -> contactNumber.launch(mobileNumberVerificationIntentFactory.createIntent())
            // Logged out: MoEngage is told, and the member starts again at the splash, as a member without a session does
            ExitScreen -> {
                onDeckHandler.handle(OnDeckRequest.Logout())
                startActivity(Intent(requireContext(), AchievementSplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                requireActivity().finish()
            }
            else -> {}
        }
    }

    private fun choose(options: Int, selected: Int, onChosen: (Int) -> Unit) {
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(options, selected) { dialog, which ->
                dialog.dismiss()
                onChosen(which)
            }
            .show()
    }

    companion object {
        /**
         * The date-of-birth displays, in the dialog's order: the full date is the one PreferenceVerificationSource
         * reads as such; no file names the other, month and year: the plain one.
         */
        val DOB_FORMATS = arrayOf("dd/mm/yyyy", "mm/yyyy")

        fun newInstance(arguments: Bundle?) = AccountSettingsFragment().apply { this.arguments = arguments }
    }
}
