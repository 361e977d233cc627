package app.ondeck.di;

import app.promo.stoppage.BannerDelayHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptCelebrationViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the banner delay handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module, BannerDelayHandler handler) {
    return Preconditions.checkNotNull(module.bindAcceptCelebrationViewHandler(handler));
  }
}
