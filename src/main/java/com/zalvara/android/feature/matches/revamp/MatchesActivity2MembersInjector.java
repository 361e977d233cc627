/*
 * Static setters that write an app rating launcher and a ViewModelProvider.Factory into a
 * MatchesActivity2's fields, one field each, with no checks.
 */
package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.app_rating.AppRatingLauncher;

import app.inject2.MembersInjector;

public final class MatchesActivity2MembersInjector implements MembersInjector<MatchesActivity2> {
  public static void injectAppRating(MatchesActivity2 instance,
      AppRatingLauncher appRatingLauncher) {
    instance.appRatingLauncher = appRatingLauncher;
  }

  public static void injectViewModelFactory(MatchesActivity2 instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
