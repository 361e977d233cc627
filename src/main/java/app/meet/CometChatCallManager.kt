/*
 * Wraps the CometChat chat SDK and its separate calling SDK for one app context. init sets up both
 * SDKs, logs in once the chat SDK is ready, and registers a logging connection listener and a
 * notification channel. Because the socket is not opened automatically, connect must run before
 * socket-based events arrive. A call goes from initiateCall or acceptCall to startCallSession,
 * which draws the call into a layout, then to endCall or rejectCall. The mute, camera and speaker
 * methods act on the running session. Almost all SDK failures are only recorded to Crashlytics,
 * and callers are not told unless they passed their own callback.
 */
package app.meet

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RelativeLayout
import com.cometchat.calls.core.CallAppSettings
import com.cometchat.calls.core.CallSettings
import com.cometchat.calls.core.CometChatCalls
import com.cometchat.calls.model.GenerateToken
import com.cometchat.chat.core.AppSettings
import com.cometchat.chat.core.Call
import com.cometchat.chat.core.CometChat
import com.cometchat.chat.exceptions.CometChatException
import com.cometchat.chat.models.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.AudioVideoMuteType
import com.zalvara.android.feature.chat.meet.CometChatCallingCredentials
import com.zalvara.android.utils.ZalvaraUtils
import di.factories.TrackingParams
import app.di5.EntryPointProvider
import org.json.JSONObject

class CometChatCallManager(private val appContext: Context) {

    /**
     * Used as the tag of the logging connection listener registered in init.
     */
    val environmentName = "CometChatSDKEnvironment"

