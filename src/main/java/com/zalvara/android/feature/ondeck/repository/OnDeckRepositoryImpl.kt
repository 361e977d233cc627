/*
 * Implements OnDeckRepository on top of the MoEngage SDK and its helper singletons, passing the
 * stored context to each call. initializeMoEngage reads the app key that updateMoEngageKey saved
 * in preferences. It builds and registers the SDK instance, attaches a deep-link push listener and
 * forwards any stored FCM token. The remaining methods are single forwarding calls.
 */
package com.zalvara.android.feature.ondeck.repository

import android.app.Application
import android.content.Context
import com.gujaratishaadi.android.R
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.ondeck.repository.local.model.MoEngageKey
import com.zalvara.android.feature.ondeck.repository.local.model.toJson
import com.zalvara.android.feature.ondeck.repository.local.model.toMoEngageKey
import inapp.OnDeckInAppHandler
import campaign.Campaign
import app.notifications4.DeepLinkPushListener
import app.notifications4.NotificationChannelManager

/**
 * initializeMoEngage casts context to MyApplication and to Application, so anything other than the
 * application instance throws ClassCastException there.
 */
class OnDeckRepositoryImpl(
    private val appPreferenceHelper: IPreferenceHelper,
    private val context: Context
) : OnDeckRepository {

    companion object {
    }

    override fun initializeMoEngage(tag: String) {
        // A missing stored value, or one that does not yield a key, falls back to a fixed default
        // string. Only a stored key that is itself empty makes the check below skip setup.
        val key = appPreferenceHelper.moEngageAppKey
            ?.toMoEngageKey()
            ?.key
            ?: "MOENGAGE_APP_ID"

        // Setup runs only when the key is non-empty and lr.c_2.a() returns false; otherwise
        // nothing in this method runs.
        if (key.isNotEmpty() && !lr.c_2.a()) {
            NotificationChannelManager.createChannels(context as MyApplication)
            MoEngage.Builder(context as Application, key, DataCenter.DATA_CENTER_2)
                .c(buildNotificationConfig())
                .b(nr.c_2(false))
                .build()
                .also { MoEngage.b.b(it) }
            kw.a_2.b.a().j(DeepLinkPushListener())
            // A null stored token skips this step.
            appPreferenceHelper.fcmToken?.let {
                com.moengage.firebase.MoEFireBaseHelper.getInstance().passPushToken(context, it)
            }
        }
    }

    override fun setUserLogin(memberLogin: String) {
        mr.b_2.a_5.run {
            j(context, memberLogin)
            m(context, "uid", memberLogin)
            m(context, "android_app_version", 146)
            // The version string is split on dots, so "10.11.2" yields major 10, minor 11 and
            // patch 2, each sent as a separate Int attribute.
            m(context, "android_app_version_major", "10.11.2".split(".")[0].toInt())
            m(context, "android_app_version_minor", "10.11.2".split(".")[1].toInt())
            m(context, "android_app_version_patch", "10.11.2".split(".")[2].toInt())
        }
    }

    private fun buildNotificationConfig(): nr.m_2 {
        return nr.m_2(
            R.drawable.ic_zalvara_notification_logo,
            R.drawable.ic_zalvara_notification_logo,
            R.color.app_theme_color,
            true,
            true
        )
    }

    override fun logout() {
        lr.b_2.a.c(context)
    }

    override fun clearNotifications() {
        mu.a_2.b.a().s(context)
    }

    override fun updateMoEngageKey(update: MoEngageKey) {
        // toMoEngageKey is called on a possibly null string. A null result, meaning nothing stored
        // or nothing parsable, lets any update through.
        val existingKey = appPreferenceHelper.moEngageAppKey.toMoEngageKey()
        // Only a strictly higher version replaces the key: a stored version 3 is replaced by 4,
        // but kept against 3 or lower.
        if (existingKey == null || existingKey.version < update.version) {
            appPreferenceHelper.moEngageAppKey = update.toJson()
        }
    }

    override fun showInAppCampaign(inApp: OnDeckInAppHandler) {
        mu.a_2.b.a().f(context, inApp)
    }

    override fun registerInAppListener(listener: lv.b_2) {
        mu.a_2.b.a().o(listener)
    }

    override fun unregisterPushListener(listener: lv.c_2) {
        mu.a_2.b.a().q(listener)
    }

    override fun registerPushListener(listener: lv.a_2) {
        mu.a_2.b.a().d(listener)
    }

    override fun setNotificationPermissionGranted(isGranted: Boolean) {
        kw.a_2.b.a()
            .i(context, isGranted)
    }

    override fun setPermissionDeniedCount(permissionDeniedCount: Int) {
        kw.a_2.b.a()
            .m(context, permissionDeniedCount)
    }

    override fun showCampaign(selfHandledCampaignData: Campaign) {
        mu.a_2.b.a().m(context, selfHandledCampaignData)
    }

    override fun dismissCampaign(selfHandledCampaignData: Campaign) {
        mu.a_2.b.a().k(context, selfHandledCampaignData)
    }

    override fun clickCampaign(selfHandledCampaignData: Campaign) {
        mu.a_2.b.a().h(context, selfHandledCampaignData)
    }
}
