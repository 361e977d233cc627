package app.live.contracts

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Factory for creating onboarding fragments
 */
interface OnboardingFragmentFactory {
    /**
     * The bundle may be null, so implementations must handle its absence.
     */
    fun createFragment(onboardingProvider: Bundle?): Fragment
}
