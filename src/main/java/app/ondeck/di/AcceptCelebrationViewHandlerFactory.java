package app.ondeck.di;

import app.promo.stoppage.BannerDelayHandler;
import inapp.PayloadHandler;

import injection.Factory;
import injection.NullChecks;

public final class AcceptCelebrationViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the banner delay handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module, BannerDelayHandler handler) {
    return NullChecks.checkNotNull(module.bindAcceptCelebrationViewHandler(handler));
  }
}
