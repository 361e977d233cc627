/*
 * Supplies a RegisterProfileRepository that RegistrationModule.createRegInputCoordinator builds
 * from seven dependencies: an app.registration2.RegistrationApi, a DeviceCountryDetector, a
 * GuestTokenDataSource, DeviceConstants, a RegInputDataHolder, an ExperimentRepository and a
 * LoginNavigation. get() resolves all seven providers in field order and hands them to the static
 * proxy, which calls the module and rejects null. The RegistrationApi and DeviceCountryDetector
 * inputs are the types that InboxRepositoryFactory and ContextStoreFactory produce.
 */
package app.di.providers4;

import app.registration2.RegistrationApi;
import experiment.ExperimentRepository;
import guest.token.GuestTokenDataSource;
import javax.inject.Provider;
import device.DeviceConstants;
import country.DeviceCountryDetector;
import login.LoginNavigation;
import registration.profile.RegInputDataHolder;
import registration.profile.RegisterProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration RegisterProfileRepository.
 */
public final class SessionUseCaseFactory implements Factory<RegisterProfileRepository> {
  private final RegistrationModule module;

  /**
   * Supplies the app.registration2.RegistrationApi, not the profile.remote one that
   * InboxRepositoryFactory consumes.
   */
  private final Provider<RegistrationApi> authProvider;

  private final Provider<DeviceCountryDetector> tokenStoreProvider;

  private final Provider<GuestTokenDataSource> deviceProvider;

  private final Provider<DeviceConstants> userProvider;

  private final Provider<RegInputDataHolder> configProvider;

  private final Provider<ExperimentRepository> analyticsProvider;

  private final Provider<LoginNavigation> preferenceProvider;

  /**
   * Stores the seven providers without resolving them; resolution waits until get().
   */
  public SessionUseCaseFactory(RegistrationModule module,
      Provider<RegistrationApi> authProvider,
      Provider<DeviceCountryDetector> tokenStoreProvider,
      Provider<GuestTokenDataSource> deviceProvider,
      Provider<DeviceConstants> userProvider, Provider<RegInputDataHolder> configProvider,
      Provider<ExperimentRepository> analyticsProvider,
      Provider<LoginNavigation> preferenceProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.deviceProvider = deviceProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static SessionUseCaseFactory create(RegistrationModule module,
      Provider<RegistrationApi> authProvider,
      Provider<DeviceCountryDetector> tokenStoreProvider,
      Provider<GuestTokenDataSource> deviceProvider,
      Provider<DeviceConstants> userProvider, Provider<RegInputDataHolder> configProvider,
      Provider<ExperimentRepository> analyticsProvider,
      Provider<LoginNavigation> preferenceProvider) {
    return new SessionUseCaseFactory(module, authProvider, tokenStoreProvider, deviceProvider, userProvider, configProvider, analyticsProvider, preferenceProvider);
  }

  /**
   * Parameter order mirrors createRegInputCoordinator; checkNotNullFromProvides throws
   * NullPointerException if it returns null.
   */
  public static RegisterProfileRepository proxyProvideSessionUseCase(
      RegistrationModule instance, RegistrationApi authProvider,
      DeviceCountryDetector tokenStoreProvider, GuestTokenDataSource deviceProvider,
      DeviceConstants userProvider, RegInputDataHolder configProvider,
      ExperimentRepository analyticsProvider, LoginNavigation preferenceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createRegInputCoordinator(authProvider, tokenStoreProvider, deviceProvider, userProvider, configProvider, analyticsProvider, preferenceProvider));
  }

  /**
   * Resolves seven providers on every call; an exception from any of them stops the rest, and no
   * repository is built.
   */
  @Override
  public RegisterProfileRepository get() {
    return proxyProvideSessionUseCase(module, authProvider.get(), tokenStoreProvider.get(), deviceProvider.get(), userProvider.get(), configProvider.get(), analyticsProvider.get(), preferenceProvider.get());
  }
}
