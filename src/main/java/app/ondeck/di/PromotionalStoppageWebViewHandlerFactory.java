package app.ondeck.di;

import app.promo.stoppage.CsatWebStoppageHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionalStoppageWebViewHandlerFactory implements Factory<PayloadHandler<String>> {
  /**
   * Binds the web stoppage handler as a string payload handler; null fails here.
   */
  public static PayloadHandler<String> provide(OnDeckModule module,
      CsatWebStoppageHandler handler) {
    return Preconditions.checkNotNull(module.bindPromotionalStoppageWebViewHandler(handler));
  }
}
