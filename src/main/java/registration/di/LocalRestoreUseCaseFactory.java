/*
 * Supplies LocalRestoreUseCase instances by handing a RegInputDataHolder to
 * RegistrationModule.provideLocalRestoreUseCase. The Provider is resolved only when get() runs,
 * once per call. The result passes through newInstance, where checkNotNullFromProvides throws
 * NullPointerException on a null module return. No instance is cached here.
 */
package registration.di;

import app.registration.local.LocalRestoreUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;

public final class LocalRestoreUseCaseFactory implements Factory<LocalRestoreUseCase> {
  private final RegistrationModule module;

  private final Provider<RegInputDataHolder> regInputDataHolder;

  public LocalRestoreUseCaseFactory(RegistrationModule module,
      Provider<RegInputDataHolder> regInputDataHolder) {
    this.module = module;
    this.regInputDataHolder = regInputDataHolder;
  }

  public static LocalRestoreUseCaseFactory create(RegistrationModule module,
      Provider<RegInputDataHolder> regInputDataHolder) {
    return new LocalRestoreUseCaseFactory(module, regInputDataHolder);
  }

  /**
   * Callers holding a RegInputDataHolder can use this static path and bypass the Provider.
   */
  public static LocalRestoreUseCase newInstance(RegistrationModule module,
      RegInputDataHolder regInputDataHolder) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalRestoreUseCase(regInputDataHolder));
  }

  @Override
  public LocalRestoreUseCase get() {
    return newInstance(module, regInputDataHolder.get());
  }
}
