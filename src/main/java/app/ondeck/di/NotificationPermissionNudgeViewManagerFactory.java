package app.ondeck.di;

import app.promo.stoppage.NotificationNudgeHandler;
import inapp.PayloadHandler;

import injection.Factory;
import injection.NullChecks;

public final class NotificationPermissionNudgeViewManagerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the notification nudge handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      NotificationNudgeHandler handler) {
    return NullChecks.checkNotNull(module.bindNotificationPermissionNudgeViewManager(handler));
  }
}
