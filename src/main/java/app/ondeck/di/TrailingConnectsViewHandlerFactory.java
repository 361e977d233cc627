/*
 * Dagger factory that binds the MelbeLixStoppageHandler from its provider as a
 * PayloadHandler<String>, through the module's bindTrailingConnectsViewHandler.
 */
package app.ondeck.di;

import app.promo.stoppage.MelbeLixStoppageHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrailingConnectsViewHandlerFactory implements Factory<PayloadHandler<String>> {
  private final OnDeckModule module;

  private final Provider<MelbeLixStoppageHandler> handlerProvider;

  public TrailingConnectsViewHandlerFactory(OnDeckModule module,
      Provider<MelbeLixStoppageHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayloadHandler<String> get() {
    // Each call re-resolves the handler, so whether it is shared is up to the provider. provide
    // then applies the binding and the null check.
    return provide(module, handlerProvider.get());
  }
  public static PayloadHandler<String> provide(OnDeckModule module,
      MelbeLixStoppageHandler handler) {
    return Preconditions.checkNotNull(module.bindTrailingConnectsViewHandler(handler));
  }
}
