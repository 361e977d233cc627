/*
 * Dagger factory providing a PayloadHandler<Map<String, Object>> rather than the string payload
 * used by the sibling view-handler factories. It binds the PremiumPropositionStoppageHandler from
 * its provider through the module's bindPremiumPropositionViewHandler.
 */
package app.ondeck.di;

import app.promo.stoppage.PremiumPropositionStoppageHandler;
import inapp.PayloadHandler;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnDeckMapFactory implements Factory<PayloadHandler<Map<String, Object>>> {
  private final OnDeckModule module;

  private final Provider<PremiumPropositionStoppageHandler> handlerProvider;

  public OnDeckMapFactory(OnDeckModule module,
      Provider<PremiumPropositionStoppageHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayloadHandler<Map<String, Object>> get() {
    return provide(module, handlerProvider.get());
  }

  public static PayloadHandler<Map<String, Object>> provide(OnDeckModule module,
      PremiumPropositionStoppageHandler handler) {
    // A null from the module becomes a NullPointerException via checkNotNull instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(module.bindPremiumPropositionViewHandler(handler));
  }
}
