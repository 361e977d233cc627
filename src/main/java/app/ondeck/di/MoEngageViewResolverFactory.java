/*
 * Dagger factory yielding a LayerHandler<Campaign> from the PromoLayerHandler its provider gives,
 * bound through the module's bindMoEngageViewResolver.
 */
package app.ondeck.di;

import app.onboarding.promo.LayerHandler;
import app.onboarding.promo.PromoLayerHandler;

import campaign.Campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoEngageViewResolverFactory implements Factory<LayerHandler<Campaign>> {
  private final OnDeckModule module;

  private final Provider<PromoLayerHandler> handlerProvider;

  public MoEngageViewResolverFactory(OnDeckModule module,
      Provider<PromoLayerHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LayerHandler<Campaign> get() {
    return provide(module, handlerProvider.get());
  }

  public static LayerHandler<Campaign> provide(OnDeckModule module,
      PromoLayerHandler handler) {
    // checkNotNull throws NullPointerException if the module returns null, which keeps null out of
    // injected LayerHandler fields.
    return Preconditions.checkNotNull(module.bindMoEngageViewResolver(handler));
  }
}
