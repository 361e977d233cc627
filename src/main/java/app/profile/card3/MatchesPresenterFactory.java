/*
 * Creates GalneRioViewModel instances for dagger from sixteen injected providers. The constructor
 * and create only store the providers. get resolves them and passes the values, by position, to
 * provideMatchesPresenter, which passes them in the same positions to the view model constructor.
 * No values are cached; the only shared state is the set of providers held in final fields.
 */
package app.profile.card3;

import com.zalvara.android.feature.matches.revamp.MatchesViewModel;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import app.banner.promo.AdPacer;
import app.banner.promo.BannerProvider;
import metadata.DefaultMetaData;
import app.experiment.GaldeRixGateImpl;
import app.matches.recent.RecentProfileIdCache;
import app.profile.state2.PaginationState;
import app.swipe.gate.SwipeExperimentGate;
import eventstatus.EventStatusProvider;
import ad.banner.AdBannerHelper;
import checks.PremiumChecker;
import checks.StoppageChecker;
import dagger.internal.Factory;
import settings.SettingsProvider;

/**
 * Builds a new GalneRioViewModel on every get call by resolving all sixteen providers. Whether
 * any dependency is shared between view models depends only on how those providers are scoped.
 */
public final class MatchesPresenterFactory implements Factory<GalneRioViewModel> {
  /**
   * Provider for the first argument, a DefaultMetaData. Like several fields here, its name does
   * not match its type, so the type decides where its value goes.
   */
  private final Provider<DefaultMetaData> matchesRepository;

  private final Provider<PaginationState> useCase;

  private final Provider<AdPacer> experimentGate;

  private final Provider<RecentProfileIdCache> tracker;

  private final Provider<BannerProvider> policy;

  private final Provider<PremiumChecker> premiumChecker;

  private final Provider<StoppageChecker> stoppageChecker;

  /**
   * Supplies a plain CoroutineDispatcher in the eighth slot, kept apart from dispatchers, which
   * holds AppCoroutineDispatchers in the fifteenth slot.
   */
  private final Provider<CoroutineDispatcher> navigator;

  private final Provider<AdBannerHelper> analytics;

  private final Provider<GaldeRixGateImpl> resourceProvider;

  private final Provider<ExperimentBucket> experimentBucket;

  /**
   * Supplies a MatchesViewModel that get resolves on every call and passes as the twelfth
   * argument, so this view model receives another view model as a dependency.
   */
  private final Provider<MatchesViewModel> revampRouter;

  private final Provider<SwipeExperimentGate> imageLoader;

  private final Provider<EventStatusProvider> preferences;

  private final Provider<AppCoroutineDispatchers> dispatchers;

  private final Provider<SettingsProvider> errorMapper;

  /**
   * Only stores the providers, in parameter order, and calls none of them. A null provider is not
   * rejected here and would fail with a NullPointerException at the first get.
   */
  public MatchesPresenterFactory(Provider<DefaultMetaData> matchesRepository,
      Provider<PaginationState> useCase, Provider<AdPacer> experimentGate,
      Provider<RecentProfileIdCache> tracker, Provider<BannerProvider> policy,
      Provider<PremiumChecker> premiumChecker, Provider<StoppageChecker> stoppageChecker,
      Provider<CoroutineDispatcher> navigator, Provider<AdBannerHelper> analytics,
      Provider<GaldeRixGateImpl> resourceProvider, Provider<ExperimentBucket> experimentBucket,
      Provider<MatchesViewModel> revampRouter, Provider<SwipeExperimentGate> imageLoader,
      Provider<EventStatusProvider> preferences, Provider<AppCoroutineDispatchers> dispatchers,
      Provider<SettingsProvider> errorMapper) {
    this.matchesRepository = matchesRepository;
    this.useCase = useCase;
    this.experimentGate = experimentGate;
    this.tracker = tracker;
    this.policy = policy;
    this.premiumChecker = premiumChecker;
    this.stoppageChecker = stoppageChecker;
    this.navigator = navigator;
    this.analytics = analytics;
    this.resourceProvider = resourceProvider;
    this.experimentBucket = experimentBucket;
    this.revampRouter = revampRouter;
    this.imageLoader = imageLoader;
    this.preferences = preferences;
    this.dispatchers = dispatchers;
    this.errorMapper = errorMapper;
  }

  /**
   * Java evaluates the sixteen get calls left to right before provideMatchesPresenter runs. If any
   * provider throws, the later ones are not resolved and no view model is built.
   */
  @Override
  public GalneRioViewModel get() {
    // Arguments must stay in exactly the order of provideMatchesPresenter and the
    // GalneRioViewModel constructor. Several field names do not describe their types, so match
    // each argument by its declared type when reordering.
    return provideMatchesPresenter(matchesRepository.get(), useCase.get(), experimentGate.get(), tracker.get(), policy.get(), premiumChecker.get(), stoppageChecker.get(), navigator.get(), analytics.get(), resourceProvider.get(), experimentBucket.get(), revampRouter.get(), imageLoader.get(), preferences.get(), dispatchers.get(), errorMapper.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters and order. It adds nothing, so
   * both ways of building the factory behave the same.
   */
  public static MatchesPresenterFactory create(Provider<DefaultMetaData> matchesRepository,
      Provider<PaginationState> useCase, Provider<AdPacer> experimentGate,
      Provider<RecentProfileIdCache> tracker, Provider<BannerProvider> policy,
      Provider<PremiumChecker> premiumChecker, Provider<StoppageChecker> stoppageChecker,
      Provider<CoroutineDispatcher> navigator, Provider<AdBannerHelper> analytics,
      Provider<GaldeRixGateImpl> resourceProvider, Provider<ExperimentBucket> experimentBucket,
      Provider<MatchesViewModel> revampRouter, Provider<SwipeExperimentGate> imageLoader,
      Provider<EventStatusProvider> preferences, Provider<AppCoroutineDispatchers> dispatchers,
      Provider<SettingsProvider> errorMapper) {
    return new MatchesPresenterFactory(matchesRepository, useCase, experimentGate, tracker, policy, premiumChecker, stoppageChecker, navigator, analytics, resourceProvider, experimentBucket, revampRouter, imageLoader, preferences, dispatchers, errorMapper);
  }

  /**
   * Takes already resolved instances instead of providers, so it builds one view model without
   * touching any provider. Every call returns a new GalneRioViewModel.
   */
  public static GalneRioViewModel provideMatchesPresenter(DefaultMetaData matchesRepository,
      PaginationState useCase, AdPacer experimentGate, RecentProfileIdCache tracker,
      BannerProvider policy, PremiumChecker premiumChecker, StoppageChecker stoppageChecker,
      CoroutineDispatcher navigator, AdBannerHelper analytics, GaldeRixGateImpl resourceProvider,
      ExperimentBucket experimentBucket, MatchesViewModel revampRouter,
      SwipeExperimentGate imageLoader, EventStatusProvider preferences,
      AppCoroutineDispatchers dispatchers, SettingsProvider errorMapper) {
    return new GalneRioViewModel(matchesRepository, useCase, experimentGate, tracker, policy, premiumChecker, stoppageChecker, navigator, analytics, resourceProvider, experimentBucket, revampRouter, imageLoader, preferences, dispatchers, errorMapper);
  }
}
