/*
 * Dagger factory that supplies a PayloadHandler<String> built by the module's
 * bindNotificationPermissionNudgeViewManager from the NotificationNudgeHandler its provider
 * returns.
 */
package app.ondeck.di;

import app.promo.stoppage.NotificationNudgeHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationPermissionNudgeViewManagerFactory implements Factory<PayloadHandler<String>> {
  private final OnDeckModule module;

  private final Provider<NotificationNudgeHandler> handlerProvider;

  public NotificationPermissionNudgeViewManagerFactory(OnDeckModule module,
      Provider<NotificationNudgeHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayloadHandler<String> get() {
    return provide(module, handlerProvider.get());
  }

  /**
   * Usable without a factory instance when a NotificationNudgeHandler is already at hand, with the
   * same module call and null check as through get().
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      NotificationNudgeHandler handler) {
    return Preconditions.checkNotNull(module.bindNotificationPermissionNudgeViewManager(handler));
  }
}
