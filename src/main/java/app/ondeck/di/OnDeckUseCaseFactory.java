/*
 * Dagger factory that exposes the OnDeckHandlerImpl from its provider as LegacyPaymentCallbacks,
 * via the module's bindOnDeckUseCase.
 */
package app.ondeck.di;

import app.ondeck.campaign.OnDeckHandlerImpl;
import app.payments.launch.LegacyPaymentCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnDeckUseCaseFactory implements Factory<LegacyPaymentCallbacks> {
  private final OnDeckModule module;

  private final Provider<OnDeckHandlerImpl> handlerProvider;

  public OnDeckUseCaseFactory(OnDeckModule module, Provider<OnDeckHandlerImpl> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LegacyPaymentCallbacks get() {
    return provide(module, handlerProvider.get());
  }

  public static LegacyPaymentCallbacks provide(OnDeckModule module,
      OnDeckHandlerImpl handler) {
    // The module's result passes through checkNotNull, so a null binding throws
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(module.bindOnDeckUseCase(handler));
  }
}
