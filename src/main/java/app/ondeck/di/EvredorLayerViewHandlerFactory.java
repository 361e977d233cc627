/*
 * Dagger factory exposing an EvredorHandler as a PayloadHandler<String>. get() resolves the
 * handler from its provider, then delegates to the static provide, which wraps the module's
 * bindEvredorLayerViewHandler call.
 */
package app.ondeck.di;

import app.promo.stoppage.EvredorHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EvredorLayerViewHandlerFactory implements Factory<PayloadHandler<String>> {
  private final OnDeckModule module;

  private final Provider<EvredorHandler> handlerProvider;

  public EvredorLayerViewHandlerFactory(OnDeckModule module, Provider<EvredorHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayloadHandler<String> get() {
    // Code that already holds a handler can call the static provide directly, bypassing the
    // provider.
    return provide(module, handlerProvider.get());
  }

  /**
   * Binds the evredor handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module, EvredorHandler handler) {
    return Preconditions.checkNotNull(module.bindEvredorLayerViewHandler(handler));
  }
}
