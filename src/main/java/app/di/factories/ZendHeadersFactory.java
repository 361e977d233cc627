/*
 * Builds the SoaHeaders binding from DeviceConstants and a source of extra string headers via
 * AppModule.provideSoaHeaders. It follows the same pattern as OrchestrationHeadersFactory:
 * DeviceConstants is resolved in get(), while the Map provider is handed over unresolved, so the
 * module controls when the map is read.
 */
package app.di.factories;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import device.DeviceConstants;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendHeadersFactory implements Factory<SoaHeaders> {
    private final AppModule module;
    private final Provider<DeviceConstants> sourceProvider;
    private final Provider<Map<String, String>> extraHeadersProvider;

    public ZendHeadersFactory(AppModule appModule, Provider<DeviceConstants> provider, Provider<Map<String, String>> provider2) {
        this.module = appModule;
        this.sourceProvider = provider;
        this.extraHeadersProvider = provider2;
    }

    public static ZendHeadersFactory create(AppModule appModule, Provider<DeviceConstants> provider, Provider<Map<String, String>> provider2) {
        return new ZendHeadersFactory(appModule, provider, provider2);
    }

    /**
     * Callers of this static method must pass the map as a Provider; passing it lazily lets the
     * module decide when to read it.
     */
    public static SoaHeaders provideSoaHeaders(AppModule appModule, DeviceConstants deviceConstants, Provider<Map<String, String>> provider) {
        return Preconditions.checkNotNullFromProvides(appModule.provideSoaHeaders(deviceConstants, provider));
    }

    @Override // javax.inject.Provider
    public SoaHeaders get() {
        return provideSoaHeaders(this.module, this.sourceProvider.get(), this.extraHeadersProvider);
    }
}
