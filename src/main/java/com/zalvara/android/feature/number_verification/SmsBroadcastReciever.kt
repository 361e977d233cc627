package com.zalvara.android.feature.number_verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * The SMS retriever's receiver that SmsRetrieverHelper registers for SMS_RETRIEVED: the PIN of a retrieved message is
 * typed in (onTextChange) and submitted (onSubmit); a retriever that timed out without a message calls onResend. No
 * file gives the message's form: its PIN is taken as the first run of four digits, the length the page sends.
 */
class SmsBroadcastReciever(
    private val onTextChange: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val onResend: () -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        when ((extras.getParcelable<Status>(SmsRetriever.EXTRA_STATUS))?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val pin = Regex("\\b\\d{4}\\b").find(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty())?.value ?: return
                onTextChange(pin)
                onSubmit()
            }
            CommonStatusCodes.TIMEOUT -> onResend()
        }
    }
}
