package app.ondeck.di;

import app.onboarding.promo.LayerHandler;
import app.onboarding.promo.PromoLayerHandler;

import campaign.Campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoEngageViewResolverFactory implements Factory<LayerHandler<Campaign>> {
  /**
   * Binds the promo handler as the resolver; a null binding fails here instead of being injected.
   */
  public static LayerHandler<Campaign> provide(OnDeckModule module,
      PromoLayerHandler handler) {
    return Preconditions.checkNotNull(module.bindMoEngageViewResolver(handler));
  }
}
