/*
 * Shows the email verification layer fragment through the given fragment manager and holds no
 * state of its own.
 */
package app.verification

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment

class EmailVerificationLayerLauncher {

    fun showLayer(fragmentManager: FragmentManager) {
        EmailVerificationLayerFragment.show(fragmentManager)
    }
}
