package app.ondeck.di;

import app.onboarding.promo.LayerHandler;
import app.onboarding.promo.RoutingOnDeckResolver;

import campaign.Campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoEngageViewResolverDelegateFactory implements Factory<LayerHandler<Campaign>> {
  /**
   * Same contract as the plain resolver, but backed by the routing resolver; null fails here.
   */
  public static LayerHandler<Campaign> provide(OnDeckModule module,
      RoutingOnDeckResolver handler) {
    return Preconditions.checkNotNull(module.bindMoEngageViewResolverDelegate(handler));
  }
}
