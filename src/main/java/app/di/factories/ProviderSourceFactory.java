/*
 * Produces DeviceConstants from the Android Context through AppModule.provideDeviceConstants. Both
 * header factories in this package take DeviceConstants as their first resolved input.
 */
package app.di.factories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import device.DeviceConstants;

import javax.inject.Provider;

public final class ProviderSourceFactory implements Factory<DeviceConstants> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ProviderSourceFactory(AppModule appModule, Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static ProviderSourceFactory create(AppModule appModule, Provider<Context> provider) {
        return new ProviderSourceFactory(appModule, provider);
    }

    public static DeviceConstants provideProviderSource(AppModule appModule, Context context) {
        // If the module returns null, checkNotNullFromProvides throws instead of handing null to
        // the header factories.
        return Preconditions.checkNotNullFromProvides(appModule.provideDeviceConstants(context));
    }

    @Override // javax.inject.Provider
    public DeviceConstants get() {
        return provideProviderSource(this.module, this.contextProvider.get());
    }
}
