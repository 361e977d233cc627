/*
 * Supplies the CompleteProfileBannerPort binding from
 * MatchesBannerModule.provideCompleteYourProfileCard. get() resolves four providers and routes
 * them through the static provideFeatureFlag, the single place in this file that calls the module,
 * so the graph and any direct caller share its null check. No instance is retained, so any sharing
 * must come from outside this class.
 */
package app.di.provider;

import app.events2.ErrorCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.profile.MemberPreferenceEntryPort;
import app.member.profile.MemberRepository;
import profile.banner2.BannerRepositoryPort;
import profilecompletion.CompleteProfileBannerPort;

import javax.inject.Provider;

public final class FeatureFlagFactory implements Factory<CompleteProfileBannerPort> {
    private final MatchesBannerModule module;
    /**
     * The four providers are tied to module parameters only by position. The constructor,
     * create(), get() and provideFeatureFlag list them in the same order, and a change to one must
     * be mirrored in the others.
     */
    private final Provider<MemberPreferenceEntryPort> preferenceStore;
    private final Provider<BannerRepositoryPort> bannerSource;
    private final Provider<MemberRepository> preferenceCache;
    private final Provider<ErrorCallback> flagSource;

    public FeatureFlagFactory(MatchesBannerModule module, Provider<MemberPreferenceEntryPort> preferenceStore, Provider<BannerRepositoryPort> bannerSource, Provider<MemberRepository> preferenceCache, Provider<ErrorCallback> flagSource) {
        this.module = module;
        this.preferenceStore = preferenceStore;
        this.bannerSource = bannerSource;
        this.preferenceCache = preferenceCache;
        this.flagSource = flagSource;
    }

    public static FeatureFlagFactory create(MatchesBannerModule module, Provider<MemberPreferenceEntryPort> preferenceStore, Provider<BannerRepositoryPort> bannerSource, Provider<MemberRepository> preferenceCache, Provider<ErrorCallback> flagSource) {
        return new FeatureFlagFactory(module, preferenceStore, bannerSource, preferenceCache, flagSource);
    }

    public static CompleteProfileBannerPort provideFeatureFlag(MatchesBannerModule instance, MemberPreferenceEntryPort preferenceStore, BannerRepositoryPort bannerSource, MemberRepository preferenceCache, ErrorCallback flagSource) {
        // The module receives its four dependencies in this order: preference entry port, banner
        // repository port, member repository, error callback. The result passes through
        // Preconditions.checkNotNull.
        return Preconditions.checkNotNull(instance.provideCompleteYourProfileCard(preferenceStore, bannerSource, preferenceCache, flagSource));
    }

    /**
     * Providers are resolved left to right before the module runs, so an exception from any of
     * them stops later ones from being resolved.
     */
    @Override
    public CompleteProfileBannerPort get() {
        return provideFeatureFlag(module, this.preferenceStore.get(), this.bannerSource.get(), this.preferenceCache.get(), this.flagSource.get());
    }
}
