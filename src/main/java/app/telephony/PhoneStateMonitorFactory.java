/*
 * Picks a CallRejector implementation according to the running Android version.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

public class PhoneStateMonitorFactory {

    @SuppressLint("NewApi")
    @NonNull
    public static CallRejector create(@NonNull Context context) {
        // Android 9 (API 28) and newer get TelecomCallRejector, older devices LegacyCallRejector;
        // this check is why the NewApi lint is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new TelecomCallRejector(context);
        } else {
            return new LegacyCallRejector(context);
        }
    }

}
