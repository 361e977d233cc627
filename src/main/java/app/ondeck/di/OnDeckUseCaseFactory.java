package app.ondeck.di;

import app.ondeck.campaign.OnDeckHandlerImpl;
import app.payments.launch.LegacyPaymentCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnDeckUseCaseFactory implements Factory<LegacyPaymentCallbacks> {
  /**
   * Exposes the on-deck handler as payment callbacks; a null binding fails immediately.
   */
  public static LegacyPaymentCallbacks provide(OnDeckModule module,
      OnDeckHandlerImpl handler) {
    return Preconditions.checkNotNull(module.bindOnDeckUseCase(handler));
  }
}
