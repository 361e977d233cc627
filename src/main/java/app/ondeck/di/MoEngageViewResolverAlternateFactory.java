package app.ondeck.di;

import app.onboarding.promo.LayerHandler;
import app.onboarding.promo.StoppageOnDeckResolver;

import campaign.Campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoEngageViewResolverAlternateFactory implements Factory<LayerHandler<Campaign>> {
  /**
   * Same contract as the plain resolver, but backed by the stoppage resolver; null fails here.
   */
  public static LayerHandler<Campaign> provide(OnDeckModule module,
      StoppageOnDeckResolver handler) {
    return Preconditions.checkNotNull(module.bindMoEngageViewResolverAlternate(handler));
  }
}
