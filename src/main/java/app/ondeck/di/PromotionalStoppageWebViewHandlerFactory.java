/*
 * Dagger factory that binds the CsatWebStoppageHandler from its provider as a
 * PayloadHandler<String>, through the module's bindPromotionalStoppageWebViewHandler.
 */
package app.ondeck.di;

import app.promo.stoppage.CsatWebStoppageHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PromotionalStoppageWebViewHandlerFactory implements Factory<PayloadHandler<String>> {
  private final OnDeckModule module;

  private final Provider<CsatWebStoppageHandler> handlerProvider;

  public PromotionalStoppageWebViewHandlerFactory(OnDeckModule module,
      Provider<CsatWebStoppageHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayloadHandler<String> get() {
    return provide(module, handlerProvider.get());
  }

  public static PayloadHandler<String> provide(OnDeckModule module,
      CsatWebStoppageHandler handler) {
    // checkNotNull rejects a null from the module with NullPointerException before anything is
    // injected.
    return Preconditions.checkNotNull(module.bindPromotionalStoppageWebViewHandler(handler));
  }
}
