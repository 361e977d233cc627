/*
 * Wires the inbox listing with Dagger by binding each inbox contract to a concrete implementation
 * and composing those into the list builder and the view model. Small chains feed each other:
 * ProfileCountStore goes into RedirectionResolver and then into EmptyListRedirectionAdder, and
 * BlueTickEligibility plus an experiment Provider go into BlueTickVisibility and then into
 * InboxBlueTickBanner. The section loader, banner adder, empty-list adder, merger, section
 * inserter and blue-tick banner all meet in InboxSectionedListBuilderImpl, which the view model
 * receives alongside its repositories. No method carries a scope annotation, so Dagger calls each
 * method again for every injection that requests its type.
 */
package app.di.providers5

import app.bluetick.eligibility.BlueTickEligibility
import app.cta.CtaActionLabelMapper
import app.dispatchers.DispatcherProvider
import app.engagement.PageState
import app.engagement.ProfileBannerCache
import app.engagement.ProfileListCountRepository
import app.engagement.contracts.InboxSortProvider
import app.engagement.contracts.NotificationToggle
import app.engagement.contracts.ProfileCountStore
import app.banner.helper.GlobalBroadcastBackport
import app.inbox.listing.InboxBlueTickBanner
import app.inbox.listing.InboxBlueTickBannerUseCase
import app.inbox.listing.EvraToTitle
import app.inbox.listing.InboxSectionedListBuilder
import app.inbox.listing.InboxSectionedListBuilderImpl
import app.inbox.listing.ProfileTypeMapper
import app.inbox.listing.RedirectionResolver
import app.inbox.listing.RedirectionScreenResolver
import app.inbox.listing.RequestTabsProvider
import app.inbox.listing.RequestTitleProvider
import app.member.block.CountRepositoryBackPort
import app.member.profile.MemberRepository
import app.profile.list.PagingState
import app.profile.list.ProfileListStore
import app.profilelist.BannerAdder
import app.profilelist.BannerListAdder
import app.profilelist.DefaultGroupedListMerger
import app.profilelist.EmptyListAdder
import app.profilelist.EmptyListRedirectionAdder
import app.profilelist.InboxSectionsLoader
import app.profilelist.InboxSectionsLoaderContract
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import dagger.Module
import dagger.Provides
import inbox.bluetick.BlueTickVisibility
import inbox.bluetick.InboxPreferenceSource
import inbox.listing.viewmodel.ProfileListingViewModel
import javax.inject.Provider
import profile.banner.ProfileListPopulator
import profile.banner.ProfileSectionInserter
import profile.option.ProfileOptionFactory
import profile.repository.ProfileSource

@Module
class InboxUseCaseModule {
    @Provides
    fun provideEvraToTitle(): EvraToTitle = RequestTitleProvider()

    /**
     * Takes the RedirectionScreenResolver supplied by provideEmptyListRedirectionResolver below,
     * so both bindings must stay in the graph together.
     */
    @Provides
    fun provideEmptyListHelper(
        emptyListRedirectionResolver: RedirectionScreenResolver,
    ): EmptyListAdder = EmptyListRedirectionAdder(emptyListRedirectionResolver)

    @Provides
    fun provideEmptyListRedirectionResolver(
        profileListCountRepoBackPort: ProfileCountStore,
    ): RedirectionScreenResolver = RedirectionResolver(profileListCountRepoBackPort)

    @Provides
    fun provideEndOfListHelper(
        profileListBannerRepo: ProfileBannerCache,
        endOfListItemsHelperUseCase: ProfileListPopulator,
    ): BannerAdder = BannerListAdder(
        profileListBannerRepo,
        endOfListItemsHelperUseCase,
    )

    @Provides
    fun provideHeadingHelper(
        countRepo: ProfileListCountRepository,
        evraToTitle: EvraToTitle,
        memberRepository: MemberRepository,
        inboxPreferencePort: InboxSortProvider,
    ): InboxSectionsLoaderContract = InboxSectionsLoader(
        countRepo,
        evraToTitle,
        memberRepository,
        inboxPreferencePort,
    )

