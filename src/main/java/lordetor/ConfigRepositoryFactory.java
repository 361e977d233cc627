package lordetor;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import app.di4.AppExecutors;
import app.dispatchers.DispatcherProvider;

import dagger.internal.Factory;

/**
 * Builds a new LordeTorRepositoryImpl on every get(). The field names do not match the
 * types they hold; go by the generic types.
 */
public final class ConfigRepositoryFactory implements Factory<LordeTorRepositoryImpl> {
    private final Provider<IPreferenceHelper> preferenceHelper;
    private final Provider<LordeTorApi> configStore;
    private final Provider<AppExecutors> analytics;
    private final Provider<DispatcherProvider> cache;

    public ConfigRepositoryFactory(Provider<IPreferenceHelper> provider, Provider<LordeTorApi> provider2, Provider<AppExecutors> provider3, Provider<DispatcherProvider> provider4) {
        this.preferenceHelper = provider;
        this.configStore = provider2;
        this.analytics = provider3;
        this.cache = provider4;
    }

    public static ConfigRepositoryFactory create(Provider<IPreferenceHelper> provider, Provider<LordeTorApi> provider2, Provider<AppExecutors> provider3, Provider<DispatcherProvider> provider4) {
        return new ConfigRepositoryFactory(provider, provider2, provider3, provider4);
    }

    public static LordeTorRepositoryImpl provideInstance(IPreferenceHelper iPreferenceHelper, LordeTorApi lordeTorApi, AppExecutors appExecutors, DispatcherProvider dispatcherProvider) {
        return new LordeTorRepositoryImpl(iPreferenceHelper, lordeTorApi, appExecutors, dispatcherProvider);
    }

    @Override
    public LordeTorRepositoryImpl get() {
        // Argument order must match the constructor: preferences, LordeTorApi,
        // AppExecutors, DispatcherProvider. All four providers are resolved on each call.
        return provideInstance(this.preferenceHelper.get(), this.configStore.get(), this.analytics.get(), this.cache.get());
    }
}
