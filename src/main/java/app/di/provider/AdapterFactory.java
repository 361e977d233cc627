/*
 * Builds a ProfileListPopulator for Dagger by resolving a ProfileBannerCache from its Provider and
 * handing it to the module's provideEndOfListItemsHelper. The static provideAdapter does the work,
 * and get() and create() only wrap it, so the injection graph and direct callers share one path
 * and one null check.
 */
package app.di.provider;

import profile.banner.ProfileListPopulator;
import app.engagement.ProfileBannerCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterFactory implements Factory<ProfileListPopulator> {
    private final MatchesBannerModule module;
    private final Provider<ProfileBannerCache> gateway;

    public AdapterFactory(MatchesBannerModule module, Provider<ProfileBannerCache> gateway) {
        this.module = module;
        this.gateway = gateway;
    }

    public static AdapterFactory create(MatchesBannerModule module, Provider<ProfileBannerCache> gateway) {
        return new AdapterFactory(module, gateway);
    }

    public static ProfileListPopulator provideAdapter(MatchesBannerModule instance, ProfileBannerCache gateway) {
        return Preconditions.checkNotNull(instance.provideEndOfListItemsHelper(gateway));
    }

    @Override
    public ProfileListPopulator get() {
        // A ProfileBannerCache is requested from the Provider on every call, so whether it is
        // shared depends on that Provider's scoping, not on this class.
        return provideAdapter(module, this.gateway.get());
    }
}
