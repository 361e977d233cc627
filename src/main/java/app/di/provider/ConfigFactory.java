/*
 * Supplies NearMeDataSource from MatchesBannerModule.provideListBannerRepo, fed with a
 * LocalStorage resolved on each get(). The static provideConfig holds this file's only call into
 * the module and applies the non-null check, so graph wiring and direct callers behave the same.
 */
package app.di.provider;

import app.engagement.NearMeDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.prefs.LocalStorage;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<NearMeDataSource> {
    private final MatchesBannerModule module;
    private final Provider<LocalStorage> dataSource;

    public ConfigFactory(MatchesBannerModule module, Provider<LocalStorage> dataSource) {
        this.module = module;
        this.dataSource = dataSource;
    }

    public static ConfigFactory create(MatchesBannerModule module, Provider<LocalStorage> dataSource) {
        return new ConfigFactory(module, dataSource);
    }

    public static NearMeDataSource provideConfig(MatchesBannerModule instance, LocalStorage dataSource) {
        return Preconditions.checkNotNull(instance.provideListBannerRepo(dataSource));
    }

    @Override
    public NearMeDataSource get() {
        return provideConfig(module, this.dataSource.get());
    }
}
