/*
 * Supplies the ProfileModuleProvider binding by passing a resolved BannerInsertionHelper to the
 * module's asBannerHelper. get() pulls the helper from its Provider each time and routes it
 * through the static provideBannerFeature, which rejects a null module result with
 * NullPointerException.
 */
package app.di.provider;

import app.banner.helper.BannerInsertionHelper;
import app.engagement.contracts.ProfileModuleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerFeatureFactory implements Factory<ProfileModuleProvider> {
    private final MatchesBannerModule module;
    private final Provider<BannerInsertionHelper> repository;

    public BannerFeatureFactory(MatchesBannerModule module, Provider<BannerInsertionHelper> repository) {
        this.module = module;
        this.repository = repository;
    }

    public static ProfileModuleProvider provideBannerFeature(MatchesBannerModule instance, BannerInsertionHelper repository) {
        return Preconditions.checkNotNull(instance.asBannerHelper(repository));
    }

    public static BannerFeatureFactory create(MatchesBannerModule module, Provider<BannerInsertionHelper> repository) {
        return new BannerFeatureFactory(module, repository);
    }

    /**
     * No result is cached here, so each call yields whatever asBannerHelper returns for a freshly
     * resolved helper.
     */
    @Override
    public ProfileModuleProvider get() {
        return provideBannerFeature(module, this.repository.get());
    }
}
