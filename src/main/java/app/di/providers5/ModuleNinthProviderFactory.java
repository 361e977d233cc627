/*
 * Builds the ProfileListingViewModel for the inbox listing by resolving fifteen dependencies and
 * passing them, in one fixed order, to the module's provideInboxListUseCase. Three of them are
 * types made by other factories in this package: ProfileTypeMapper by the eleventh,
 * InboxSortProvider by ModulePreferenceProviderFactory and InboxSectionedListBuilder by the
 * eighth. Building this view model can therefore pull in the eighth factory's whole chain of
 * helpers as well. The constructor stores providers only. get() resolves each of them and
 * delegates to the static provideNinthType, which rejects a null result.
 */
package app.di.providers5;

import javax.inject.Provider;

import app.banner.helper.GlobalBroadcastBackport;
import app.cta.CtaActionLabelMapper;
import app.dispatchers.DispatcherProvider;
import app.engagement.PageState;
import app.engagement.ProfileListCountRepository;
import app.engagement.contracts.InboxSortProvider;
import app.inbox.listing.InboxSectionedListBuilder;
import app.inbox.listing.ProfileTypeMapper;
import app.member.block.CountRepositoryBackPort;
import app.profile.list.PagingState;
import app.profile.list.ProfileListStore;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository;
import inbox.listing.viewmodel.ProfileListingViewModel;
import profile.option.ProfileOptionFactory;
import profile.repository.ProfileSource;

public final class ModuleNinthProviderFactory implements dagger.internal.Factory<ProfileListingViewModel> {
  /**
   * Module whose provideInboxListUseCase is invoked on every get(); nothing else is kept between
   * calls.
   */
  private final InboxUseCaseModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<GlobalBroadcastBackport> broadcastBackportProvider;

  private final Provider<ProfileListStore> profileListStoreProvider;

  private final Provider<PagingState> pagingStateProvider;

  /**
   * Has the same type as secondPaymentRouterProvider, so the compiler cannot catch the two being
   * swapped in a create or constructor call; only argument position tells them apart.
   */
  private final Provider<ProfileListCountRepository> paymentRouterProvider;

  private final Provider<ProfileTypeMapper> profileTypeMapperProvider;

  private final Provider<InboxSortProvider> sortProviderProvider;

  /**
   * Yields the type that ModuleEighthProviderFactory builds, so resolving it on each get() may
   * also trigger that factory's six lookups, depending on how it is bound.
   */
  private final Provider<InboxSectionedListBuilder> listBuilderProvider;

  private final Provider<PageState> pageStateProvider;

  private final Provider<ProfileListingRepository> repositoryProvider;

  private final Provider<CountRepositoryBackPort> countRepositoryProvider;

  /**
   * Resolved separately from paymentRouterProvider; whether both return the same instance depends
   * on how the graph binds them.
   */
  private final Provider<ProfileListCountRepository> secondPaymentRouterProvider;

  private final Provider<ProfileSource> profileSourceProvider;

  private final Provider<ProfileOptionFactory> profileOptionFactoryProvider;

  private final Provider<CtaActionLabelMapper> ctaLabelMapperProvider;

  public ModuleNinthProviderFactory(InboxUseCaseModule module,
      Provider<DispatcherProvider> dispatchersProvider, Provider<GlobalBroadcastBackport> broadcastBackportProvider,
      Provider<ProfileListStore> profileListStoreProvider, Provider<PagingState> pagingStateProvider,
      Provider<ProfileListCountRepository> paymentRouterProvider, Provider<ProfileTypeMapper> profileTypeMapperProvider,
      Provider<InboxSortProvider> sortProviderProvider, Provider<InboxSectionedListBuilder> listBuilderProvider,
      Provider<PageState> pageStateProvider, Provider<ProfileListingRepository> repositoryProvider,
      Provider<CountRepositoryBackPort> countRepositoryProvider, Provider<ProfileListCountRepository> secondPaymentRouterProvider,
      Provider<ProfileSource> profileSourceProvider, Provider<ProfileOptionFactory> profileOptionFactoryProvider,
      Provider<CtaActionLabelMapper> ctaLabelMapperProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.broadcastBackportProvider = broadcastBackportProvider;
    this.profileListStoreProvider = profileListStoreProvider;
    this.pagingStateProvider = pagingStateProvider;
    this.paymentRouterProvider = paymentRouterProvider;
    this.profileTypeMapperProvider = profileTypeMapperProvider;
    this.sortProviderProvider = sortProviderProvider;
    this.listBuilderProvider = listBuilderProvider;
    this.pageStateProvider = pageStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.countRepositoryProvider = countRepositoryProvider;
    this.secondPaymentRouterProvider = secondPaymentRouterProvider;
    this.profileSourceProvider = profileSourceProvider;
    this.profileOptionFactoryProvider = profileOptionFactoryProvider;
    this.ctaLabelMapperProvider = ctaLabelMapperProvider;
  }

