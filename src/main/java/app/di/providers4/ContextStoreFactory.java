/*
 * Supplies a DeviceCountryDetector that RegistrationModule.createDeviceCountryDetector builds from
 * an Android Context; SessionUseCaseFactory takes a DeviceCountryDetector, the type produced here.
 */
package app.di.providers4;

import android.content.Context;
import javax.inject.Provider;
import country.DeviceCountryDetector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration DeviceCountryDetector.
 */
public final class ContextStoreFactory implements Factory<DeviceCountryDetector> {
  private final RegistrationModule module;

  private final Provider<Context> contextProvider;

  public ContextStoreFactory(RegistrationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextStoreFactory create(RegistrationModule module,
      Provider<Context> contextProvider) {
    return new ContextStoreFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from createDeviceCountryDetector into
   * NullPointerException.
   */
  public static DeviceCountryDetector proxyProvideContextStore(RegistrationModule instance,
      Context contextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createDeviceCountryDetector(contextProvider));
  }

  /**
   * Resolves the Context provider on every call before delegating.
   */
  @Override
  public DeviceCountryDetector get() {
    return proxyProvideContextStore(module, contextProvider.get());
  }
}
