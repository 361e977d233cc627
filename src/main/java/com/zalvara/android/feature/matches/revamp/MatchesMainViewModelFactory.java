/*
 * Dagger factory that builds MatchesListViewModel from twenty Providers. The constructor, or the
 * static create that wraps it, only stores the Providers; nothing is resolved until get runs. get
 * resolves nineteen of them in parameter order and hands the results, plus the ExperimentBucket
 * Provider left unresolved, to newInstance, which calls the view model constructor positionally.
 * Adding, removing or reordering a view model dependency means changing the field list, both
 * constructor-shaped signatures and both argument lists in step.
 */
package com.zalvara.android.feature.matches.revamp;

import com.zalvara.android.data.models.profile.menu.IProfileOption;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.chat.labels.EmailProfileRepository;

import profilemeta.ProfileMetaDataSource;

import app.engagement.ProfileBannerCache;

import app.factory.profile.CalroNoProvider;

import app.location.nearme.ListDividerInserter;

import app.matches.profile2.ProfileGatingFilter;

import app.onboarding.layer.WelcomeLayerChecker;

import app.profile.access.ProfilePolicy;

import app.profile.state2.PaginationState;

import app.events.ViewEventSource;

import matches.swipedemo.SwipeDemoController;

import profile.action.ProfileActionMessageMapper;

import profile.visibility.ProfileVisibilityChecker;

import welvalor.tracking.WelvaLorDetailsTracker;

import settings.SettingsProvider;

import javax.inject.Provider;

public final class MatchesMainViewModelFactory implements dagger.internal.Factory<MatchesListViewModel> {
  /**
   * Resolved into the first view model argument; like every resolved field here, it yields
   * whatever instance its Provider's binding scope gives on each get call.
   */
  private final Provider<ProfileMetaDataSource> profileMetaDataSourceProvider;

  private final Provider<PaginationState> paginationStateProvider;

  /**
   * Holds a Provider of CalroNoProvider; get calls get on it once, so the view model receives the
   * CalroNoProvider and not this Provider.
   */
  private final Provider<CalroNoProvider> calroNoProvider;

  private final Provider<IProfileOption.UseCase> useCaseProvider;

  private final Provider<ProfileActionMessageMapper> messageMapperProvider;

  private final Provider<AppRatingLauncher> appRatingLauncherProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<EmailProfileRepository> emailProfileRepositoryProvider;

  private final Provider<ProfileGatingFilter> profileGatingFilterProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<ViewEventSource> viewEventSourceProvider;

  private final Provider<SwipeDemoController> swipeDemoControllerProvider;

  private final Provider<ProfileVisibilityChecker> profileVisibilityCheckerProvider;

  private final Provider<ListDividerInserter> listDividerInserterProvider;

  private final Provider<WelcomeLayerChecker> welcomeLayerCheckerProvider;

  private final Provider<WelvaLorDetailsTracker> welvaLorDetailsTrackerProvider;

  /**
   * The only dependency passed through unresolved, so MatchesListViewModel can call get on it
   * itself, each time it needs a bucket, rather than holding one fixed value.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<ProfileBannerCache> profileBannerCacheProvider;

  /**
   * Supplies the SettingsProvider that newInstance receives as configRepo.
   */
  private final Provider<SettingsProvider> configRepoProvider;

  private final Provider<ProfilePolicy> profilePolicyProvider;

  /**
   * Argument order is the same as the field order and the view model's parameter order; two
   * Providers of the same type would be swapped silently, since only position connects them.
   */
  public MatchesMainViewModelFactory(Provider<ProfileMetaDataSource> profileMetaDataSourceProvider,
      Provider<PaginationState> paginationStateProvider,
      Provider<CalroNoProvider> calroNoProvider,
      Provider<IProfileOption.UseCase> useCaseProvider,
      Provider<ProfileActionMessageMapper> messageMapperProvider,
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<EmailProfileRepository> emailProfileRepositoryProvider,
      Provider<ProfileGatingFilter> profileGatingFilterProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ViewEventSource> viewEventSourceProvider,
      Provider<SwipeDemoController> swipeDemoControllerProvider,
      Provider<ProfileVisibilityChecker> profileVisibilityCheckerProvider,
      Provider<ListDividerInserter> listDividerInserterProvider,
      Provider<WelcomeLayerChecker> welcomeLayerCheckerProvider,
      Provider<WelvaLorDetailsTracker> welvaLorDetailsTrackerProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<ProfileBannerCache> profileBannerCacheProvider,
      Provider<SettingsProvider> configRepoProvider,
      Provider<ProfilePolicy> profilePolicyProvider) {
    this.profileMetaDataSourceProvider = profileMetaDataSourceProvider;
    this.paginationStateProvider = paginationStateProvider;
    this.calroNoProvider = calroNoProvider;
    this.useCaseProvider = useCaseProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.appRatingLauncherProvider = appRatingLauncherProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.emailProfileRepositoryProvider = emailProfileRepositoryProvider;
    this.profileGatingFilterProvider = profileGatingFilterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.viewEventSourceProvider = viewEventSourceProvider;
    this.swipeDemoControllerProvider = swipeDemoControllerProvider;
    this.profileVisibilityCheckerProvider = profileVisibilityCheckerProvider;
    this.listDividerInserterProvider = listDividerInserterProvider;
    this.welcomeLayerCheckerProvider = welcomeLayerCheckerProvider;
    this.welvaLorDetailsTrackerProvider = welvaLorDetailsTrackerProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.profileBannerCacheProvider = profileBannerCacheProvider;
    this.configRepoProvider = configRepoProvider;
    this.profilePolicyProvider = profilePolicyProvider;
  }

