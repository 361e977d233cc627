/*
 * Assembles the DynamicPositionItems binding from ten list-building collaborators through
 * MatchesBannerModule.provideItemsAtDynamicPosition. Each get() resolves every provider, from the
 * BannerInsertionStep through to the ProfileListLimiter, and passes them in one fixed order to the
 * static provideSectionBundle, which null-checks the module's result. This factory keeps no
 * instance, so each request makes a new module call with newly resolved collaborators, unless the
 * providers or an outer scope supply shared ones.
 */
package app.di.provider;

import profile.banner.BannerInsertionStep;
import profile.banner.InitialListDecorator;
import profile.banner.ListEntryAppender;
import profile.banner.ProfileHeaderInserter;
import profile.banner.ProfileListPopulator;
import profile.banner.ProfilePagerPopulator;
import profile.banner.ProfileSectionInserter;
import profile.banner.ProfileSectionLoader;
import dynamicposition.DynamicPositionItems;
import profile.gating.ProfileListLimiter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profilecompletion.CompleteProfileBannerPort;

import javax.inject.Provider;

public final class SectionBundleFactory implements Factory<DynamicPositionItems> {
    private final MatchesBannerModule module;
    /**
     * The ten provider fields map to module parameters only by position. The constructor,
     * create(), provideSectionBundle and get() all use the order BannerInsertionStep,
     * ProfileSectionLoader, ListEntryAppender, ProfileSectionInserter, ProfileHeaderInserter,
     * ProfileListPopulator, CompleteProfileBannerPort, ProfilePagerPopulator,
     * InitialListDecorator, ProfileListLimiter.
     */
    private final Provider<BannerInsertionStep> profileSource;
    private final Provider<ProfileSectionLoader> chatSource;
    private final Provider<ListEntryAppender> matchSource;
    private final Provider<ProfileSectionInserter> blockSource;
    private final Provider<ProfileHeaderInserter> filterSource;
    private final Provider<ProfileListPopulator> searchSource;
    private final Provider<CompleteProfileBannerPort> bannerSource;
    private final Provider<ProfilePagerPopulator> likeSource;
    private final Provider<InitialListDecorator> viewSource;
    private final Provider<ProfileListLimiter> settingsSource;

    public SectionBundleFactory(MatchesBannerModule module, Provider<BannerInsertionStep> profileSource, Provider<ProfileSectionLoader> chatSource, Provider<ListEntryAppender> matchSource, Provider<ProfileSectionInserter> blockSource, Provider<ProfileHeaderInserter> filterSource, Provider<ProfileListPopulator> searchSource, Provider<CompleteProfileBannerPort> bannerSource, Provider<ProfilePagerPopulator> likeSource, Provider<InitialListDecorator> viewSource, Provider<ProfileListLimiter> settingsSource) {
        this.module = module;
        this.profileSource = profileSource;
        this.chatSource = chatSource;
        this.matchSource = matchSource;
        this.blockSource = blockSource;
        this.filterSource = filterSource;
        this.searchSource = searchSource;
        this.bannerSource = bannerSource;
        this.likeSource = likeSource;
        this.viewSource = viewSource;
        this.settingsSource = settingsSource;
    }

    public static SectionBundleFactory create(MatchesBannerModule module, Provider<BannerInsertionStep> profileSource, Provider<ProfileSectionLoader> chatSource, Provider<ListEntryAppender> matchSource, Provider<ProfileSectionInserter> blockSource, Provider<ProfileHeaderInserter> filterSource, Provider<ProfileListPopulator> searchSource, Provider<CompleteProfileBannerPort> bannerSource, Provider<ProfilePagerPopulator> likeSource, Provider<InitialListDecorator> viewSource, Provider<ProfileListLimiter> settingsSource) {
        return new SectionBundleFactory(module, profileSource, chatSource, matchSource, blockSource, filterSource, searchSource, bannerSource, likeSource, viewSource, settingsSource);
    }

    /**
     * A direct call must supply all ten collaborators already built, and none may be skipped. A
     * null module result throws NullPointerException rather than yielding an empty item set, and
     * adding an input means editing all four places that list them.
     */
    public static DynamicPositionItems provideSectionBundle(MatchesBannerModule instance, BannerInsertionStep profileSource, ProfileSectionLoader chatSource, ListEntryAppender matchSource, ProfileSectionInserter blockSource, ProfileHeaderInserter filterSource, ProfileListPopulator searchSource, CompleteProfileBannerPort bannerSource, ProfilePagerPopulator likeSource, InitialListDecorator viewSource, ProfileListLimiter settingsSource) {
        return Preconditions.checkNotNull(instance.provideItemsAtDynamicPosition(profileSource, chatSource, matchSource, blockSource, filterSource, searchSource, bannerSource, likeSource, viewSource, settingsSource));
    }

    /**
     * Ten provider get() calls run left to right before the module call, so an exception from an
     * early provider leaves the later ones unresolved and the module uncalled.
     */
    @Override
    public DynamicPositionItems get() {
        return provideSectionBundle(module, this.profileSource.get(), this.chatSource.get(), this.matchSource.get(), this.blockSource.get(), this.filterSource.get(), this.searchSource.get(), this.bannerSource.get(), this.likeSource.get(), this.viewSource.get(), this.settingsSource.get());
    }
}
