/*
 * Asks whether to keep auto-renew, then passes the answer to a caller-set callback and logs it
 * with where the sheet was opened from. The three setters must be called before the sheet is
 * shown. Their values sit only in fields, so a sheet the system recreates from its no-argument
 * constructor has the CC_DC_PP default, no tracker and no callback.
 */
package com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking.AutoRenewOptOutTracker
import com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking.AutoRenewOptOutTracking

/**
 * Asks a member who unticks auto-renew whether to keep it (AutoRenewOptOutLauncherImpl shows it). The answer goes to the
 * dismiss callback as the box's new state: keeping it ticks the box again, turning it off leaves it unticked.
 */
class AutoRenewOptOutBottomSheet : BottomSheetDialogFragment() {
    /**
     * The default when setAutoRenewOptOutTriggeredFrom is not called.
     */
    private var triggeredFrom = AutoRenewOptOutTracking.AutoRenewOptOutTriggeredFrom.CC_DC_PP
    private var tracking: AutoRenewOptOutTracker? = null
    private var dismissCallback: ((Boolean) -> Unit)? = null

    fun setAutoRenewOptOutTriggeredFrom(from: AutoRenewOptOutTracking.AutoRenewOptOutTriggeredFrom) { triggeredFrom = from }
    fun setAutoRenewOptOutTracking(tracker: AutoRenewOptOutTracker) { tracking = tracker }
    fun setDismissCallback(callback: ((Boolean) -> Unit)?) { dismissCallback = callback }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.auto_renew_opt_out_sheet, container, false)
        // SHOWN is logged on each onCreateView, so a view that is recreated logs it again.
        tracking?.track(AutoRenewOptOutTracking.AutoRenewOptOutTrackingEvents.SHOWN, triggeredFrom)
        view.findViewById<View>(R.id.btn_keep_auto_renew).setOnClickListener { answer(true) }
        view.findViewById<View>(R.id.btn_turn_off_auto_renew).setOnClickListener { answer(false) }
        return view
    }

    private fun answer(keep: Boolean) {
        tracking?.track(if (keep) AutoRenewOptOutTracking.AutoRenewOptOutTrackingEvents.KEEP_AUTO_RENEW
            else AutoRenewOptOutTracking.AutoRenewOptOutTrackingEvents.TURN_OFF_AUTO_RENEW, triggeredFrom)
        // The callback gets true for keep and false for turn off, and it runs before dismiss; with
        // no callback set, only the tracking happens.
        dismissCallback?.invoke(keep)
        dismiss()
    }
}
