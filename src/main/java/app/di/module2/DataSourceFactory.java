/*
 * Produces a RogDigitalIdTracker by resolving a RogDigitalIdTrackerImpl from the injected provider
 * and passing it to the module's provideStopPageTracking. The static provideDataSource serves
 * callers that already hold the implementation; get is that same call fed from the provider.
 */
package app.di.module2;

import javax.inject.Provider;

import rog.digitalid.tracking.RogDigitalIdTracker;
import rog.digitalid.tracking.RogDigitalIdTrackerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<RogDigitalIdTracker> {
    private final ApiModule module;

    private final Provider<RogDigitalIdTrackerImpl> providerOfConfig;

    public DataSourceFactory(ApiModule module, Provider<RogDigitalIdTrackerImpl> providerOfConfig) {
        this.module = module;
        this.providerOfConfig = providerOfConfig;
    }

    public static DataSourceFactory create(ApiModule module, Provider<RogDigitalIdTrackerImpl> providerOfConfig) {
        return new DataSourceFactory(module, providerOfConfig);
    }

    /**
     * Delegates to module.provideStopPageTracking and passes the result through
     * Preconditions.checkNotNull before returning it.
     */
    public static RogDigitalIdTracker provideDataSource(ApiModule module, RogDigitalIdTrackerImpl config) {
        return Preconditions.checkNotNull(module.provideStopPageTracking(config));
    }

    @Override
    public RogDigitalIdTracker get() {
        // If the module returns null, checkNotNull throws a NullPointerException here instead of
        // handing null on to the caller.
        return provideDataSource(module, providerOfConfig.get());
    }
}
