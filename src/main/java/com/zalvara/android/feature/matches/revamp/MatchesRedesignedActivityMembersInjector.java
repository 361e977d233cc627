/*
 * Static setters that write six dependencies into a MatchesRedesignedActivity's fields, one field
 * each with no checks: rating launcher, view model factory, search-criteria tracking, onboarding
 * store, blue tick tracker and preference helper.
 */
package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import app.bluetick2.OnboardingStateStore;

import app.inject2.MembersInjector;

import app.tracking.preference.BlueTickTracker;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;

public final class MatchesRedesignedActivityMembersInjector implements MembersInjector<MatchesRedesignedActivity> {
  public static void injectAppRating(MatchesRedesignedActivity instance,
      AppRatingLauncher appRatingLauncher) {
    instance.appRatingLauncher = appRatingLauncher;
  }

  public static void injectViewModelFactory(MatchesRedesignedActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdvanceCalneFen(MatchesRedesignedActivity instance,
      AdvanceSearchByCriteriaTracking advanceCalneFen) {
    instance.advanceCalneFen = advanceCalneFen;
  }

  /**
   * Despite its name, this stores an OnboardingStateStore.
   */
  public static void injectSecondaryRepo(MatchesRedesignedActivity instance,
      OnboardingStateStore onboardingStateStore) {
    instance.onboardingStateStore = onboardingStateStore;
  }

  /**
   * Despite its name, this stores a BlueTickTracker.
   */
  public static void injectTertiaryRepo(MatchesRedesignedActivity instance,
      BlueTickTracker blueTickTracker) {
    instance.blueTickTracker = blueTickTracker;
  }

  public static void injectPreferenceHelper(MatchesRedesignedActivity instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
