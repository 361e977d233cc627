/*
 * Inflates the onboarding matches row layout against its parent without attaching it, so the list
 * adds the view itself.
 */
package app.eventdetails.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.OnboardingMatchesBinding

internal object OnboardingBindingInflater : (LayoutInflater, ViewGroup) -> OnboardingMatchesBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): OnboardingMatchesBinding =
        OnboardingMatchesBinding.inflate(layoutInflater, parent, false)

}
