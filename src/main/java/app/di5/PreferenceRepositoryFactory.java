/*
 * Yields a BaseTrackingData by calling NetworkModule.provideDeviceInfo with a DeviceConstants, an
 * IPreferenceHelper and an AuthSession. Each get() call resolves all three from the stored
 * Providers, in that order, and passes them with the module to the static provide method. That
 * method rejects a null result, so a missing module value fails at injection time rather than
 * later.
 */
package app.di5;

import com.zalvara.android.data.preference.IPreferenceHelper;

import tracking.base.BaseTrackingData;

import device.DeviceConstants;

import auth.AuthSession;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceRepositoryFactory implements Factory<BaseTrackingData> {
  private final NetworkModule module;

  /**
   * Supplies the DeviceConstants given as the first module argument.
   */
  private final Provider<DeviceConstants> localSourceProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Supplies the AuthSession given as the last module argument.
   */
  private final Provider<AuthSession> dispatcherProvider;

  public PreferenceRepositoryFactory(NetworkModule module,
      Provider<DeviceConstants> localSourceProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<AuthSession> dispatcherProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static PreferenceRepositoryFactory create(NetworkModule module,
      Provider<DeviceConstants> localSourceProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<AuthSession> dispatcherProvider) {
    return new PreferenceRepositoryFactory(module, localSourceProvider, preferenceHelperProvider, dispatcherProvider);
  }

  public static BaseTrackingData providePreferenceRepository(NetworkModule instance,
      DeviceConstants localSource, IPreferenceHelper preferenceHelper, AuthSession dispatcher) {
    // Turns a null return from provideDeviceInfo into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(localSource, preferenceHelper, dispatcher));
  }

  @Override
  public BaseTrackingData get() {
    return providePreferenceRepository(module, localSourceProvider.get(), preferenceHelperProvider.get(), dispatcherProvider.get());
  }
}