  /**
   * Each call builds a new MatchesListViewModel and calls get on nineteen Providers again, in
   * argument order; any Provider that fails stops construction, and no later Provider in the list
   * is resolved.
   */
  @Override
  public MatchesListViewModel get() {
    return newInstance(profileMetaDataSourceProvider.get(), paginationStateProvider.get(), calroNoProvider.get(), useCaseProvider.get(), messageMapperProvider.get(), appRatingLauncherProvider.get(), preferenceHelperProvider.get(), emailProfileRepositoryProvider.get(), profileGatingFilterProvider.get(), dispatchersProvider.get(), viewEventSourceProvider.get(), swipeDemoControllerProvider.get(), profileVisibilityCheckerProvider.get(), listDividerInserterProvider.get(), welcomeLayerCheckerProvider.get(), welvaLorDetailsTrackerProvider.get(), experimentBucketProvider, profileBannerCacheProvider.get(), configRepoProvider.get(), profilePolicyProvider.get());
  }

  /**
   * Static entry point matching the constructor one for one; it adds nothing but the new call.
   */
  public static MatchesMainViewModelFactory create(
      Provider<ProfileMetaDataSource> profileMetaDataSourceProvider,
      Provider<PaginationState> paginationStateProvider,
      Provider<CalroNoProvider> calroNoProvider,
      Provider<IProfileOption.UseCase> useCaseProvider,
      Provider<ProfileActionMessageMapper> messageMapperProvider,
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<EmailProfileRepository> emailProfileRepositoryProvider,
      Provider<ProfileGatingFilter> profileGatingFilterProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ViewEventSource> viewEventSourceProvider,
      Provider<SwipeDemoController> swipeDemoControllerProvider,
      Provider<ProfileVisibilityChecker> profileVisibilityCheckerProvider,
      Provider<ListDividerInserter> listDividerInserterProvider,
      Provider<WelcomeLayerChecker> welcomeLayerCheckerProvider,
      Provider<WelvaLorDetailsTracker> welvaLorDetailsTrackerProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<ProfileBannerCache> profileBannerCacheProvider,
      Provider<SettingsProvider> configRepoProvider,
      Provider<ProfilePolicy> profilePolicyProvider) {
    return new MatchesMainViewModelFactory(profileMetaDataSourceProvider, paginationStateProvider, calroNoProvider, useCaseProvider, messageMapperProvider, appRatingLauncherProvider, preferenceHelperProvider, emailProfileRepositoryProvider, profileGatingFilterProvider, dispatchersProvider, viewEventSourceProvider, swipeDemoControllerProvider, profileVisibilityCheckerProvider, listDividerInserterProvider, welcomeLayerCheckerProvider, welvaLorDetailsTrackerProvider, experimentBucketProvider, profileBannerCacheProvider, configRepoProvider, profilePolicyProvider);
  }

  /**
   * Builds the view model from values already resolved, skipping all Providers except the
   * ExperimentBucket one, which the view model still takes as a Provider.
   */
  public static MatchesListViewModel newInstance(
      ProfileMetaDataSource profileMetaDataSource, PaginationState paginationState,
      CalroNoProvider calroNoProvider, IProfileOption.UseCase useCase,
      ProfileActionMessageMapper messageMapper, AppRatingLauncher appRatingLauncher,
      IPreferenceHelper preferenceHelper, EmailProfileRepository emailProfileRepository,
      ProfileGatingFilter profileGatingFilter, AppCoroutineDispatchers dispatchers,
      ViewEventSource viewEventSource, SwipeDemoController swipeDemoController,
      ProfileVisibilityChecker profileVisibilityChecker,
      ListDividerInserter listDividerInserter, WelcomeLayerChecker welcomeLayerChecker,
      WelvaLorDetailsTracker welvaLorDetailsTracker,
      Provider<ExperimentBucket> experimentBucketProvider,
      ProfileBannerCache profileBannerCache, SettingsProvider configRepo,
      ProfilePolicy profilePolicy) {
    return new MatchesListViewModel(profileMetaDataSource, paginationState, calroNoProvider, useCase, messageMapper, appRatingLauncher, preferenceHelper, emailProfileRepository, profileGatingFilter, dispatchers, viewEventSource, swipeDemoController, profileVisibilityChecker, listDividerInserter, welcomeLayerChecker, welvaLorDetailsTracker, experimentBucketProvider, profileBannerCache, configRepo, profilePolicy);
  }
}
