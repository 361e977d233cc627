/*
 * Wires a presenter into the dependency graph in three steps. Construction and create store the
 * Providers; get() resolves them left to right and calls newInstance; newInstance hands the
 * objects to the module and turns a null result into a NullPointerException. newInstance can also
 * be called directly with concrete objects, skipping the Providers entirely. Of its eleven
 * dependency types, it shares only DispatcherProvider and EventHandler with the other two
 * engagement factories.
 */
package engagement.factory;

import app.engagement.PageState;

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository;

import javax.inject.Provider;

import app.profile.card2.RenvaNiaPresenter;

import profile.banner.ProfileListPopulator;

import app.banner.helper.GlobalBroadcastBackport;
import app.profile.list.ProfileListStore;
import app.profile.list.PagingState;
import app.dispatchers.DispatcherProvider;
import rendatix.AlneLixEligibilityChecker;
import app.member.profile.MemberPreferenceEntryPort;
import tracking.events.EventHandler;
import profile.gating.ProfileListLimiter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a RenvaNiaPresenter through
 * EngagementModule.INSTANCE.provideEngagementService. Each get() resolves all eleven providers and
 * creates a new presenter; no instance is kept here.
 */
public final class EngagementServiceFactory implements Factory<RenvaNiaPresenter> {
  /**
   * Like every field here, this holds the Provider rather than the resolved object, so the lookup
   * is deferred until get().
   */
  private final Provider<GlobalBroadcastBackport> globalBroadcastBackportProvider;

  private final Provider<ProfileListStore> profileListStoreProvider;

  /**
   * The only dependency imported from a com.* package. It is passed third, right after the list
   * store.
   */
  private final Provider<ProfileListingRepository> profileListingRepositoryProvider;

  /**
   * PagingState and PageState, in the next field, are separate types from separate packages
   * (app.profile.list and app.engagement). They sit in adjacent argument slots, so mixing them up
   * is easy when editing.
   */
  private final Provider<PagingState> pagingStateProvider;

  private final Provider<PageState> pageStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Distinct from ProfileListLimiter, held by the last field. Both are passed as separate
   * arguments, seventh and eleventh.
   */
  private final Provider<AlneLixEligibilityChecker> alneLixEligibilityCheckerProvider;

  private final Provider<MemberPreferenceEntryPort> memberPreferenceEntryPortProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<ProfileListPopulator> profileListPopulatorProvider;

  private final Provider<ProfileListLimiter> profileListLimiterProvider;

  /**
   * Assigns the eleven Providers without null checks. A missing one fails only at get() time, with
   * a NullPointerException.
   */
  public EngagementServiceFactory(Provider<GlobalBroadcastBackport> globalBroadcastBackportProvider,
      Provider<ProfileListStore> profileListStoreProvider,
      Provider<ProfileListingRepository> profileListingRepositoryProvider,
      Provider<PagingState> pagingStateProvider, Provider<PageState> pageStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AlneLixEligibilityChecker> alneLixEligibilityCheckerProvider,
      Provider<MemberPreferenceEntryPort> memberPreferenceEntryPortProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<ProfileListPopulator> profileListPopulatorProvider,
      Provider<ProfileListLimiter> profileListLimiterProvider) {
    this.globalBroadcastBackportProvider = globalBroadcastBackportProvider;
    this.profileListStoreProvider = profileListStoreProvider;
    this.profileListingRepositoryProvider = profileListingRepositoryProvider;
    this.pagingStateProvider = pagingStateProvider;
    this.pageStateProvider = pageStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.alneLixEligibilityCheckerProvider = alneLixEligibilityCheckerProvider;
    this.memberPreferenceEntryPortProvider = memberPreferenceEntryPortProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.profileListPopulatorProvider = profileListPopulatorProvider;
    this.profileListLimiterProvider = profileListLimiterProvider;
  }

  /**
   * Static factory that only forwards its eleven Providers, in unchanged order, to the
   * constructor.
   */
  public static EngagementServiceFactory create(
      Provider<GlobalBroadcastBackport> globalBroadcastBackportProvider,
      Provider<ProfileListStore> profileListStoreProvider,
      Provider<ProfileListingRepository> profileListingRepositoryProvider,
      Provider<PagingState> pagingStateProvider, Provider<PageState> pageStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AlneLixEligibilityChecker> alneLixEligibilityCheckerProvider,
      Provider<MemberPreferenceEntryPort> memberPreferenceEntryPortProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<ProfileListPopulator> profileListPopulatorProvider,
      Provider<ProfileListLimiter> profileListLimiterProvider) {
    return new EngagementServiceFactory(globalBroadcastBackportProvider, profileListStoreProvider, profileListingRepositoryProvider, pagingStateProvider, pageStateProvider, dispatcherProvider, alneLixEligibilityCheckerProvider, memberPreferenceEntryPortProvider, eventHandlerProvider, profileListPopulatorProvider, profileListLimiterProvider);
  }

  /**
   * The parameter order here defines the call order into provideEngagementService, so adding or
   * moving a dependency means changing this method, create, the constructor and get() together.
   */
  public static RenvaNiaPresenter newInstance(
      GlobalBroadcastBackport globalBroadcastBackport, ProfileListStore profileListStore,
      ProfileListingRepository profileListingRepository, PagingState pagingState,
      PageState pageState, DispatcherProvider dispatcherProvider,
      AlneLixEligibilityChecker alneLixEligibilityChecker,
      MemberPreferenceEntryPort memberPreferenceEntryPort, EventHandler eventHandler,
      ProfileListPopulator profileListPopulator, ProfileListLimiter profileListLimiter) {
    // The module result is passed through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(EngagementModule.INSTANCE.provideEngagementService(globalBroadcastBackport, profileListStore, profileListingRepository, pagingState, pageState, dispatcherProvider, alneLixEligibilityChecker, memberPreferenceEntryPort, eventHandler, profileListPopulator, profileListLimiter));
  }

  /**
   * Each argument's Provider is asked in turn from left to right. An exception from any one of
   * them aborts the call before the module runs.
   */
  @Override
  public RenvaNiaPresenter get() {
    // Nothing resolved is kept, so every call repeats all eleven lookups and the module call.
    return newInstance(globalBroadcastBackportProvider.get(), profileListStoreProvider.get(), profileListingRepositoryProvider.get(), pagingStateProvider.get(), pageStateProvider.get(), dispatcherProvider.get(), alneLixEligibilityCheckerProvider.get(), memberPreferenceEntryPortProvider.get(), eventHandlerProvider.get(), profileListPopulatorProvider.get(), profileListLimiterProvider.get());
  }
}
