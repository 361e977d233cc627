package app.ondeck.di;

import app.promo.stoppage.BatteryOptimizationHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatteryOptimizationViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the battery optimization handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      BatteryOptimizationHandler handler) {
    return Preconditions.checkNotNull(module.bindBatteryOptimizationViewHandler(handler));
  }
}
