/*
 * Declares how a profile's verification pitch is shown and how the dock is hidden.
 */
package app.bluetick

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

interface BlueTickLauncher {
    fun showPitch(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, profileId: String)

    fun hideDock()
}
