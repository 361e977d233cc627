/*
 * Inflates the ad banner section layout as the delegate's view binding factory.
 */
package app.adbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ProfileSectionAdBinding

internal object AdBannerBindingFactory : (LayoutInflater, ViewGroup) -> ProfileSectionAdBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ProfileSectionAdBinding {
        // Passing false inflates without attaching to the parent.
        return ProfileSectionAdBinding.inflate(layoutInflater, parent, false)
    }
}
