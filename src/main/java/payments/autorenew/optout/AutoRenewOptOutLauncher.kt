package payments.autorenew.optout

import androidx.fragment.app.FragmentManager
import com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking.AutoRenewOptOutTracking

/**
 * interface for launching the AutoRenewOptOutBottomSheet
 * also encapsulates the logic for whether the dialog needs to be shown
 */
interface AutoRenewOptOutLauncher {
  /**
   * Whether the sheet appears is up to the implementation, and dismissCallback may be null.
   */
  fun show(
    fragmentManager: FragmentManager,
    autoRenewOptOutTriggeredFrom: AutoRenewOptOutTracking.AutoRenewOptOutTriggeredFrom,
    dismissCallback: ((agreeToCancelAutoRenew: Boolean) -> Unit)?
  )
}