  @Override
  public ProfileListingViewModel get() {
    // Each of the fifteen providers is resolved on every call, in parameter order. A provider that
    // throws stops the call before the module is reached, and this class caches none of the
    // values.
    return provideNinthType(module, dispatchersProvider.get(), broadcastBackportProvider.get(), profileListStoreProvider.get(), pagingStateProvider.get(), paymentRouterProvider.get(), profileTypeMapperProvider.get(), sortProviderProvider.get(), listBuilderProvider.get(), pageStateProvider.get(), repositoryProvider.get(), countRepositoryProvider.get(), secondPaymentRouterProvider.get(), profileSourceProvider.get(), profileOptionFactoryProvider.get(), ctaLabelMapperProvider.get());
  }

  public static ModuleNinthProviderFactory create(InboxUseCaseModule module,
      Provider<DispatcherProvider> dispatchersProvider, Provider<GlobalBroadcastBackport> broadcastBackportProvider,
      Provider<ProfileListStore> profileListStoreProvider, Provider<PagingState> pagingStateProvider,
      Provider<ProfileListCountRepository> paymentRouterProvider, Provider<ProfileTypeMapper> profileTypeMapperProvider,
      Provider<InboxSortProvider> sortProviderProvider, Provider<InboxSectionedListBuilder> listBuilderProvider,
      Provider<PageState> pageStateProvider, Provider<ProfileListingRepository> repositoryProvider,
      Provider<CountRepositoryBackPort> countRepositoryProvider, Provider<ProfileListCountRepository> secondPaymentRouterProvider,
      Provider<ProfileSource> profileSourceProvider, Provider<ProfileOptionFactory> profileOptionFactoryProvider,
      Provider<CtaActionLabelMapper> ctaLabelMapperProvider) {
    // Argument order must match the constructor exactly. The two ProfileListCountRepository
    // providers share one type and would still compile if exchanged.
    return new ModuleNinthProviderFactory(module, dispatchersProvider, broadcastBackportProvider, profileListStoreProvider, pagingStateProvider, paymentRouterProvider, profileTypeMapperProvider, sortProviderProvider, listBuilderProvider, pageStateProvider, repositoryProvider, countRepositoryProvider, secondPaymentRouterProvider, profileSourceProvider, profileOptionFactoryProvider, ctaLabelMapperProvider);
  }

  /**
   * Forwards every argument to the module in this same order. The two ProfileListCountRepository arguments go
   * in the fifth and twelfth positions.
   */
  public static ProfileListingViewModel provideNinthType(InboxUseCaseModule instance,
      DispatcherProvider dispatchers, GlobalBroadcastBackport broadcastBackport, ProfileListStore profileListStore, PagingState pagingState,
      ProfileListCountRepository paymentRouter, ProfileTypeMapper profileTypeMapper, InboxSortProvider sortProvider, InboxSectionedListBuilder listBuilder,
      PageState pageState, ProfileListingRepository repository, CountRepositoryBackPort countRepository, ProfileListCountRepository secondPaymentRouter,
      ProfileSource profileSource, ProfileOptionFactory profileOptionFactory, CtaActionLabelMapper ctaLabelMapper) {
    // checkNotNullFromProvides turns a null view model from the module into a
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInboxListUseCase(dispatchers, broadcastBackport, profileListStore, pagingState, paymentRouter, profileTypeMapper, sortProvider, listBuilder, pageState, repository, countRepository, secondPaymentRouter, profileSource, profileOptionFactory, ctaLabelMapper));
  }
}
