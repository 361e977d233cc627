/*
 * Dagger factory for a PayloadHandler<String>. get() takes the BannerDelayHandler from its
 * provider and hands it to the static provide, which returns the module's
 * bindAcceptCelebrationViewHandler result.
 */
package app.ondeck.di;

import app.promo.stoppage.BannerDelayHandler;
import inapp.PayloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AcceptCelebrationViewHandlerFactory implements Factory<PayloadHandler<String>> {
  private final OnDeckModule module;

  private final Provider<BannerDelayHandler> handlerProvider;

  public AcceptCelebrationViewHandlerFactory(OnDeckModule module, Provider<BannerDelayHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayloadHandler<String> get() {
    return provide(module, handlerProvider.get());
  }

  public static PayloadHandler<String> provide(OnDeckModule module, BannerDelayHandler handler) {
    // checkNotNull makes a null binding fail with NullPointerException here rather than later at
    // the point of use.
    return Preconditions.checkNotNull(module.bindAcceptCelebrationViewHandler(handler));
  }
}
