/*
 * Supplies a LocalDraftBackup that RegistrationModule.createLocalBackup builds from a
 * RegInputDataHolder; get() resolves the holder, and the static proxy rejects a null result.
 */
package app.di.providers4;

import javax.inject.Provider;
import registration.profile.RegInputDataHolder;
import backup.LocalDraftBackup;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration LocalDraftBackup.
 */
public final class NotificationServiceFactory implements Factory<LocalDraftBackup> {
  private final RegistrationModule module;

  private final Provider<RegInputDataHolder> configProvider;

  public NotificationServiceFactory(RegistrationModule module,
      Provider<RegInputDataHolder> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static NotificationServiceFactory create(RegistrationModule module,
      Provider<RegInputDataHolder> configProvider) {
    return new NotificationServiceFactory(module, configProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when createLocalBackup returns null.
   */
  public static LocalDraftBackup proxyProvideNotificationService(RegistrationModule instance,
      RegInputDataHolder configProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createLocalBackup(configProvider));
  }

  /**
   * On each call, the holder provider is resolved and the module is called again.
   */
  @Override
  public LocalDraftBackup get() {
    return proxyProvideNotificationService(module, configProvider.get());
  }
}
