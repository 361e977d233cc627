/*
 * Supplies a RegPage1Tracker that RegistrationModule.createRegPage1TrackingWrapper builds from
 * DeviceConstants, an ILogger, a RegInputDataHolder and a TrackingSink. get() resolves the four
 * providers in field order and passes them with the module to the static proxy, which calls the
 * module and rejects null with NullPointerException. All four dependencies are resolved before the
 * module runs, so a failing provider means no tracker is built.
 */
package app.di.providers4;

import com.zalvara.kmm.core.helpers.logging.ILogger;
import device.DeviceConstants;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;
import tracking6.RegPage1Tracker;
import tracking6.TrackingSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the RegPage1Tracker.
 */
public final class CoreRepositoryFactory implements Factory<RegPage1Tracker> {
  private final RegistrationModule module;

  private final Provider<DeviceConstants> serviceProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<RegInputDataHolder> configProvider;

  private final Provider<TrackingSink> dataSourceProvider;

  public CoreRepositoryFactory(RegistrationModule module,
      Provider<DeviceConstants> serviceProvider, Provider<ILogger> loggerProvider,
      Provider<RegInputDataHolder> configProvider, Provider<TrackingSink> dataSourceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static CoreRepositoryFactory create(RegistrationModule module,
      Provider<DeviceConstants> serviceProvider, Provider<ILogger> loggerProvider,
      Provider<RegInputDataHolder> configProvider, Provider<TrackingSink> dataSourceProvider) {
    return new CoreRepositoryFactory(module, serviceProvider, loggerProvider, configProvider, dataSourceProvider);
  }

  /**
   * Parameter order is device constants, logger, input holder, tracking sink, the order in which
   * createRegPage1TrackingWrapper takes them.
   */
  public static RegPage1Tracker proxyProvideCoreRepository(RegistrationModule instance,
      DeviceConstants serviceProvider, ILogger loggerProvider,
      RegInputDataHolder configProvider, TrackingSink dataSourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createRegPage1TrackingWrapper(serviceProvider, loggerProvider, configProvider, dataSourceProvider));
  }

  /**
   * Calls the module again on each invocation; the factory holds only providers.
   */
  @Override
  public RegPage1Tracker get() {
    return proxyProvideCoreRepository(module, serviceProvider.get(), loggerProvider.get(), configProvider.get(), dataSourceProvider.get());
  }
}
