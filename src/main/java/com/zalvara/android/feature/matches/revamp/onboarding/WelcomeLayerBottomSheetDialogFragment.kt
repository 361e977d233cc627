package com.zalvara.android.feature.matches.revamp.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.WelcomeScreenBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * The Matches tab's welcome layer, shown by app.onboarding.layer.showWelcomeLayer when a listing's view model finds it
 * due (WelcomeLayerChecker). In no file: written as the shortest sheet over its binding WelcomeScreenBinding (layout
 * bottom_sheet_welcome_layer, a name chosen): it welcomes the member by name, and its close and Get started each close
 * it; its caller hears of the dismissal.
 */
class WelcomeLayerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var onDialogDismissed: (() -> Unit)? = null

    fun setOnDialogDismissed(dialogDismissed: (() -> Unit)?) {
        onDialogDismissed = dialogDismissed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: WelcomeScreenBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_welcome_layer, container, false)
        // labelEight is tv_welcome_with_name, badgeTwo iv_close_welcome_layer, actionButton btn_get_started.
        binding.labelEight.text = getString(R.string.welcome_layer_title, AppPreferenceHelper.getInstance(requireContext()).memberInfo.displayName)
        binding.badgeTwo.setOnClickListener { dismiss() }
        binding.actionButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismissed?.invoke()
    }
}
