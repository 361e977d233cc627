/*
 * Receives Firebase Cloud Messaging callbacks. Incoming messages go to Freshchat or MoEngage when
 * those SDKs claim them, with Freshchat checked only outside experiment bucket A. All other
 * messages are queued for push tracking and then processed, through a WorkManager job on Android
 * 12 and later or through PushNotificationHandler before that. While the app is in the background
 * they also go to IncomingCallNotifier. New tokens follow the same version split, and dependencies
 * are injected in onCreate before any callback uses them.
 */
package com.zalvara.android.service.fcm;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.analytics.events.TrackEventUseCaseImpl;
import app.analytics.events.TokenGenerated;

import com.appsflyer.AppsFlyerLib;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService;
import com.zalvara.android.service.fcm.workmanager.NotificationWorker;
import com.zalvara.android.service.fcm.workmanager.RegistrationWorker;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.fcm.injection.NotificationFactory;
import app.fcm.injection.IncomingCallNotifier;

import java.util.HashMap;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Provider;

import app.di5.InjectorHolder;

import app.push.injection.PushNotificationHandler;

import com.moengage.pushbase.MoEPushHelper;

import notification6.NotificationDispatcher;

public class ZalvaraFcmListenerService extends FirebaseMessagingService {

    @NonNull
    @Inject
    NotificationDispatcher appTracker;

    @NonNull
    @Inject
    PushNotificationHandler notificationHandler;

    @Inject
    IncomingCallNotifier messageHandler;

    @NonNull
    @Inject
    TrackEventUseCaseImpl tokenUpdater;

    @NonNull
    @Inject
    Provider<ExperimentBucket> experimentBucketProvider;

    /**
     * Success requires a non-null response with a non-empty map holding an entry under the event's
     * name whose action_status is true; only then is the token marked as sent. Any other outcome,
     * including a null response, logs FCM_TOKEN_API_FAILURE.
     */
    private void handleTokenUpdateResponse(TokenGenerated event, ResponseData data) {
        boolean isTokenSuccess = false;
        if (data != null && !data.getData()
                .isEmpty()
                && data.getData()
                .get(event.getEventName()) != null
                && data.getData()
                .get(event.getEventName())
                .getAction_status()
        ) {
            AppPreferenceHelper.getInstance(getApplicationContext()).setTokenSendOnServer(true);
            isTokenSuccess = true;
        }
        if (!isTokenSuccess) {
            FirebaseTracking.INSTANCE.trackEvent("FCM_TOKEN_API_FAILURE");
        }
    }

    private void updateTokenOnServer() {
        // The update needs at least one of member id or abc token. Only when both are empty is it
        // skipped and FCM_TOKEN_UPDATE_FAILURE logged.
        if (TextUtils.isEmpty(AppPreferenceHelper.getInstance(getApplicationContext()).getMemberId())
                && TextUtils.isEmpty(AppPreferenceHelper.getInstance(getApplicationContext()).getAbcToken())
        ) {
            FirebaseTracking.INSTANCE.trackEvent("FCM_TOKEN_UPDATE_FAILURE");
            return;
        }
        TokenGenerated event = new TokenGenerated("");
        // The callback captures the event object, so the response is looked up under the same
        // event name that was sent.
        tokenUpdater.trackEventAsync(event, (data) -> handleTokenUpdateResponse(event, data));
    }

    private void forwardToMessageHandler(RemoteMessage remoteMessage) {
        // IncomingCallNotifier is only called while the app is in the background; in the
        // foreground it is skipped.
        if (!MyApplication.isForeground()) {
            messageHandler.onMessageReceived(getApplicationContext(), remoteMessage);
        }
    }

    private void handleRemoteMessage(RemoteMessage remoteMessage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Data.Builder build = new Data.Builder();
            // Copying into a new HashMap lets the String-to-String payload be passed where putAll
            // expects Map<String, Object>.
            build.putAll(new HashMap<>(remoteMessage.getData()));
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                    .addTag("NotificationWorker")
                    .setInputData(build.build())
                    .build();
            WorkManager.getInstance(getApplicationContext()).enqueue(request);
            // On this path the service neither goes foreground nor calls PushNotificationHandler;
            // the enqueued work gets the payload as input data.
            forwardToMessageHandler(remoteMessage);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Below Android 12 the message is handled inside this service. It stays in the
                // foreground with a "Notifications" notification under a random id until
                // stopForeground below.
                startForeground(new Random().nextInt(), NotificationFactory.createNotification("Notifications", (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE), getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        notificationHandler.handleNotification(getApplicationContext(), remoteMessage.getData());
        forwardToMessageHandler(remoteMessage);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields are injected here, before onMessageReceived or onNewToken can read them.
        InjectorHolder.injector.injectZalvaraFcmListenerService(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        ExperimentBucket bucket = experimentBucketProvider.get();
        // Bucket A skips the Freshchat check entirely. A Freshchat payload in bucket A therefore
        // goes on to the MoEngage check and, if MoEngage does not claim it, to the normal path.
        if(bucket != ExperimentBucket.A && Freshchat.isFreshchatNotification(remoteMessage)){
            Freshchat.handleFcmMessage(getApplicationContext(),remoteMessage);
            return;
        }else if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {
            com.moengage.firebase.MoEFireBaseHelper.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());
            return;
        }

        // Only messages that neither SDK claimed are tracked, and tracking is queued before the
        // message is handled.
        PushNotificationTrackingService.enqueueWork(getApplicationContext(), remoteMessage.getData());
        handleRemoteMessage(remoteMessage);


    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        FirebaseTracking.INSTANCE.trackEvent("fcm_token_refresh");

        // On Android 12 and later the worker receives the token and this method returns at once.
        // The token is then not saved here, RegistrationIntentService is not enqueued, and no SDK
        // is told about it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Data.Builder builder = new Data.Builder();
            builder.putString(RegistrationWorker.getTokenKey(), token);
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RegistrationWorker.class)
                    .addTag("RegistrationWorker")
                    .setInputData(builder.build())
                    .build();
            WorkManager.getInstance(getApplicationContext()).enqueue(request);
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                startForeground(new Random().nextInt(), NotificationFactory.createNotification("Notifications", (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE), getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The token is stored and RegistrationIntentService enqueued even when the token is empty.
        // The server update and the SDK hand-offs below need a non-empty token.
        AppPreferenceHelper.getInstance(getApplicationContext()).setFcmToken(token);
        Intent intentRegService = new Intent(this, RegistrationIntentService.class);
        RegistrationIntentService.enqueue(getApplicationContext(), intentRegService);
        if(!TextUtils.isEmpty(token)) {
            updateTokenOnServer();
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
            // pass the token to Moengage SDK
            com.moengage.firebase.MoEFireBaseHelper.getInstance().passPushToken(getApplicationContext(), token);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
