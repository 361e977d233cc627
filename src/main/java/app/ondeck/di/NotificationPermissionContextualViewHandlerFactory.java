package app.ondeck.di;

import app.promo.stoppage.ContextualLayerHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPermissionContextualViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the contextual layer handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      ContextualLayerHandler handler) {
    return Preconditions.checkNotNull(module.bindNotificationPermissionContextualViewHandler(handler));
  }
}
