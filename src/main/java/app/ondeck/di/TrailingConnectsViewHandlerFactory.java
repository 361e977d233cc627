package app.ondeck.di;

import app.promo.stoppage.MelbeLixStoppageHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrailingConnectsViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the bulk interest handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      MelbeLixStoppageHandler handler) {
    return Preconditions.checkNotNull(module.bindTrailingConnectsViewHandler(handler));
  }
}
