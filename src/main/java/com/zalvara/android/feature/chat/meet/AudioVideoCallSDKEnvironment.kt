package com.zalvara.android.feature.chat.meet

import app.meet.CometChatCallManager
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import experiments.di.PreferenceStore

/**
 * The audio and video call SDK as the application starts it: set up with the calling config that
 * the app config answer stored, and logged in with the member's call password.
 */
class AudioVideoCallSDKEnvironment(
    private val preferenceStore: PreferenceStore,
    private val preferenceHelper: AppPreferenceHelper,
    private val callManager: CometChatCallManager
) {
    init {
        // The same store PrefSaverOld writes the calling config to.
        preferenceStore.key = "AppConfig"
    }

    fun isLoggedIn(): Boolean = callManager.isLoggedIn()

    /**
     * Does nothing until a calling config is stored.
     */
    fun initialize(refresh: () -> Unit) {
        val config = preferenceStore.get<CallingConfigNetworkModel>("zalvara_call") ?: return
        callManager.init(
            CometChatCallingCredentials(config.appId, config.region, preferenceHelper.zalvaraCallPassword),
            refresh
        )
    }
}
