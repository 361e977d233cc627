/*
 * Opens a LordeTor flow for a profile and later offers the blue tick pitch for that flow. Each
 * start method first resets the verification state held by the entry checker, then records the
 * given entry point, then opens the LordeTor screen and passes itself as blueTickLauncher.
 * showPitch reads the recorded entry point, so a start method must run before it. hideDock marks
 * that shared state as dismissed, and the next start method resets it.
 */
package app.bluetick

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bluetick.eligibility.BlueTickEntryChecker
import com.zalvara.android.feature.blue_tick_verification.ui.ContextualBlueTickPitchLauncher
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import lordetor.ui.LordeTorLauncher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BlueTickLauncherImpl(private val lordeTorLauncher: LordeTorLauncher,
                           private val contextualBlueTickPitchLauncher: ContextualBlueTickPitchLauncher,
                           private val shouldShowBlueTickDock: BlueTickEntryChecker) : BlueTickLauncher {

    /**
     * Entry point from the most recent start call. It is null before any start, or when a start
     * passes null, and in either case showPitch does nothing.
     */
    private var entryPoint : BlueTickEntryPoint? = null

    private fun resetDockState(){
        shouldShowBlueTickDock.getVerificationState().reset()
    }

    // Shows the pitch only when the entry point of the last started flow is eligible.
    override fun showPitch(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, profileId: String) {
        entryPoint?.let { ep ->
            lifecycleOwner.lifecycleScope.launch {
                // async followed at once by await runs the check and waits for its result inside
                // this coroutine. The coroutine belongs to the owner's lifecycle scope, so it is
                // cancelled if that lifecycle ends before the check finishes.
                val isEligible = async { shouldShowBlueTickDock.isEligibleFor(ep) }.await()
                if(isEligible){
                    contextualBlueTickPitchLauncher.showPitch(fragmentManager, ep, profileId)
                }
            }
        }

    }

    override fun hideDock() {
        shouldShowBlueTickDock.getVerificationState().setDismissed(true)
    }

    fun startFlow(fragmentManager: FragmentManager,
                  lifecycleOwner: LifecycleOwner,
                  eventReference: String,
                  profileId: String,
                  isNotificationAlreadyAllowed: Boolean = false,
                  blueTickEntryPoint: BlueTickEntryPoint?) {

        // Resets the shared verification state, which hideDock marks as dismissed, before the new
        // flow starts.
        resetDockState()

        // Recorded before the screen opens, so a showPitch call made during this flow sees this
        // flow's entry point.
        entryPoint = blueTickEntryPoint

        lordeTorLauncher.showLordeTor(
            profileId = profileId,
            fragmentManager = fragmentManager,
            lifecycleOwner = lifecycleOwner,
            eventReference = eventReference,
            isNotificationAlreadyAllowed = isNotificationAlreadyAllowed,
            blueTickLauncher = this
        )
    }


    fun startFlowWithProfile(fragmentManager: FragmentManager,
                             lifecycleOwner: LifecycleOwner,
                             eventReference: String,
                             profileId: String,
                             name : String,
                             gender: String,
                             photoUrl: String,
                             isNotificationAlreadyAllowed: Boolean,
                             blueTickEntryPoint: BlueTickEntryPoint?) {

        // Same reset, record and open order as startFlow; this variant passes name, gender and
        // photo to the legacy LordeTor entry.
        resetDockState()

        entryPoint = blueTickEntryPoint

        lordeTorLauncher.showLordeTorLegacy(
            profileId = profileId,
            fragmentManager = fragmentManager,
            lifecycleOwner = lifecycleOwner,
            personName = name,
            gender = gender,
            photo = photoUrl,
            eventReference = eventReference,
            isNotificationAlreadyAllowed = isNotificationAlreadyAllowed,
            blueTickLauncher = this
        )
    }


}
