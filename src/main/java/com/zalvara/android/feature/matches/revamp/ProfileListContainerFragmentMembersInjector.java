/*
 * Static setters that each copy one dependency into its own field of a
 * ProfileListContainerFragment, with no checks or ordering needs, and store null as given. Many
 * method names differ from the type and field they set, so the parameter type is the guide when
 * wiring. ExperimentBucket appears as one Provider, resolved on each later get call, and three
 * instances fixed at injection time in experimentBucket, experimentBucketSecondary and
 * experimentBucketThird.
 */
package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.MembersInjector;

import app.onboarding.layer.WelcomeLayerChecker;

import app.search.routing.SearchActivityIntentFactory;

import app.tabcount.ProfileTypeCountSource;

import app.verification.EmailVerificationLayerLauncher;

import app.verification.state.VerificationStatusResolver;

import app.verification.ui.BecomeVerifiedMemberLayerLauncher;

import app.bluetick2.OnboardingStateStore;

import app.inbox.card.ExperimentVariant;

import app.matches.tabs.MatchesTabsProvider;

import app.swipe.gate.SwipeExperimentGate;

import galderix.GaldeRixLauncher;

import tracking2.TabTrackingRouter;

import tracking7.MenuScreenTracker;

import galravo.GalraVoStatusUsecase;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking;
import com.zalvara.android.feature.main.bottomNav.BottomNavTracking;
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class ProfileListContainerFragmentMembersInjector implements MembersInjector<ProfileListContainerFragment> {
  /**
   * Despite its name, this stores a GaldeRixLauncher.
   */
  public static void injectPrimaryRepo(ProfileListContainerFragment instance,
      GaldeRixLauncher galdeRixLauncher) {
    instance.galdeRixLauncher = galdeRixLauncher;
  }

  public static void injectViewModelFactory(ProfileListContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Despite its name, this stores an EmailVerificationLayerLauncher.
   */
  public static void injectNavigator(ProfileListContainerFragment instance,
      EmailVerificationLayerLauncher emailVerificationLayerLauncher) {
    instance.emailVerificationLayerLauncher = emailVerificationLayerLauncher;
  }

  /**
   * Despite its name, this stores a VerificationStatusResolver.
   */
  public static void injectConfigRepo(ProfileListContainerFragment instance,
      VerificationStatusResolver verificationStatusResolver) {
    instance.verificationStatusResolver = verificationStatusResolver;
  }

  /**
   * Despite its name, this stores a BecomeVerifiedMemberLayerLauncher.
   */
  public static void injectSecondaryFactory(ProfileListContainerFragment instance,
      BecomeVerifiedMemberLayerLauncher becomeVerifiedMemberLayerLauncher) {
    instance.becomeVerifiedMemberLayerLauncher = becomeVerifiedMemberLayerLauncher;
  }

  public static void injectExperimentBucket(ProfileListContainerFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  /**
   * Keeps the Provider rather than a value, unlike the three bucket instance setters.
   */
  public static void injectExperimentBucketProvider(ProfileListContainerFragment instance,
      Provider<ExperimentBucket> experimentBucketProvider) {
    instance.experimentBucketProvider = experimentBucketProvider;
  }

  public static void injectExperimentBucketSecondary(ProfileListContainerFragment instance,
      ExperimentBucket experimentBucketSecondary) {
    instance.experimentBucketSecondary = experimentBucketSecondary;
  }

  public static void injectInboxEndStateTracking(ProfileListContainerFragment instance,
      InboxEndStateTracking inboxEndStateTracking) {
    instance.inboxEndStateTracking = inboxEndStateTracking;
  }

  /**
   * Despite its name, this stores an ExperimentVariant.
   */
  public static void injectJourney(ProfileListContainerFragment instance,
      ExperimentVariant experimentVariant) {
    instance.experimentVariant = experimentVariant;
  }

  /**
   * Despite its name, this stores a ProfileTypeCountSource.
   */
  public static void injectBannerRepo(ProfileListContainerFragment instance,
      ProfileTypeCountSource profileTypeCountSource) {
    instance.profileTypeCountSource = profileTypeCountSource;
  }

  /**
   * Despite its name, this stores a SwipeExperimentGate.
   */
  public static void injectNavigationRepo(ProfileListContainerFragment instance,
      SwipeExperimentGate swipeExperimentGate) {
    instance.swipeExperimentGate = swipeExperimentGate;
  }

  /**
   * Despite its name, this stores a MatchesTabsProvider.
   */
  public static void injectDispatcher(ProfileListContainerFragment instance,
      MatchesTabsProvider matchesTabsProvider) {
    instance.matchesTabsProvider = matchesTabsProvider;
  }

  public static void injectPreferenceHelper(ProfileListContainerFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectBottomNavTracking(ProfileListContainerFragment instance,
      BottomNavTracking bottomNavTracking) {
    instance.bottomNavTracking = bottomNavTracking;
  }

  public static void injectNearMeTracking(ProfileListContainerFragment instance,
      LocationBasedNearMeTracking locationBasedNearMeTracking) {
    instance.locationBasedNearMeTracking = locationBasedNearMeTracking;
  }

  /**
   * Despite its name, this stores a SearchActivityIntentFactory.
   */
  public static void injectCalneFen(ProfileListContainerFragment instance,
      SearchActivityIntentFactory searchActivityIntentFactory) {
    instance.searchActivityIntentFactory = searchActivityIntentFactory;
  }

  /**
   * Despite its name, this stores a WelcomeLayerChecker.
   */
  public static void injectFeatureRepo(ProfileListContainerFragment instance,
      WelcomeLayerChecker welcomeLayerChecker) {
    instance.welcomeLayerChecker = welcomeLayerChecker;
  }

  /**
   * Despite its name, this stores a MenuScreenTracker.
   */
  public static void injectListPresenter(ProfileListContainerFragment instance,
      MenuScreenTracker menuScreenTracker) {
    instance.menuScreenTracker = menuScreenTracker;
  }

  public static void injectExperimentBucketThird(ProfileListContainerFragment instance,
      ExperimentBucket experimentBucketThird) {
    instance.experimentBucketThird = experimentBucketThird;
  }

  /**
   * Stores an OnboardingStateStore into onboardingStateStore.
   */
  public static void injectRepo(ProfileListContainerFragment instance,
      OnboardingStateStore onboardingStateStore) {
    instance.onboardingStateStore = onboardingStateStore;
  }

  /**
   * Despite its name, this stores a TabTrackingRouter.
   */
  public static void injectItemFactory(ProfileListContainerFragment instance,
      TabTrackingRouter tabTrackingRouter) {
    instance.tabTrackingRouter = tabTrackingRouter;
  }

  /**
   * Despite its name, this stores a GalraVoStatusUsecase.
   */
  public static void injectAnalytics(ProfileListContainerFragment instance,
      GalraVoStatusUsecase galraVoStatusUsecase) {
    instance.galraVoStatusUsecase = galraVoStatusUsecase;
  }
}
