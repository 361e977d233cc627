/*
 * Dagger factory that binds the ContextualLayerHandler from its provider as a
 * PayloadHandler<String>, through the module's bindNotificationPermissionContextualViewHandler.
 */
package app.ondeck.di;

import app.promo.stoppage.ContextualLayerHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationPermissionContextualViewHandlerFactory implements Factory<PayloadHandler<String>> {
  private final OnDeckModule module;
  private final Provider<ContextualLayerHandler> handlerProvider;

  public NotificationPermissionContextualViewHandlerFactory(OnDeckModule module,
      Provider<ContextualLayerHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayloadHandler<String> get() {
    // The handler is fetched from the provider at each get(), then passed to provide, whose
    // checkNotNull rejects a null binding with NullPointerException.
    return provide(module, handlerProvider.get());
  }

  public static PayloadHandler<String> provide(OnDeckModule module,
      ContextualLayerHandler handler) {
    return Preconditions.checkNotNull(module.bindNotificationPermissionContextualViewHandler(handler));
  }
}
