/*
 * Makes sure a device identifier is stored, scheduling work to create one when the saved GAID is
 * empty or still the default value. On Android 12 and later this goes through a WorkManager job
 * for DeviceIdWorker. On older versions this service runs instead: it generates an ID with
 * Utils.getUUID, saves it in preferences, passes it to AppsFlyer and copies it into
 * AppConstants.DEVICE_ID.
 */
package com.zalvara.android.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.constants.AppConstants;

import app.fcm.injection.NotificationFactory;

import java.util.Random;

public class DeviceIdIntentService extends IntentService {
    public DeviceIdIntentService() {
        super("DeviceIdIntentService");
    }
    public static void startDeviceIdRegistration(Context context){
        // Any stored value that is neither empty nor the default makes the whole method a no-op,
        // so repeated calls after registration start nothing.
        if(TextUtils.isEmpty(AppPreferenceHelper.getInstance(context).getGAID())
                || AppConstants.DEFAULT_DEVICEID.equalsIgnoreCase(AppPreferenceHelper.getInstance(context).getGAID())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                OneTimeWorkRequest periodicWorkRequest = new OneTimeWorkRequest.Builder(DeviceIdWorker.class)
                        .addTag("DeviceIdWorker")
                        .build();
                WorkManager workManager = WorkManager.getInstance(MyApplication.getAppContext());
                workManager.enqueue(periodicWorkRequest);
            } else {
                Intent intent = new Intent(context, DeviceIdIntentService.class);
                // From API 26 a background app must use startForegroundService here, and that in
                // turn obliges onHandleIntent to call startForeground.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                if (Build.VERSION.SDK_INT >= 34) {
                    // Uses a random notification id, and API 34 and later also receive the
                    // data-sync foreground service type. A failure here is only reported to
                    // Crashlytics, and the ID is still generated.
                    startForeground(new Random().nextInt(), NotificationFactory.createNotification("Registering Device", (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE), getApplicationContext()),ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                } else {
                    startForeground(new Random().nextInt(), NotificationFactory.createNotification("Registering Device", (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE), getApplicationContext()));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();

            }
        }
        // The reads that follow use the stored value, so AppsFlyer and DEVICE_ID receive whatever
        // getGAID returns after this write.
        AppPreferenceHelper.getInstance(DeviceIdIntentService.this).setGAID(Utils.getUUID(this));

        AppsFlyerLib.getInstance().setAndroidIdData(AppPreferenceHelper.getInstance(DeviceIdIntentService.this).getGAID());
        AppConstants.DEVICE_ID=AppPreferenceHelper.getInstance(getApplicationContext()).getGAID();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Passing true removes the registration notification as well as leaving the
                // foreground state.
                stopForeground(true);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }
}
