package com.zalvara.android.utils

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalvara.android.utils.constants.AppConstants

/** A daily-recommendations page that can send the member on to the My Matches tab. */
interface DRTabSwitcher {

    /** Asks the home screen, through its "launch_panel" broadcast, to open the My Matches tab. */
    fun goToMyMatches(context: Context) {
        val intent = Intent("launch_panel")
        intent.putExtra("tab", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
