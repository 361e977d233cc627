/*
 * Builds a LogoutHandler by resolving 26 dependencies (a logger, repositories, DAOs, local
 * storage, session and tracking objects) and passing them, with the held ProfileListModule, to
 * createProfileListPresenter. Construction, through the constructor or the static create, only
 * stores the providers. Each get() resolves them all in declaration order and hands the instances
 * to the static providePresenter, which calls the module and applies the null check. The link
 * between a stored provider and its argument is purely positional, so the field list, the
 * constructor parameters and both argument lists must stay in the same order when a dependency is
 * added or removed.
 */
package app.di.factories3;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import app.engagement.PageState;
import app.engagement.ProfileBannerCache;
import app.engagement.ProfileListCountRepository;

import app.engagement.cache.ProfileSummaryRepository;
import app.engagement.cache.ProfileRepository;
import app.engagement.cache.ProfileTypeRepository;
import app.engagement.cache.ProfileCacheRepository2;
import app.engagement.cache.RenvaNiaRepository;
import app.engagement.cache.MessageRepository;
import app.engagement.cache.ProfileSyncRepository;
import app.engagement.cache.RecommendationRepository;

import horoscope.HoroscopeManglikDao;

import app.logout3.LogoutHandler;
import app.prefs.LocalStorage;
import auth.AuthSession;
import engagement.tracking.ScrollTrackingView;
import app.norsalio.datasource.IxbeNorRepository;
import app.chat.store.MessageDao;
import app.chat.store.EntryDao;
import app.chat.store.ReactionDao;
import app.chat.store.GroupDao;
import storage.dao.RecordDao;
import app.cache.sync.ItemBatchWriter;
import app.profile.sync.ProfileSyncDataSource;
import app.engagement.profile.VelviRoHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<LogoutHandler> {
    /**
     * The ProfileListModule whose createProfileListPresenter does the construction; it is passed
     * as is, not through a provider.
     */
    private final ProfileListModule create;
    /**
     * Supplies the ILogger, the first argument after the module in providePresenter and the first
     * argument of createProfileListPresenter.
     */
    private final Provider<ILogger> loggerProvider;
    private final Provider<ProfileListCountRepository> interactorProvider;
    private final Provider<PageState> repositoryProvider;
    private final Provider<ProfileBannerCache> useCaseProvider;
    /**
     * This field and the next both supply LocalStorage; this one feeds the localStorage parameter
     * and the next feeds localStorage2, and because the types match, the compiler would not catch
     * the two being swapped.
     */
    private final Provider<LocalStorage> cacheProvider;
    /**
     * Filled from the sixth constructor parameter, provider6, and resolved right after
     * cacheProvider in get().
     */
    private final Provider<LocalStorage> sessionCacheProvider;
    private final Provider<AuthSession> navigatorProvider;
    private final Provider<ScrollTrackingView> analyticsProvider;
    private final Provider<IxbeNorRepository> tokenProvider;
    /**
     * Supplies the MessageDao, the tenth argument of createProfileListPresenter; the DAO providers
     * here and below are matched to arguments by position, not by name.
     */
    private final Provider<MessageDao> configProvider;
    private final Provider<EntryDao> settingsProvider;
    /**
     * Worked example of the positional mapping: provider12 is stored here, and its
     * HoroscopeManglikDao becomes the thirteenth argument of providePresenter counting the module,
     * and the twelfth of createProfileListPresenter.
     */
    private final Provider<HoroscopeManglikDao> ratesProvider;
    private final Provider<ReactionDao> flagsProvider;
    private final Provider<RecordDao> stringsProvider;
    /**
     * Supplies the ItemBatchWriter, the type UseCaseFactory also produces, as argument fifteen of
     * createProfileListPresenter.
     */
    private final Provider<ItemBatchWriter> mapperProvider;
    /**
     * Supplies the ProfileTypeRepository, argument sixteen of createProfileListPresenter.
     */
    private final Provider<ProfileTypeRepository> validatorProvider;
    private final Provider<ProfileRepository> formatterProvider;
    /**
     * Supplies the GroupDao, which sits at argument eighteen, between ProfileRepository and
     * ProfileCacheRepository2.
     */
    private final Provider<GroupDao> resourceProvider;
    private final Provider<ProfileCacheRepository2> dataSourceProvider;
    private final Provider<RenvaNiaRepository> localStoreProvider;
    private final Provider<MessageRepository> remoteSourceProvider;
    private final Provider<ProfileSummaryRepository> sanitizerProvider;
    private final Provider<ProfileSyncRepository> trackerProvider;
    private final Provider<RecommendationRepository> clockProvider;
    /**
     * Supplies the ProfileSyncDataSource, argument twenty-five, resolved just before
     * dialogProvider in get().
     */
    private final Provider<ProfileSyncDataSource> errorHandlerProvider;
    /**
     * Supplies the VelviRoHelper, the last of the 26 arguments passed to the module.
     */
    private final Provider<VelviRoHelper> dialogProvider;

    /**
     * Each parameter providerN lands in the Nth field after the module, so the parameter order
     * here decides which dependency each field holds.
     */
    public PresenterFactory(ProfileListModule profileListModule, Provider<ILogger> provider, Provider<ProfileListCountRepository> provider2, Provider<PageState> provider3, Provider<ProfileBannerCache> provider4, Provider<LocalStorage> provider5, Provider<LocalStorage> provider6, Provider<AuthSession> provider7, Provider<ScrollTrackingView> provider8, Provider<IxbeNorRepository> provider9, Provider<MessageDao> provider10, Provider<EntryDao> provider11, Provider<HoroscopeManglikDao> provider12, Provider<ReactionDao> provider13, Provider<RecordDao> provider14, Provider<ItemBatchWriter> provider15, Provider<ProfileTypeRepository> provider16, Provider<ProfileRepository> provider17, Provider<GroupDao> provider18, Provider<ProfileCacheRepository2> provider19, Provider<RenvaNiaRepository> provider20, Provider<MessageRepository> provider21, Provider<ProfileSummaryRepository> provider22, Provider<ProfileSyncRepository> provider23, Provider<RecommendationRepository> provider24, Provider<ProfileSyncDataSource> provider25, Provider<VelviRoHelper> provider26) {
        this.create = profileListModule;
        this.loggerProvider = provider;
        this.interactorProvider = provider2;
        this.repositoryProvider = provider3;
        this.useCaseProvider = provider4;
        this.cacheProvider = provider5;
        this.sessionCacheProvider = provider6;
        this.navigatorProvider = provider7;
        this.analyticsProvider = provider8;
        this.tokenProvider = provider9;
        this.configProvider = provider10;
        this.settingsProvider = provider11;
        this.ratesProvider = provider12;
        this.flagsProvider = provider13;
        this.stringsProvider = provider14;
        this.mapperProvider = provider15;
        this.validatorProvider = provider16;
        this.formatterProvider = provider17;
        this.resourceProvider = provider18;
        this.dataSourceProvider = provider19;
        this.localStoreProvider = provider20;
        this.remoteSourceProvider = provider21;
        this.sanitizerProvider = provider22;
        this.trackerProvider = provider23;
        this.clockProvider = provider24;
        this.errorHandlerProvider = provider25;
        this.dialogProvider = provider26;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same 27 arguments in the same
     * order.
     */
    public static PresenterFactory create(ProfileListModule profileListModule, Provider<ILogger> provider, Provider<ProfileListCountRepository> provider2, Provider<PageState> provider3, Provider<ProfileBannerCache> provider4, Provider<LocalStorage> provider5, Provider<LocalStorage> provider6, Provider<AuthSession> provider7, Provider<ScrollTrackingView> provider8, Provider<IxbeNorRepository> provider9, Provider<MessageDao> provider10, Provider<EntryDao> provider11, Provider<HoroscopeManglikDao> provider12, Provider<ReactionDao> provider13, Provider<RecordDao> provider14, Provider<ItemBatchWriter> provider15, Provider<ProfileTypeRepository> provider16, Provider<ProfileRepository> provider17, Provider<GroupDao> provider18, Provider<ProfileCacheRepository2> provider19, Provider<RenvaNiaRepository> provider20, Provider<MessageRepository> provider21, Provider<ProfileSummaryRepository> provider22, Provider<ProfileSyncRepository> provider23, Provider<RecommendationRepository> provider24, Provider<ProfileSyncDataSource> provider25, Provider<VelviRoHelper> provider26) {
        return new PresenterFactory(profileListModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26);
    }

    /**
     * localStorage and localStorage2 reach createProfileListPresenter in the order received. The
     * result is returned through Preconditions.checkNotNull.
     */
    public static LogoutHandler providePresenter(ProfileListModule profileListModule, ILogger iLogger, ProfileListCountRepository profileListCountRepository, PageState pageState, ProfileBannerCache profileBannerCache, LocalStorage localStorage, LocalStorage localStorage2, AuthSession authSession, ScrollTrackingView scrollTrackingView, IxbeNorRepository ixbeNorRepository, MessageDao messageDao, EntryDao entryDao, HoroscopeManglikDao horoscopeManglikDao, ReactionDao reactionDao, RecordDao recordDao, ItemBatchWriter itemBatchWriter, ProfileTypeRepository profileTypeRepository, ProfileRepository profileRepository, GroupDao groupDao, ProfileCacheRepository2 profileCacheRepository2, RenvaNiaRepository renvaNiaRepository, MessageRepository messageRepository, ProfileSummaryRepository profileSummaryRepository, ProfileSyncRepository profileSyncRepository, RecommendationRepository recommendationRepository, ProfileSyncDataSource profileSyncDataSource, VelviRoHelper velviRoHelper) {
        // If the module returns null, checkNotNull throws a NullPointerException rather than
        // letting a null LogoutHandler through.
        return Preconditions.checkNotNull(profileListModule.createProfileListPresenter(iLogger, profileListCountRepository, pageState, profileBannerCache, localStorage, localStorage2, authSession, scrollTrackingView, ixbeNorRepository, messageDao, entryDao, horoscopeManglikDao, reactionDao, recordDao, itemBatchWriter, profileTypeRepository, profileRepository, groupDao, profileCacheRepository2, renvaNiaRepository, messageRepository, profileSummaryRepository, profileSyncRepository, recommendationRepository, profileSyncDataSource, velviRoHelper));
    }

    @Override
    public LogoutHandler get() {
        // Resolves all 26 providers on every call, left to right; nothing is cached, and if one
        // throws, the providers after it are never queried and no LogoutHandler is built.
        return providePresenter(this.create, this.loggerProvider.get(), this.interactorProvider.get(), this.repositoryProvider.get(), this.useCaseProvider.get(), this.cacheProvider.get(), this.sessionCacheProvider.get(), this.navigatorProvider.get(), this.analyticsProvider.get(), this.tokenProvider.get(), this.configProvider.get(), this.settingsProvider.get(), this.ratesProvider.get(), this.flagsProvider.get(), this.stringsProvider.get(), this.mapperProvider.get(), this.validatorProvider.get(), this.formatterProvider.get(), this.resourceProvider.get(), this.dataSourceProvider.get(), this.localStoreProvider.get(), this.remoteSourceProvider.get(), this.sanitizerProvider.get(), this.trackerProvider.get(), this.clockProvider.get(), this.errorHandlerProvider.get(), this.dialogProvider.get());
    }
}