    /**
     * The experiment bucket arrives as a Provider, so BlueTickVisibility gets the bucket only when
     * it calls get(), not when this method runs.
     */
    @Provides
    fun provideBlueTickVerificationPort(
        shouldShowBlueTick: BlueTickEligibility,
        chatInboxBlueTickVerifyExperiment: Provider<ExperimentBucket>,
    ): NotificationToggle  = BlueTickVisibility(shouldShowBlueTick,chatInboxBlueTickVerifyExperiment)

    /**
     * The banner use case sees the blue-tick rules only through NotificationToggle, the
     * BlueTickVisibility instance bound just above.
     */
    @Provides
    fun provideInboxBlueTickBannerUseCase(
        inboxBlueTickVerificationPort: NotificationToggle,
    ): InboxBlueTickBannerUseCase = InboxBlueTickBanner(inboxBlueTickVerificationPort)

    /**
     * Arguments are positional, so they must keep the order of the InboxSectionedListBuilderImpl
     * constructor, and several share similar roles that the compiler separates only by type.
     */
    @Provides
    fun provideInboxItemsAtDynamicPosition(
        separatorHelperUseCase: app.profilelist.GroupedListMerger,
        advertisementBannerUseCase: ProfileSectionInserter,
        endOfListHelperUseCase: BannerAdder,
        emptyListHelperUseCase: EmptyListAdder,
        headingHelperUseCase: InboxSectionsLoaderContract,
        inboxBlueTickBannerUseCase: InboxBlueTickBannerUseCase,
    ): InboxSectionedListBuilder = InboxSectionedListBuilderImpl(
        separatorHelperUseCase,
        advertisementBannerUseCase,
        endOfListHelperUseCase,
        emptyListHelperUseCase,
        headingHelperUseCase,
        inboxBlueTickBannerUseCase,
    )

    /**
     * countRepo and profileListCountRepo both request the same ProfileListCountRepository binding;
     * whether they end up as one instance depends on how that unshown binding is scoped.
     */
    @Provides
    fun provideInboxListUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        globalBroadcastBackport: GlobalBroadcastBackport,
        profilePagerUseCase: ProfileListStore,
        profilePagerShouldLoadChecker: PagingState,
        countRepo: ProfileListCountRepository,
        evraToOptions: ProfileTypeMapper,
        inboxPreferencePort: InboxSortProvider,
        inboxItemsAtDynamicPosition: InboxSectionedListBuilder,
        pageRepo: PageState,
        profileRepository: ProfileListingRepository,
        countRepositoryBackPort: CountRepositoryBackPort,
        profileListCountRepo: ProfileListCountRepository,
        relationshipRepository: ProfileSource,
        profileOptionSelectionUseCaseFactory: ProfileOptionFactory,
        profileActionMessages : CtaActionLabelMapper,
    ): ProfileListingViewModel =
        ProfileListingViewModel(
            appCoroutineDispatchers,
            globalBroadcastBackport,
            profilePagerUseCase,
            profilePagerShouldLoadChecker,
            countRepo,
            evraToOptions,
            inboxPreferencePort,
            inboxItemsAtDynamicPosition,
            pageRepo,
            profileRepository,
            countRepositoryBackPort,
            profileListCountRepo,
            relationshipRepository,
            profileOptionSelectionUseCaseFactory,
            profileActionMessages,
        )

    /**
     * The same preference-backed sort source goes to both the section loader and the view model,
     * each getting its own instance because this method is unscoped.
     */
    @Provides
    fun providePreferencePort(preference: IPreferenceHelper): InboxSortProvider =
        InboxPreferenceSource(preference)

    @Provides
    fun provideEvraToOptions(): ProfileTypeMapper =
        RequestTabsProvider()

    /**
     * GroupedListMerger is written with its full package name because it is not among the imports.
     */
    @Provides
    fun provideSeparatorHelper(): app.profilelist.GroupedListMerger =
        DefaultGroupedListMerger()
}
