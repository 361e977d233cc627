/*
 * Builds a ProfileListViewModel from twenty dependencies: each provider is resolved, and the
 * values are forwarded in a fixed positional order to
 * ProfileEngagementModule.provideProfileListUseCase. Field and parameter names mostly do not
 * describe their types, so only the types tell which value is which. The constructor, create,
 * provide and get all take the same sequence of types. Changing one of these lists means changing
 * all four, plus the module method.
 */
package app.di.provider;

import app.banner.helper.GlobalBroadcastBackport;
import app.banner.helper.ProfileEngagementHandler;
import app.engagement.contracts.EligibilityChecker;
import app.cta.CtaActionLabelMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dispatchers.DispatcherProvider;
import dynamicposition.DynamicPositionItems;
import app.engagement.NearMeDataSource;
import app.engagement.PageState;
import app.events2.ErrorCallback;
import profile.gating.ProfileListLimiter;
import app.matches.listing.ProfileListViewModel;
import app.prefs.LocalStorage;
import app.profile.list.PagingState;
import app.profile.list.ProfileListStore;
import profile.option.ProfileOptionFactory;
import profile.repository.ProfileSource;
import engagement.tracking.ScrollTrackingView;
import engagement.swipedemo.MemberFilter;
import engagement.swipedemo.SwipeDemoGate;
import app.tabcount.ProfileTypeCountSource;
import tracking.events.EventHandler;

import javax.inject.Provider;

public final class AppComponentFactory implements Factory<ProfileListViewModel> {
  private final ProfileEngagementModule module;

  /**
   * network supplies the DispatcherProvider, the first value after the module in every argument
   * list.
   */
  private final Provider<DispatcherProvider> network;

  private final Provider<GlobalBroadcastBackport> experimentListener;

  private final Provider<ProfileOptionFactory> cache;

  private final Provider<ProfileListStore> imageLoader;

  /**
   * clock supplies DynamicPositionItems, which provide receives as setup.
   */
  private final Provider<DynamicPositionItems> clock;

  /**
   * bitmaps supplies PagingState, which provide receives as executorProvider.
   */
  private final Provider<PagingState> bitmaps;

  private final Provider<MemberFilter> search;

  private final Provider<SwipeDemoGate> searchFilters;

  private final Provider<LocalStorage> cookies;

  private final Provider<CtaActionLabelMapper> permissions;

  private final Provider<ProfileSource> ads;

  /**
   * experimentSet supplies a ProfileEngagementHandler, the type that ProfileFactory builds.
   */
  private final Provider<ProfileEngagementHandler> experimentSet;

  private final Provider<ErrorCallback> dispatchers;

  private final Provider<EventHandler> sharing;

  private final Provider<ScrollTrackingView> messaging;

  /**
   * matches supplies a ProfileTypeCountSource, the type that SearchFilterFactory builds; provide
   * calls it requestQueueUrl.
   */
  private final Provider<ProfileTypeCountSource> matches;

  private final Provider<EligibilityChecker> experimentStore;

  private final Provider<NearMeDataSource> profileSection;

  private final Provider<PageState> profileSectionConfig;

  private final Provider<ProfileListLimiter> notifications;

  public AppComponentFactory(ProfileEngagementModule module,
      Provider<DispatcherProvider> network,
      Provider<GlobalBroadcastBackport> experimentListener,
      Provider<ProfileOptionFactory> cache, Provider<ProfileListStore> imageLoader,
      Provider<DynamicPositionItems> clock, Provider<PagingState> bitmaps,
      Provider<MemberFilter> search, Provider<SwipeDemoGate> searchFilters,
      Provider<LocalStorage> cookies, Provider<CtaActionLabelMapper> permissions,
      Provider<ProfileSource> ads, Provider<ProfileEngagementHandler> experimentSet,
      Provider<ErrorCallback> dispatchers, Provider<EventHandler> sharing,
      Provider<ScrollTrackingView> messagingProvider, Provider<ProfileTypeCountSource> matches,
      Provider<EligibilityChecker> experimentStore,
      Provider<NearMeDataSource> profileSection, Provider<PageState> profileSectionConfig,
      Provider<ProfileListLimiter> notifications) {
    this.module = module;
    this.network = network;
    this.experimentListener = experimentListener;
    this.cache = cache;
    this.imageLoader = imageLoader;
    this.clock = clock;
    this.bitmaps = bitmaps;
    this.search = search;
    this.searchFilters = searchFilters;
    this.cookies = cookies;
    this.permissions = permissions;
    this.ads = ads;
    this.experimentSet = experimentSet;
    this.dispatchers = dispatchers;
    this.sharing = sharing;
    // Only this constructor parameter is named messagingProvider; create passes its own messaging
    // argument into this position.
    this.messaging = messagingProvider;
    this.matches = matches;
    this.experimentStore = experimentStore;
    this.profileSection = profileSection;
    this.profileSectionConfig = profileSectionConfig;
    this.notifications = notifications;
  }

