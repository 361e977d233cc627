/*
 * Builds ProfileSectionInserter from three collaborators via
 * MatchesBannerModule.provideAdvertisementBanner: a BannerInsertionHelper, a ProfileBannerCache
 * and a Predicate. get() resolves them in that order and delegates to the static
 * provideMatchesSection, which applies the null check; create() and the constructor only store
 * references.
 */
package app.di.provider;

import profile.banner.ProfileSectionInserter;
import app.banner.helper.BannerInsertionHelper;
import app.engagement.contracts.Predicate;
import app.engagement.ProfileBannerCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchesSectionFactory implements Factory<ProfileSectionInserter> {
    private final MatchesBannerModule module;
    private final Provider<BannerInsertionHelper> repository;
    private final Provider<ProfileBannerCache> gateway;
    private final Provider<Predicate> source;

    public MatchesSectionFactory(MatchesBannerModule module, Provider<BannerInsertionHelper> repository, Provider<ProfileBannerCache> gateway, Provider<Predicate> source) {
        this.module = module;
        this.repository = repository;
        this.gateway = gateway;
        this.source = source;
    }

    /**
     * Direct callers bypass the providers and must supply already-built arguments in the order
     * helper, cache, predicate; a null module result throws NullPointerException.
     */
    public static ProfileSectionInserter provideMatchesSection(MatchesBannerModule instance, BannerInsertionHelper repository, ProfileBannerCache gateway, Predicate source) {
        return Preconditions.checkNotNull(instance.provideAdvertisementBanner(repository, gateway, source));
    }

    public static MatchesSectionFactory create(MatchesBannerModule module, Provider<BannerInsertionHelper> repository, Provider<ProfileBannerCache> gateway, Provider<Predicate> source) {
        return new MatchesSectionFactory(module, repository, gateway, source);
    }

    @Override
    public ProfileSectionInserter get() {
        return provideMatchesSection(module, this.repository.get(), this.gateway.get(), this.source.get());
    }
}
