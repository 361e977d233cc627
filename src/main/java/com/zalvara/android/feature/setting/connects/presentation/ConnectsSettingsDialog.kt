package com.zalvara.android.feature.setting.connects.presentation

import accountsettings.action.SettingsViewModel
import accountsettings.action.UpdateJalsaLinSelection
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.databinding.SettingsConnectsDialogBinding
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment

/**
 * The connects setting (in no file; SettingsInjector names it): SettingsConnectsDialogBinding's two options, the
 * member's one checked; a choice goes to the account settings' view model (UpdateJalsaLinSelection), which sends it
 * to the preferences.
 */
class ConnectsSettingsDialog : DialogFragment() {

    private val viewModel by viewModels<SettingsViewModel>({ requireParentFragment() }) {
        (requireParentFragment() as AccountSettingsFragment).viewModelFactory
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SettingsConnectsDialogBinding.inflate(layoutInflater, null, false)
        listOf(binding.optionOne, binding.optionTwo).forEachIndexed { index, option ->
            option.isChecked = CONNECT_TYPES[index] == arguments?.getString(CONNECT_TYPE)
            option.setOnClickListener {
                viewModel.onAction(UpdateJalsaLinSelection(arguments?.getString(MEMBER_LOGIN).orEmpty(), CONNECT_TYPES[index]))
                dismiss()
            }
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    companion object {
        private const val MEMBER_LOGIN = "memberLogin"
        private const val CONNECT_TYPE = "connectType"

        /** The two options' values, in the binding's order; no file names them: the plain ones. */
        val CONNECT_TYPES = arrayOf("all", "premium_only")

        fun newInstance(memberLogin: String, connectType: String?) =
            ConnectsSettingsDialog().apply { arguments = bundleOf(MEMBER_LOGIN to memberLogin, CONNECT_TYPE to connectType) }
    }
}
