/*
 * Declares the app's operations on its engagement SDK: setup and user identity, key updates,
 * notification permission state, listener registration for in-app and push events, and showing,
 * dismissing or clicking self-handled campaigns.
 */
package com.zalvara.android.feature.ondeck.repository

import com.zalvara.android.feature.ondeck.repository.local.model.MoEngageKey
import inapp.OnDeckInAppHandler
import campaign.Campaign

interface OnDeckRepository {
    fun initializeMoEngage(tag: String)
    fun setUserLogin(memberLogin: String)
    fun logout()
    /**
     * In the shown implementation, an update is stored only when its version is higher than the
     * saved key's version.
     */
    fun updateMoEngageKey(update: MoEngageKey)

    // Notifications
    fun clearNotifications()
    fun setNotificationPermissionGranted(isGranted: Boolean)
    fun setPermissionDeniedCount(permissionDeniedCount: Int)

    // InApp
    fun registerInAppListener(listener: lv.b_2)
    fun unregisterPushListener(listener: lv.c_2)
    fun registerPushListener(listener: lv.a_2)

    fun showInAppCampaign(inApp: OnDeckInAppHandler)

    // InApp Campaign management
    fun showCampaign(selfHandledCampaignData: Campaign)
    fun dismissCampaign(selfHandledCampaignData: Campaign)
    fun clickCampaign(selfHandledCampaignData: Campaign)
}
