/*
 * Supplies LocalBackupRepository instances by handing a RegInputDataHolder to
 * RegistrationModule.provideLocalBackupRepository. The holder Provider is queried once per get(),
 * and the value flows through newInstance, where checkNotNullFromProvides throws
 * NullPointerException on a null module return. Nothing is cached, so every get() invokes the
 * module method afresh.
 */
package registration.di;

import app.registration.local.LocalBackupRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;

public final class QualificationUseCaseFactory implements Factory<LocalBackupRepository> {
  private final RegistrationModule module;

  private final Provider<RegInputDataHolder> regInputDataHolder;

  public QualificationUseCaseFactory(RegistrationModule module,
      Provider<RegInputDataHolder> regInputDataHolder) {
    this.module = module;
    this.regInputDataHolder = regInputDataHolder;
  }

  public static QualificationUseCaseFactory create(RegistrationModule module,
      Provider<RegInputDataHolder> regInputDataHolder) {
    return new QualificationUseCaseFactory(module, regInputDataHolder);
  }

  /**
   * Static path for callers that already have the holder and need no Provider.
   */
  public static LocalBackupRepository newInstance(RegistrationModule module,
      RegInputDataHolder regInputDataHolder) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalBackupRepository(regInputDataHolder));
  }

  @Override
  public LocalBackupRepository get() {
    return newInstance(module, regInputDataHolder.get());
  }
}
