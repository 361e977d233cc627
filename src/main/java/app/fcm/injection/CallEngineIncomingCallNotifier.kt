package app.fcm.injection

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

/**
 * Stand-in for the call engine's IncomingCallNotifier (the chat's calls; the call service can't be had here):
 * ZalvaraFcmListenerService hands it each push that arrives while the app is in the background; with no call
 * engine there is no incoming call to ring, so it takes the message and shows nothing.
 */
class CallEngineIncomingCallNotifier : IncomingCallNotifier {
    override fun onMessageReceived(context: Context, remoteMessage: RemoteMessage) {}
}