  /**
   * Forwards the twenty providers to the constructor in the same order without resolving any of
   * them, so no dependency is built until get() runs.
   */
  public static AppComponentFactory create(ProfileEngagementModule module,
      Provider<DispatcherProvider> network,
      Provider<GlobalBroadcastBackport> experimentListener,
      Provider<ProfileOptionFactory> cache, Provider<ProfileListStore> imageLoader,
      Provider<DynamicPositionItems> clock, Provider<PagingState> bitmaps,
      Provider<MemberFilter> search, Provider<SwipeDemoGate> searchFilters,
      Provider<LocalStorage> cookies, Provider<CtaActionLabelMapper> permissions,
      Provider<ProfileSource> ads, Provider<ProfileEngagementHandler> experimentSet,
      Provider<ErrorCallback> dispatchers, Provider<EventHandler> sharing,
      Provider<ScrollTrackingView> messaging, Provider<ProfileTypeCountSource> matches,
      Provider<EligibilityChecker> experimentStore, Provider<NearMeDataSource> profileSection,
      Provider<PageState> profileSectionConfig, Provider<ProfileListLimiter> notifications) {
    return new AppComponentFactory(module, network, experimentListener, cache, imageLoader, clock, bitmaps, search, searchFilters, cookies, permissions, ads, experimentSet, dispatchers, sharing, messaging, matches, experimentStore, profileSection, profileSectionConfig, notifications);
  }

  /**
   * A third naming scheme applies here: url is the ErrorCallback, fetcher the ScrollTrackingView
   * and counter the PageState. The twenty types are distinct, so swapping two unrelated ones fails
   * to compile, while the names give no such protection.
   */
  public static ProfileListViewModel provide(ProfileEngagementModule module,
      DispatcherProvider dispatcher, GlobalBroadcastBackport listener, ProfileOptionFactory request,
      ProfileListStore listRepository, DynamicPositionItems setup, PagingState executorProvider,
      MemberFilter runner, SwipeDemoGate queryFactory, LocalStorage loadingState,
      CtaActionLabelMapper loader, ProfileSource selectedProfile,
      ProfileEngagementHandler cacheBuster, ErrorCallback url, EventHandler headerInterceptor,
      ScrollTrackingView fetcher, ProfileTypeCountSource requestQueueUrl,
      EligibilityChecker pauseScroll, NearMeDataSource fontConfigLoader, PageState counter,
      ProfileListLimiter requestPredicate) {
    // A null from provideProfileListUseCase becomes a NullPointerException here instead of being
    // returned to the requester.
    return Preconditions.checkNotNullFromProvides(module.provideProfileListUseCase(dispatcher, listener, request, listRepository, setup, executorProvider, runner, queryFactory, loadingState, loader, selectedProfile, cacheBuster, url, headerInterceptor, fetcher, requestQueueUrl, pauseScroll, fontConfigLoader, counter, requestPredicate));
  }

  @Override
  public ProfileListViewModel get() {
    // Each call resolves all twenty providers left to right and builds a fresh view model. If any
    // provider throws, the later ones are never asked and nothing is built. Whether the
    // dependencies are shared across calls depends on how each provider is scoped.
    return provide(module, network.get(), experimentListener.get(), cache.get(), imageLoader.get(), clock.get(), bitmaps.get(), search.get(), searchFilters.get(), cookies.get(), permissions.get(), ads.get(), experimentSet.get(), dispatchers.get(), sharing.get(), messaging.get(), matches.get(), experimentStore.get(), profileSection.get(), profileSectionConfig.get(), notifications.get());
  }
}
