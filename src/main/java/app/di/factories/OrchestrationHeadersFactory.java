/*
 * Assembles OrchestrationHeaders from DeviceConstants and a source of extra string headers. get()
 * resolves DeviceConstants right away but passes the Map provider itself, unresolved, to
 * AppModule.provideOrchestrationHeaders, so the map is produced only when, and as often as, the
 * module calls it.
 */
package app.di.factories;

import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders;

import device.DeviceConstants;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrchestrationHeadersFactory implements Factory<OrchestrationHeaders> {
    private final AppModule module;
    private final Provider<DeviceConstants> headerSourceProvider;
    private final Provider<Map<String, String>> extraHeadersProvider;

    public OrchestrationHeadersFactory(AppModule appModule, Provider<DeviceConstants> provider, Provider<Map<String, String>> provider2) {
        this.module = appModule;
        this.headerSourceProvider = provider;
        this.extraHeadersProvider = provider2;
    }

    public static OrchestrationHeadersFactory create(AppModule appModule, Provider<DeviceConstants> provider, Provider<Map<String, String>> provider2) {
        return new OrchestrationHeadersFactory(appModule, provider, provider2);
    }

    /**
     * The map arrives as a Provider, so callers of this static method must supply a provider, not
     * a ready map.
     */
    public static OrchestrationHeaders provideOrchestrationHeaders(AppModule appModule, DeviceConstants deviceConstants, Provider<Map<String, String>> provider) {
        return Preconditions.checkNotNullFromProvides(appModule.provideOrchestrationHeaders(deviceConstants, provider));
    }

    @Override // javax.inject.Provider
    public OrchestrationHeaders get() {
        // Only the DeviceConstants provider is called here; if the module reads the map later,
        // each read may return a different map.
        return provideOrchestrationHeaders(this.module, this.headerSourceProvider.get(), this.extraHeadersProvider);
    }
}
