/*
 * Navigation helpers that either broadcast a local request to switch the panel to the matches tab,
 * or restart the panel screen in a new, cleared task and finish the current activity. The target
 * tab is sent as the ordinal of a panel item, so reordering that enum changes which tab the
 * receiver opens. The two matches variants differ only in the static refresh flag they set on the
 * matches switcher fragment.
 */
package com.zalvara.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.di5.InjectorHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.utils.constants.AppConstants

/**
 * Contains common utility functions for app navigation.
 */
fun Context.goToMyMatches() {
    // Only receivers registered with the local broadcast manager for this action get the request,
    // and nothing happens if none is registered.
    val intent = Intent("launch_panel")
    intent.putExtra("tab", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

// If navigating to Home bottom nav
fun Activity.openBottomNav(landingScreen: AppConstants.PANEL_ITEMS, bundle: Bundle?){
    val activityIntent =
        InjectorHolder.injector.panelNavigator()
            .launchPanelIntent(this)
    // Clearing the task leaves the panel activity as the only one on the back stack.
    activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)

    activityIntent.putExtra("data", bundle)
    activityIntent.putExtra("landing_panel", landingScreen.ordinal)
    overridePendingTransition(0, 0)
    startActivity(activityIntent)
    finish()
}

fun Activity.openMyMatches() {
    val intent =
        InjectorHolder.injector.panelNavigator()
            .launchPanelIntent(this)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
    intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
    overridePendingTransition(0, 0)
    startActivity(intent)
    MatchesSwitcherFragment.forceRefresh = true
    finish()
}

fun Activity.openMyMatchesForUnifying() {
    val intent =
        InjectorHolder.injector.panelNavigator()
            .launchPanelIntent(this)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
    intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
    overridePendingTransition(0, 0)
    startActivity(intent)
    MatchesSwitcherFragment.forceRefresh = false
    finish()
}
