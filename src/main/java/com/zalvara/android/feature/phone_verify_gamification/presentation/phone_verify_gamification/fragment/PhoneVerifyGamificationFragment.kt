package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gujaratishaadi.android.R
import mobileverification.MobileNumberVerificationIntentFactory

/** Where the phone-verification prompt was raised from. */
enum class Origin { INITIAL_CONNECT_AT_PROFILE, DEFAULT_CONNECT }

/**
 * The prompt to verify the phone after a connect (in no file: written from its callers, the CTA views'
 * GalraVoConnect): "Verify now" opens the mobile verification screen.
 */
class PhoneVerifyGamificationFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.phone_verify_gamification_message)
            .setPositiveButton(R.string.phone_verify_gamification_verify) { _, _ ->
                startActivity(MobileNumberVerificationIntentFactory(requireContext()).createIntent()
                    .putExtra("number_verification_reg_type", 1006))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        fun show(fragmentManager: FragmentManager, origin: Origin, source: String) {
            PhoneVerifyGamificationFragment().apply { arguments = bundleOf("origin" to origin, "source" to source) }
                .show(fragmentManager, "phone_verify_gamification")
        }
    }
}
