package app.ondeck.di;

import app.promo.stoppage.MelbeLixStoppageHandler;
import inapp.PayloadHandler;

import injection.Factory;
import injection.NullChecks;

public final class TrailingConnectsViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the bulk interest handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      MelbeLixStoppageHandler handler) {
    return NullChecks.checkNotNull(module.bindTrailingConnectsViewHandler(handler));
  }
}
