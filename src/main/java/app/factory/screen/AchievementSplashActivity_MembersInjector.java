/*
 * Assigns dependencies straight into the fields of an AchievementSplashActivity, with one static
 * method per field. Each method writes a single field and does nothing else, so the caller decides
 * which ones to run and must run them before the activity reads those fields. The method names do
 * not follow the field names: injectSessionManager sets dispatcherProvider and injectNavigator
 * sets trueCallerLogin, so match them by parameter type.
 */
package app.factory.screen;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity;

import core.CoreHelper;
import app.dispatchers.DispatcherProvider;
import app.registration.label.MemberExperimentTracker;
import app.home.ui.MainActivityIntents;
import app.inject2.MembersInjector;
import app.login.api.LoginApi;
import app.truecaller.login.TrueCallerLogin;

public final class AchievementSplashActivity_MembersInjector implements
    MembersInjector<AchievementSplashActivity> {
  /**
   * The activity field is written directly from another package, so it must stay public for this
   * class to compile.
   */
  public static void injectSessionManager(AchievementSplashActivity instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectResourceProvider(AchievementSplashActivity instance,
      GoogleSignInHelper resourceProvider) {
    instance.googleSignInHelper = resourceProvider;
  }

  public static void injectPreferenceStore(AchievementSplashActivity instance,
      MainActivityIntents preferenceStore) {
    instance.mainActivityIntents = preferenceStore;
  }

  public static void injectPersistablePreferences(AchievementSplashActivity instance,
      IPersistablePreferencesHelper persistablePreferences) {
    instance.persistablePreferencesHelper = persistablePreferences;
  }

  public static void injectTracker(AchievementSplashActivity instance,
      LoginApi tracker) {
    instance.loginApi = tracker;
  }

  public static void injectEventTracker(AchievementSplashActivity instance,
      MemberExperimentTracker eventTracker) {
    instance.memberExperimentTracker = eventTracker;
  }

  public static void injectAnalytics(AchievementSplashActivity instance, CoreHelper analytics) {
    instance.coreHelper = analytics;
  }

  public static void injectNavigator(AchievementSplashActivity instance,
      TrueCallerLogin navigator) {
    instance.trueCallerLogin = navigator;
  }

  /**
   * Stores the ViewModelProvider.Factory exactly as given; a null argument is stored as null.
   */
  public static void injectViewModelFactory(AchievementSplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
