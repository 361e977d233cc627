/*
 * Fetches the current FCM token on a JobIntentService worker thread, stores it, and reports it to
 * the server through SOAAppLaunchHandler in two calls. One call depends on the stored "abc"
 * preference. The other covers the non-logged-in case and is sent at most once per process until
 * ResetTokenService clears the flag. A failed token fetch sets send_token_to_server to false in
 * preferences.
 */
package com.zalvara.android.service.fcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalvara.android.data.network.SOAAppLaunchHandler;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.HashMap;

import retrofit2.Response;

public class RegistrationIntentService extends JobIntentService {
    /**
     * JobIntentService expects one fixed job id per service class, so this value must not change
     * between enqueues.
     */
    private static final int JOB_ID = 365427;

    /**
     * Static and in memory only. It is set by the non-logged-in call's onResponse, cleared by
     * ResetTokenService, and back to false whenever the process restarts.
     */
    public static boolean nonLoggedInTokenSent = false;

    public RegistrationIntentService() {
        super();
    }

    public static void enqueue(Context context, Intent intent) {
        try {
            enqueueWork(context, RegistrationIntentService.class, JOB_ID, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        try {
            // Tasks.await blocks until the token task finishes, which is allowed because
            // onHandleWork runs off the main thread. A failed task throws into the catch below.
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());

            if (!TextUtils.isEmpty(token)) {
                // The token is saved before either network call, and nothing is sent when it is
                // empty.
                saveGcmRegistrationId(token);
                sendTokenToServer2();
                sendTokenForNonLoggedInUser2();
            }
        } catch (Exception e) {
            HashMap<String, String> map = new HashMap<>();
            map.put("deviceId", AppPreferenceHelper.getInstance(getApplicationContext()).getGAID());
            PreferenceUtil.getInstance(getApplicationContext()).setPreference("send_token_to_server", false);
        }
    }

    private void sendTokenForNonLoggedInUser2() {
        if (nonLoggedInTokenSent)
            return;
        SOAAppLaunchHandler soaAppLaunchHandler = new SOAAppLaunchHandler(getApplicationContext(), new SOAAppLaunchHandler.RetrofitResponseListener() {
            @Override
            public void onResponse(Response response) {
                nonLoggedInTokenSent = true;
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
        soaAppLaunchHandler.sendTokenForNonLoggedInUser();
    }

    private void saveAppVersionPosted() {
        // Called only from the onResponse callback in sendTokenToServer2, so it records the app
        // version string that was last posted to the server.
        PreferenceUtil.getInstance(getApplicationContext()).setPreference("APP_VERSION_POSTED_ON_SERVER", "10.11.2");
    }

    private void sendTokenToServer2() {
        if (PreferenceUtil.getInstance(getApplicationContext()) != null && !TextUtils.isEmpty(PreferenceUtil.getInstance(getApplicationContext()).getPreference("abc"))) {
            SOAAppLaunchHandler soaAppLaunchHandler = new SOAAppLaunchHandler(getApplicationContext(), new SOAAppLaunchHandler.RetrofitResponseListener() {
                @Override
                public void onResponse(Response response) {
                    saveAppVersionPosted();
                }

                @Override
                public void onFailure(Throwable t) {
                }
            });
            soaAppLaunchHandler.sendTokenToServer();
        }
    }

    private void saveGcmRegistrationId(String registrationId) {
        PreferenceUtil.getInstance(getApplicationContext()).setPreference("gcm_registration_id", registrationId);
    }
}
