package app.ondeck.di;

import app.promo.stoppage.ContextualLayerHandler;
import inapp.PayloadHandler;

import injection.Factory;
import injection.NullChecks;

public final class NotificationPermissionContextualViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the contextual layer handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      ContextualLayerHandler handler) {
    return NullChecks.checkNotNull(module.bindNotificationPermissionContextualViewHandler(handler));
  }
}
