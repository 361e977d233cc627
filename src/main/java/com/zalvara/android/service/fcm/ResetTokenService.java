/*
 * Deletes the current Firebase installation and clears the locally stored registration id. It runs
 * briefly in the foreground on Android 8.0 and later. It resets
 * RegistrationIntentService.nonLoggedInTokenSent so that the non-logged-in token is posted again
 * on a later run, and stores an empty gcm_registration_id.
 */
package com.zalvara.android.service.fcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.google.firebase.installations.FirebaseInstallations;
import com.zalvara.android.data.preference.PreferenceUtil;

import app.fcm.injection.NotificationFactory;

import java.util.Random;

public class ResetTokenService extends IntentService {
    public ResetTokenService() {
        super("ResetTokenService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
            try {
                if (Build.VERSION.SDK_INT >= 34) {
                    startForeground(new Random().nextInt(),NotificationFactory.createNotification("Resetting Token",(NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE),getApplicationContext()),ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                } else {
                    startForeground(new Random().nextInt(),NotificationFactory.createNotification("Resetting Token",(NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE),getApplicationContext()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // delete() returns a Task that is not awaited, so the flag reset and preference clear
        // happen without waiting for the deletion to finish.
        FirebaseInstallations.getInstance().delete();
        RegistrationIntentService.nonLoggedInTokenSent = false;

        clearGcmRegistrationId();

        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
            try {
                // Removes the "Resetting Token" notification once the reset steps have run.
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void clearGcmRegistrationId() {
        PreferenceUtil.getInstance(getApplicationContext()).setPreference("gcm_registration_id", "");
    }
}
