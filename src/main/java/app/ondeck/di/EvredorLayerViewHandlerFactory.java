package app.ondeck.di;

import app.promo.stoppage.EvredorHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvredorLayerViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the evredor handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module, EvredorHandler handler) {
    return Preconditions.checkNotNull(module.bindEvredorLayerViewHandler(handler));
  }
}
