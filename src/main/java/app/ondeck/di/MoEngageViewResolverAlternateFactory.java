/*
 * Dagger factory for a LayerHandler<Campaign> made from the StoppageOnDeckResolver its provider
 * supplies, via the module's bindMoEngageViewResolverAlternate.
 */
package app.ondeck.di;

import app.onboarding.promo.LayerHandler;
import app.onboarding.promo.StoppageOnDeckResolver;

import campaign.Campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoEngageViewResolverAlternateFactory implements Factory<LayerHandler<Campaign>> {
  private final OnDeckModule module;

  private final Provider<StoppageOnDeckResolver> handlerProvider;

  public MoEngageViewResolverAlternateFactory(OnDeckModule module,
      Provider<StoppageOnDeckResolver> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LayerHandler<Campaign> get() {
    return provide(module, handlerProvider.get());
  }
  public static LayerHandler<Campaign> provide(OnDeckModule module,
      StoppageOnDeckResolver handler) {
    // A null return from the module surfaces as a NullPointerException from checkNotNull, so this
    // factory never hands out a null LayerHandler.
    return Preconditions.checkNotNull(module.bindMoEngageViewResolverAlternate(handler));
  }
}
