package app.fcm.injection

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

/** Takes the push messages that arrive while the app is in the background, for incoming calls. */
interface IncomingCallNotifier {
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage)
}
