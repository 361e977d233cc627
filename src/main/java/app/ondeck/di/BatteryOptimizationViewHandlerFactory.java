/*
 * Dagger factory that supplies a PayloadHandler<String> built by the module's
 * bindBatteryOptimizationViewHandler from the BatteryOptimizationHandler its provider yields.
 */
package app.ondeck.di;

import app.promo.stoppage.BatteryOptimizationHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BatteryOptimizationViewHandlerFactory implements Factory<PayloadHandler<String>> {
  private final OnDeckModule module;

  private final Provider<BatteryOptimizationHandler> handlerProvider;

  public BatteryOptimizationViewHandlerFactory(OnDeckModule module,
      Provider<BatteryOptimizationHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayloadHandler<String> get() {
    // The provider is queried on every get(), so any sharing of the handler is decided by that
    // provider, not here.
    return provide(module, handlerProvider.get());
  }
  public static PayloadHandler<String> provide(OnDeckModule module,
      BatteryOptimizationHandler handler) {
    return Preconditions.checkNotNull(module.bindBatteryOptimizationViewHandler(handler));
  }
}
