/*
 * Supplies RegInputActionMapper instances by handing a RegInputDataHolder to
 * RegistrationModule.provideRegInputActionMapper. The holder's Provider is stored and queried only
 * inside get(), once per call, and newInstance rejects a null module result with
 * NullPointerException. Nothing is cached, so each get() runs the module method again.
 */
package registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.inputmapping.RegInputActionMapper;
import registration.profile.RegInputDataHolder;

public final class LevelUseCaseFactory implements Factory<RegInputActionMapper> {
  private final RegistrationModule module;

  private final Provider<RegInputDataHolder> regInputDataHolder;

  public LevelUseCaseFactory(RegistrationModule module,
      Provider<RegInputDataHolder> regInputDataHolder) {
    this.module = module;
    this.regInputDataHolder = regInputDataHolder;
  }

  public static LevelUseCaseFactory create(RegistrationModule module,
      Provider<RegInputDataHolder> regInputDataHolder) {
    return new LevelUseCaseFactory(module, regInputDataHolder);
  }

  /**
   * Also callable with a holder already in hand.
   */
  public static RegInputActionMapper newInstance(RegistrationModule module,
      RegInputDataHolder regInputDataHolder) {
    return Preconditions.checkNotNullFromProvides(module.provideRegInputActionMapper(regInputDataHolder));
  }

  @Override
  public RegInputActionMapper get() {
    return newInstance(module, regInputDataHolder.get());
  }
}
