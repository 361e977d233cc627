package app.ondeck.di;

import app.onboarding.promo.LayerHandler;
import app.onboarding.promo.PromoLayerHandler;

import marketing.Campaign;

import injection.Factory;
import injection.NullChecks;

public final class MoEngageViewResolverFactory implements Factory<LayerHandler<Campaign>> {
  /**
   * Binds the promo handler as the resolver; a null binding fails here instead of being injected.
   */
  public static LayerHandler<Campaign> provide(OnDeckModule module,
      PromoLayerHandler handler) {
    return NullChecks.checkNotNull(module.bindMoEngageViewResolver(handler));
  }
}
