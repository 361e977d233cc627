/*
 * Sets the pushNotificationHandler field of a NotificationWorker to the supplied
 * PushNotificationHandler by direct assignment.
 */
package work.injection;

import com.zalvara.android.service.fcm.workmanager.NotificationWorker;

import app.push.injection.PushNotificationHandler;
import app.inject2.MembersInjector;

public final class NotificationWorkerInjector implements MembersInjector<NotificationWorker> {
  public static void injectDependency(NotificationWorker instance, PushNotificationHandler dependency) {
    instance.pushNotificationHandler = dependency;
  }
}