    private fun buildCallMetadata(
        callType: String?,
        profileName: String?,
        prinoVan: TrackingParams,
        sessionIdZalvara: String?
    ): JSONObject {
        // Any callType other than "video", including null, is labelled as an audio call. If put
        // throws partway, the exception is recorded and the partly filled object is still
        // returned.
        return  JSONObject().apply {
            try {
                if (callType == "video") {
                    put("type", "video_call")
                    put("message_type", "video_call")
                } else {
                    put("type", "audio_call")
                    put("message_type", "audio_call")
                }

                put("platform", "native-android")
                put("entry_point", EntryPointProvider.getDecodedValue())

                put("event_loc", prinoVan.eventLocation)
                put("event_referrer", prinoVan.eventSource)

                // With org.json, putting a null value removes the key, so a null session ID or
                // profile name leaves that key out.
                put("session_id", sessionIdZalvara)
                put("caller_id", profileName)
            }catch (e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }

    }

    /**
     * The calling SDK needs its own init with the same app ID and region. A successful result is
     * ignored.
     */
    private fun initCallSdk(cometChatCredentials: CometChatCallingCredentials) {
        val callAppSettings = CallAppSettings.CallAppSettingBuilder()
            .setAppId(cometChatCredentials.appID)
            .setRegion(cometChatCredentials.region)
            .build()

        CometChatCalls.init(appContext, callAppSettings, object : CometChatCalls.CallbackListener<String?>() {
            override fun onSuccess(result: String?) {}

            override fun onError(e: com.cometchat.calls.exceptions.CometChatException?) {
                e?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        })
    }

    fun acceptCall(sessionId: String, callback: CometChat.CallbackListener<Call?>) {
        CometChat.acceptCall(sessionId, callback)
    }

    /**
     * The calling-SDK session is ended right away, without waiting for the chat SDK's endCall
     * result. endReason is accepted but not used.
     */
    fun endCall(sessionId: String, endReason: String, callback: CometChat.CallbackListener<Call?>) {
        CometChat.endCall(sessionId, callback)
        CometChatCalls.endSession()
    }

    /**
     * The session is started in two steps. First a call token is generated from the session ID and
     * the chat user's auth token, then that token starts the session rendered into the given
     * layout. A failure at either step is only recorded, and the session never starts.
     */
    fun startCallSession(sessionID: String, callSettings: CallSettings, audioVideoRelativeLayout: RelativeLayout) {
        CometChatCalls.generateToken(sessionID, CometChat.getUserAuthToken(), object : CometChatCalls.CallbackListener<GenerateToken>() {
            override fun onSuccess(generateToken: GenerateToken) {
                CometChatCalls.startSession(generateToken.token, callSettings, audioVideoRelativeLayout, object : CometChatCalls.CallbackListener<String>() {
                    override fun onSuccess(s: String) {}

                    override fun onError(e: com.cometchat.calls.exceptions.CometChatException?) {
                        e?.let {
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                    }
                })
            }

            override fun onError(e: com.cometchat.calls.exceptions.CometChatException?) {
                e?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        })
    }

    /**
     * Needed because init turns off the automatic socket connection. The callback runs on each
     * onConnected event the listener receives.
     */
    fun connect(callBack: () -> Unit) {
        CometChat.connect()
        CometChat.addConnectionListener("CometChatSDKEnvironmentManual", object : CometChat.ConnectionListener {
            override fun onConnected() {
                callBack.invoke()
            }

            override fun onConnecting() {}

            override fun onConnectionError(exception: CometChatException?) {
                exception?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }

            override fun onDisconnected() {}

            override fun onFeatureThrottled() {}
        })
    }

    /**
     * The chat init, the call-SDK init, the listener registration and the channel creation all
     * start here in sequence. The last three do not wait for the chat init callback. Both API
     * hosts are built by prefixing the app ID to fixed cluster domains.
     */
    fun init(cometChatCredentials: CometChatCallingCredentials, refresh: () -> Unit) {
        val appSettings = AppSettings.AppSettingsBuilder()
            .subscribePresenceForAllUsers()
            .setRegion(cometChatCredentials.region)
            .overrideAdminHost(cometChatCredentials.appID + ".api-us.cc-cluster-2.io/v3.0")
            .overrideClientHost(cometChatCredentials.appID + ".apiclient-us.cc-cluster-2.io/v3.0")
            .autoEstablishSocketConnection(false)
            .build()

        CometChat.init(appContext, cometChatCredentials.appID, appSettings, object : CometChat.CallbackListener<String?>() {
            override fun onSuccess(successMessage: String?) {
                ZalvaraUtils.showLog("CometLogin", "init")
                CometChat.setSource("ui-kit", "android", "java")
                // Login, and so the refresh callback, runs only when no user is logged in yet. For
                // an existing session, init never calls refresh.
                if (!isLoggedIn()) login(cometChatCredentials, refresh)
            }

            override fun onError(e: CometChatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        })

        initCallSdk(cometChatCredentials)
        registerConnectionListener(appContext, environmentName)
       createNotificationChannel2(appContext)
    }
        private fun registerConnectionListener(context: Context, tag: String) {
            CometChat.addConnectionListener(tag, object : CometChat.ConnectionListener {
                override fun onConnected() {
                    ZalvaraUtils.showLog("ConnectionListener", "onConnected()")
                }

                override fun onConnecting() {
                    ZalvaraUtils.showLog("ConnectionListener", "onConnecting()")
                }

                override fun onConnectionError(e: CometChatException?) {
                    e?.let {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }

                override fun onDisconnected() {
                    ZalvaraUtils.showLog("ConnectionListener", "onDisconnected()")
                }

                override fun onFeatureThrottled() {}
            })
        }

    private fun createNotificationChannel2(context: Context) {
        // Notification channels exist only from API 26. Channel "314" is created with high
        // importance.
        if (Build.VERSION.SDK_INT >= 26) {
            // Create the NotificationChannel, but only on API 26+
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("314", "Zalvara", importance).apply {
                description = "Zalvara"
            }

            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }
    fun initiateCall(receiverID: String, callType: String?, sessionIdZalvara: String?, profileName: String, prinoVan: TrackingParams, callback: CometChat.CallbackListener<Call?>) {
        // Same rule as the metadata: only the exact string "video" gives a video call, and the
        // receiver is always addressed as a user.
        val type = if (callType == "video") "video" else "audio"
        val call = Call(receiverID, "user", type)
        call.metadata = buildCallMetadata(callType, profileName, prinoVan, sessionIdZalvara)
        CometChat.initiateCall(call, callback)
    }

    fun isLoggedIn(): Boolean {
        // Checking initialization first avoids asking an uninitialized SDK for the logged-in user.
        return CometChat.isInitialized() && CometChat.getLoggedInUser() != null
    }

    fun login(credentials: CometChatCallingCredentials, refresh: () -> Unit) {
        credentials.toString()
        // The login uses the credentials' auth token. On success, refresh runs before the FCM push
        // token is registered, so push registration does not delay the caller.
        CometChat.login(credentials.authToken, object : CometChat.CallbackListener<User?>() {
            override fun onSuccess(user: User?) {
                user?.let {
                    it.toString()
                }
                refresh.invoke()
                CometChat.registerTokenForPushNotification(
                    AppPreferenceHelper.getInstance(appContext).fcmToken,
                    object : CometChat.CallbackListener<String>() {
                        override fun onSuccess(s: String?) {}

                        override fun onError(e: CometChatException?) {
                            e?.let {
                                FirebaseCrashlytics.getInstance().recordException(it)
                            }
                            val message = e?.message ?: ""
                        }
                    }
                )
            }

            override fun onError(exception: CometChatException?) {
                exception?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                environmentName
                val message1 = exception?.message ?: ""
            }
        })
    }


    /**
     * Does nothing if the SDK was never initialized. The socket is disconnected whether logout
     * succeeds or fails.
     */
    fun logout() {
        if (CometChat.isInitialized()) {
            CometChat.logout(object : CometChat.CallbackListener<String?>() {
                override fun onSuccess(s: String?) {
                    CometChat.disconnect()
                }

                override fun onError(e: CometChatException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    CometChat.disconnect()
                }
            })
        }
    }

    /**
     * Only failures are handled, by recording them. A successful rejection triggers nothing here.
     */
    fun rejectCall(sessionId: String, callStatus: String) {
        CometChat.rejectCall(sessionId, callStatus, object : CometChat.CallbackListener<Call?>() {
            override fun onSuccess(call: Call?) {}

            override fun onError(e: CometChatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                environmentName
                val message = e.message
                val status = e.code
            }
        })
    }

    fun switchCamera() {
        CometChatCalls.switchCamera()
    }

    fun setMediaMuted(muteType: AudioVideoMuteType, value: Boolean) {
        // AUDIO mutes or unmutes the microphone, and any other type pauses or resumes video.
        // Passing true mutes or pauses.
        if (muteType == AudioVideoMuteType.AUDIO) {
            CometChatCalls.muteAudio(value)
        } else {
            CometChatCalls.pauseVideo(value)
        }
    }

    fun setSpeakerEnabled(value: Boolean) {
        // true routes audio to the speaker, and false routes it to the earpiece.
        CometChatCalls.setAudioMode(if (value) "SPEAKER" else "EARPIECE")
    }
}
