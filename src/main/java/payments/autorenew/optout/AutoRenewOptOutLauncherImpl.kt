/*
 * Shows the auto-renew opt-out bottom sheet only when the injected experiment bucket is B. It
 * gives the sheet the trigger source, the tracker and the dismiss callback before adding it
 * through a fragment transaction.
 */
package payments.autorenew.optout

import androidx.fragment.app.FragmentManager
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.AutoRenewOptOutBottomSheet
import com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking.AutoRenewOptOutTracker
import com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking.AutoRenewOptOutTracking

class AutoRenewOptOutLauncherImpl(
  private val redesignedBelveVanExperiment: ExperimentBucket,
  private val autoRenewOptOutTracking: AutoRenewOptOutTracker
) : AutoRenewOptOutLauncher {

  override fun show(
    fragmentManager: FragmentManager,
    autoRenewOptOutTriggeredFrom: AutoRenewOptOutTracking.AutoRenewOptOutTriggeredFrom,
    dismissCallback: ((agreeToCancelAutoRenew: Boolean) -> Unit)?
  ) {
    // For any other bucket nothing is shown and the dismiss callback is never called here.
    if (redesignedBelveVanExperiment == ExperimentBucket.B) {
      AutoRenewOptOutBottomSheet()
        .apply {
          setAutoRenewOptOutTriggeredFrom(autoRenewOptOutTriggeredFrom)
          setAutoRenewOptOutTracking(this@AutoRenewOptOutLauncherImpl.autoRenewOptOutTracking)
          setDismissCallback(dismissCallback)
        }
        .let {
          // commitAllowingStateLoss lets the add go through even after the host has saved its
          // state, though the sheet may then be lost on restore. The sheet's class simple name is
          // used as the fragment tag.
          fragmentManager.beginTransaction()
            .add(it, AutoRenewOptOutBottomSheet::class.java.simpleName)
            .commitAllowingStateLoss()
        }
    }
  }
}
