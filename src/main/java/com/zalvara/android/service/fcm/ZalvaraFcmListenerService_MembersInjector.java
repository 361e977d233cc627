/*
 * Static helper that sets all five injected fields of a ZalvaraFcmListenerService in one call, in
 * argument order. It keeps no state of its own and checks none of the values.
 */
package com.zalvara.android.service.fcm;

import app.fcm.injection.IncomingCallNotifier;
import app.analytics.events.TrackEventUseCaseImpl;
import app.push.injection.PushNotificationHandler;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import javax.inject.Provider;
import notification6.NotificationDispatcher;

/** Sets the FCM service's injected fields, which its package alone can reach (the component's inject calls it). */
public final class ZalvaraFcmListenerService_MembersInjector {
  public static void injectMembers(ZalvaraFcmListenerService instance, NotificationDispatcher appTracker,
      PushNotificationHandler notificationHandler, IncomingCallNotifier messageHandler, TrackEventUseCaseImpl tokenUpdater,
      Provider<ExperimentBucket> experimentBucketProvider) {
    instance.appTracker = appTracker;
    instance.notificationHandler = notificationHandler;
    instance.messageHandler = messageHandler;
    instance.tokenUpdater = tokenUpdater;
    // The provider itself is stored rather than an ExperimentBucket, so the service gets a bucket
    // only when it calls get.
    instance.experimentBucketProvider = experimentBucketProvider;
  }
}
