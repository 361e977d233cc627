/*
 * Implements MeetSettingsStore by passing the manual-change, opt-out and banner flags to the
 * persistable preferences helper, answering permission checks from a snapshot of
 * zalvaraMeetAllPermissions taken in the constructor, and reading voice and video enablement from
 * a JSON settings string held by the app preference helper. When that string gives no value for
 * the requested flag, the check answers false and launches a background fetch through
 * meetSettingsRepo. Nothing here waits for or reads the fetch result.
 */
package app.meet.settings

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.feature.chat.meet.utils.ZalvaraMeetPermissionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MeetSettingsStoreImpl(
    context: Context,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val preferenceHelper: IPersistablePreferencesHelper,
    private val meetSettingsRepo: MeetingSettingsRepo
) : MeetSettingsStore {

    /**
     * Built on the first voice or video check and reused afterwards.
     */
    private val gson by lazy { Gson() }

    // Snapshot of the permission states taken when this store is created.
    private var permissionStates: List<Pair<String, Boolean>> =
        ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions.map { permission ->
            permission to (ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED)
        }

    override fun markManuallyChangedMeetSettings() {
        preferenceHelper.setHasManuallyChangedMeetSettings(true)
    }

    /**
     * Answers from the snapshot taken at construction, so a permission granted later still reads
     * false; any permission outside zalvaraMeetAllPermissions always reads false.
     */
    override fun isPermissionGranted(permission: String): Boolean {
        return permissionStates.find { it.first == permission }?.second ?: false
    }

    override fun getHasManuallyChangedMeetSettings(): Boolean {
        return preferenceHelper.getHasManuallyChangedMeetSettings()
    }

    override fun setHasShownVoiceLaunchBanner(showLaunchBanner: Boolean) {
        preferenceHelper.setHasShownVoiceLaunchBanner(showLaunchBanner)
    }

    override fun getHasManuallyOptedOutOfVoiceVideoCalling(): Boolean {
        return preferenceHelper.getHasManuallyOptedOutOfVoiceVideoCalling()
    }

    override fun markManuallyOptedOutOfVoiceVideoCalling() {
        // Only ever sets true; nothing in this store clears the opt-out once it is marked.
        preferenceHelper.setHasManuallyOptedOutOfVoiceVideoCalling(true)
    }

    override fun getHasShownVoiceLaunchBanner(): Boolean {
        return preferenceHelper.getHasShownVoiceLaunchBanner()
    }

    override fun isVoiceEnabled(): Boolean {
        // The settings string is parsed again on every call; malformed JSON makes fromJson throw,
        // and that exception is not caught here.
        val settings = gson.fromJson(appPreferenceHelper.getZalvaraMeetSettings(), VideoSettings::class.java)
        // The fallback runs whenever the chain is null, for example when no settings are stored:
        // it starts a fetch and reports voice as off.
        return settings?.voiceEnable ?: run {
            prefetchVideoSettings()
            false
        }
    }

    override fun isVideoEnabled(): Boolean {
        val settings = gson.fromJson(appPreferenceHelper.getZalvaraMeetSettings(), VideoSettings::class.java)
        return settings?.videoEnable ?: run {
            prefetchVideoSettings()
            false
        }
    }

    private fun prefetchVideoSettings() {
        // GlobalScope ties the fetch to no caller lifecycle, so it outlives whoever asked. Every
        // miss launches its own fetch, so three checks made before settings exist start three
        // fetches.
        GlobalScope.launch {
            meetSettingsRepo.getVideoSettings()
        }
    }
}
