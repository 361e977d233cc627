/*
 * Starts the Play services SMS Retriever and registers a broadcast receiver that forwards
 * retrieved messages to a caller's callbacks, then unregisters it later. startSmsRetriever2 must
 * run before stopSmsRetriever has anything to remove. The context used for registering is
 * remembered so that the same context is used to unregister.
 */
package app.mobileverification

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zalvara.android.feature.number_verification.SmsBroadcastReciever

class SmsRetrieverHelper {
    private lateinit var smsBroadcastReceiver: SmsBroadcastReciever
    private var registeredContext: Context? = null
    /**
     * Reads the lateinit receiver, so createSmsReceiver must have run first or registration throws
     * UninitializedPropertyAccessException; the receiver is registered even if starting the
     * retriever fails, which only prints the stack trace.
     */
    private fun registerSmsReceiver(activity: Activity) {
        SmsRetriever.getClient(activity)
            .startSmsRetriever()
            .addOnSuccessListener { /* no-op */  }
            .addOnFailureListener { it.printStackTrace() }

        val intf = IntentFilter().apply {
            addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        }
        registeredContext = activity
        // From API 34, a receiver registered at runtime for a non-system broadcast needs an export
        // flag; SEND_PERMISSION limits senders to holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.registerReceiver(smsBroadcastReceiver, intf, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
           activity.registerReceiver(smsBroadcastReceiver, intf, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    private fun createSmsReceiver(callback: SmsReceiverCallback) {
        smsBroadcastReceiver = SmsBroadcastReciever(
            callback.onTextChange,
            callback.onSubmit,
            callback.onResend
        )
    }

    fun startSmsRetriever2(activity: Activity, callback: SmsReceiverCallback) {
        createSmsReceiver(callback)
        registerSmsReceiver(activity)
    }

    fun stopSmsRetriever(applicationContext: Context) {
        try {
            if (::smsBroadcastReceiver.isInitialized) {
                // The stored context is cleared before unregistering, so a second call falls back
                // to applicationContext and its failure is swallowed below.
                val context = registeredContext ?: applicationContext
                registeredContext = null
                context.unregisterReceiver(smsBroadcastReceiver)
            }
        } catch (_: Exception) {
            // Receiver not registered or already unregistered
        }
    }
}
