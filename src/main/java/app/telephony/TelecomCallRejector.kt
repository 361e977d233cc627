/*
 * Ends the current call through TelecomManager.endCall, which is available from API 28. It returns
 * false instead of throwing, for example when the call-answering permission is missing.
 */
package app.telephony

import android.annotation.TargetApi
import android.content.Context
import android.os.Build.VERSION_CODES.P
import android.telecom.TelecomManager

@TargetApi(P)
class TelecomCallRejector(context: Context) : CallRejector {
  private val telecomManager: TelecomManager =
    context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

  public override fun reject(): Boolean {
    return try {
      telecomManager.endCall()
    } catch (ignored: Exception) {
      false
    }
  }
}
