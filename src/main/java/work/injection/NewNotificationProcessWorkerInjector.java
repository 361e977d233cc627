/*
 * Sets the notificationDispatcher field of a NewNotificationProcessWorker to the given
 * NotificationDispatcher by direct assignment, with no checks.
 */
package work.injection;

import com.zalvara.android.service.fcm.workmanager.NewNotificationProcessWorker;

import notification6.NotificationDispatcher;
import app.inject2.MembersInjector;

public final class NewNotificationProcessWorkerInjector implements MembersInjector<NewNotificationProcessWorker> {
  public static void injectDependency(NewNotificationProcessWorker instance, NotificationDispatcher dependency) {
    instance.notificationDispatcher = dependency;
  }
}
