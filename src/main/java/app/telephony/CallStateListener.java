/*
 * Passes ringing events from the telephony callback on to a CallMonitor and ignores every other
 * call state.
 */
package app.telephony;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import callmonitor.CallMonitor;

public class CallStateListener extends PhoneStateListener {

    @NonNull
    private final CallMonitor monitor;

    public CallStateListener(@NonNull CallMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        // Only RINGING reaches the monitor; the number passed along may be empty when the app may
        // not read it.
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            this.monitor.onRinging(incomingNumber);
        }
    }
}
