/*
 * Dagger factory that adapts the RoutingOnDeckResolver from its provider into a
 * LayerHandler<Campaign>, using the module's bindMoEngageViewResolverDelegate.
 */
package app.ondeck.di;

import app.onboarding.promo.LayerHandler;
import app.onboarding.promo.RoutingOnDeckResolver;

import campaign.Campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoEngageViewResolverDelegateFactory implements Factory<LayerHandler<Campaign>> {
  private final OnDeckModule module;

  private final Provider<RoutingOnDeckResolver> handlerProvider;

  public MoEngageViewResolverDelegateFactory(OnDeckModule module,
      Provider<RoutingOnDeckResolver> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LayerHandler<Campaign> get() {
    // get() only resolves the dependency. The binding and the null check live in the static
    // provide, so both entry paths share them.
    return provide(module, handlerProvider.get());
  }
  public static LayerHandler<Campaign> provide(OnDeckModule module,
      RoutingOnDeckResolver handler) {
    return Preconditions.checkNotNull(module.bindMoEngageViewResolverDelegate(handler));
  }
}
