package app.ondeck.di;

import app.promo.stoppage.NotificationNudgeHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPermissionNudgeViewManagerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the notification nudge handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      NotificationNudgeHandler handler) {
    return Preconditions.checkNotNull(module.bindNotificationPermissionNudgeViewManager(handler));
  }
}
