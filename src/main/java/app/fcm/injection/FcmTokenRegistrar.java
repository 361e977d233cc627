/*
 * Decides whether to start RegistrationIntentService to register the push token. refreshFcmToken
 * first requires Google Play services. It then enqueues registration at once when the stored
 * registration id or the FCM token is empty. Otherwise it registers only when the last update is
 * old enough or the version recorded on the server differs from the one hard-coded here.
 */
package app.fcm.injection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailability;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.service.fcm.RegistrationIntentService;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.tracking.FirebaseTracking;

public class FcmTokenRegistrar {

    private static boolean isPlayServicesAvailable(Context context) {
        boolean available = true;
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int result = availability.isGooglePlayServicesAvailable(context);
        // Any result other than 0 (success) counts as unavailable. A dialog is shown only for
        // user-resolvable errors and only with an Activity context, so other contexts get false
        // with no prompt.
        if (result != 0) {
            if (availability.isUserResolvableError(result) && context instanceof Activity) {
                availability.getErrorDialog((Activity)context, result, 9000).show();
            }

            available = false;
        }

        return available;
    }

    public static void refreshFcmToken(Context context) {
        new StringBuilder().append("processToken: ").append(AppPreferenceHelper.getInstance(context).getFcmToken());
        if (context != null) {
            if (isPlayServicesAvailable(context)) {
                if (!TextUtils.isEmpty(PreferenceUtil.getInstance(context).getPreference("gcm_registration_id")) && !TextUtils.isEmpty(AppPreferenceHelper.getInstance(context).getFcmToken())) {
                    long lastMilis = PreferenceUtil.getInstance(context).getPreferenceLong("gcm_last_update_timestamp");
                    // Example: with a push duration of 7 and the last update 10 days ago, 10 >= 7,
                    // so the token is re-registered. At 3 days it falls through to the version
                    // check.
                    if (DateUtil.getDaysElapsed(lastMilis) >= AppPreferenceHelper.getInstance(context).getPushDuration()) {
                        PreferenceUtil.getInstance(context).removePreferences("send_token_to_server");
                        FcmTokenRegistrar.startRegistrationService(context);
                    } else if (!"10.11.2".equals(PreferenceUtil.getInstance(context).getPreference("APP_VERSION_POSTED_ON_SERVER"))) {
                        FirebaseTracking.INSTANCE.trackEvent("APP_VERSION_POSTED_ON_SERVER");
                        FcmTokenRegistrar.startRegistrationService(context);
                    }
                } else {
                    FcmTokenRegistrar.startRegistrationService(context);
                }
            }

        }
    }

    private static void startRegistrationService(Context context) {
        RegistrationIntentService.enqueue(context, new Intent(context, RegistrationIntentService.class));
    }
}
