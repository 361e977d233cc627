/*
 * Wraps the fragment's companion show call in an instance method and passes the caller's fragment
 * manager straight through.
 */
package app.verification.ui

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment.BecomeVerifiedMemberLayerFragment

class BecomeVerifiedMemberLayerLauncher {
    fun show(fragmentManager: FragmentManager) {
        BecomeVerifiedMemberLayerFragment.show(fragmentManager)
    }
}
