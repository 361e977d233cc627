/*
 * Member injector that sets the NotificationTracker field on a PushNotificationTrackingService.
 */
package notification.tracking.di;

import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService;

import app.notify.NotificationTracker;

import app.inject2.MembersInjector;

public final class PushTrackingMembersInjector implements MembersInjector<PushNotificationTrackingService> {

  public static void injectTracker(PushNotificationTrackingService instance,
      NotificationTracker tracker) {
    // This assignment comes from another package, so the tracker field has to stay public. Any
    // previous value is overwritten.
    instance.tracker = tracker;
  }
}
