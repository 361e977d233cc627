/*
 * Builds ProfileSectionLoader through MatchesBannerModule.provideMemberBanner from a
 * BannerInsertionHelper, a MemberRepository and a ProfileBannerCache. get() resolves the three
 * providers in that order and forwards them to the static provideSectionStatus, where the module
 * runs and its result is null-checked.
 */
package app.di.provider;

import profile.banner.ProfileSectionLoader;
import app.banner.helper.BannerInsertionHelper;
import app.engagement.ProfileBannerCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

public final class SectionStatusFactory implements Factory<ProfileSectionLoader> {
    private final MatchesBannerModule module;
    private final Provider<BannerInsertionHelper> repository;
    /**
     * Order matters only by position: helper, member repository, then cache, in the constructor,
     * create(), get() and the module call alike.
     */
    private final Provider<MemberRepository> preferenceCache;
    private final Provider<ProfileBannerCache> gateway;

    public SectionStatusFactory(MatchesBannerModule module, Provider<BannerInsertionHelper> repository, Provider<MemberRepository> preferenceCache, Provider<ProfileBannerCache> gateway) {
        this.module = module;
        this.repository = repository;
        this.preferenceCache = preferenceCache;
        this.gateway = gateway;
    }

    public static SectionStatusFactory create(MatchesBannerModule module, Provider<BannerInsertionHelper> repository, Provider<MemberRepository> preferenceCache, Provider<ProfileBannerCache> gateway) {
        return new SectionStatusFactory(module, repository, preferenceCache, gateway);
    }

    public static ProfileSectionLoader provideSectionStatus(MatchesBannerModule instance, BannerInsertionHelper repository, MemberRepository preferenceCache, ProfileBannerCache gateway) {
        return Preconditions.checkNotNull(instance.provideMemberBanner(repository, preferenceCache, gateway));
    }

    /**
     * No result is kept, so every get() repeats all three resolutions and one module call.
     */
    @Override
    public ProfileSectionLoader get() {
        return provideSectionStatus(module, this.repository.get(), this.preferenceCache.get(), this.gateway.get());
    }
}
