/*
 * Routes incoming push intents to one of two services while holding a wake lock. Chat and meet
 * payloads go to DeliveryReportsSenderService. Everything else, including intents without
 * notification_data, goes to ZalvaraFcmListenerService.
 */
package com.zalvara.android.service.fcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;
import com.zalvara.android.data.network.models.fcm.FCMMessageModel;
import com.zalvara.android.feature.chat.chat.backgroundservice.DeliveryReportsSenderService;

/**
 * Broadcast receiver to handle gcm message.
 */
public class FcmBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Without the notification_data extra, or when the type does not match, the intent falls
        // through to ZalvaraFcmListenerService.
        if (intent != null && intent.hasExtra("notification_data")) {
            FCMMessageModel fcmMessageModel = new Gson().fromJson(intent.getStringExtra("notification_data"), FCMMessageModel.class);
            // The && binds before the final ||, so MSG matches without the emptiness check. A null
            // type still cannot match, because equalsIgnoreCase(null) is false. For example,
            // "meet_voice" or "Msg" match, while "CALL" falls through.
            if(!TextUtils.isEmpty(fcmMessageModel.getType()) && ("CHAT".equalsIgnoreCase(fcmMessageModel.getType())
                    || "MEET".equalsIgnoreCase(fcmMessageModel.getType()) || "MEET_VOICE".equalsIgnoreCase(fcmMessageModel.getType()))
                    || "MSG".equalsIgnoreCase(fcmMessageModel.getType())){
                ComponentName comp = new ComponentName(context.getPackageName(), DeliveryReportsSenderService.class.getName());
                // setComponent rewrites the received intent in place, so the target service gets
                // the original extras. Returning afterwards keeps the listener service from also
                // being started.
                startWakefulService(context, (intent.setComponent(comp)));
                return;
            }
        }

        // Explicitly specify that ZalvaraFcmListenerService will handle the intent.
        ComponentName comp = new ComponentName(context.getPackageName(), ZalvaraFcmListenerService.class.getName());
        startWakefulService(context, (intent.setComponent(comp)));


    }
}
