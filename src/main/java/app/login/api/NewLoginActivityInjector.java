/*
 * Static setters that each write one dependency straight into a field of NewLoginActivity. Each
 * method takes the activity and a value and assigns it without checks. None reads other fields, so
 * they can run in any order, and a repeated call overwrites the earlier value. The activity's
 * fields must be accessible from this package for the assignments to compile. One setter stores a
 * Provider rather than a resolved value, so the activity decides when to obtain its experiment
 * bucket.
 */
package app.login.api;

import app.inject2.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.login.NewLoginActivity;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import adbanner.AdClickSink;
import app.di4.AppExecutors;
import app.factory.screen.GoogleSignInHelper;
import app.session2.LogoutHandler;
import app.tracking2.DeeplinkTracker;
import app.tracking2.TrackerManager;
import app.ondeck.campaign.OnDeckRequestHandler;
import app.myprofile.EditProfileRouter;
import app.home.ui.MainActivityIntents;
import app.state.snapshot.SnapshotStore;
import app.redirect.Base64Codec;
import galderix.GaldeRixLauncher;
import experiment.ExperimentRepository;
import app.registration.label.MemberExperimentTracker;
import lorrimex.CtaTracker;
import app.dispatchers.DispatcherProvider;
import interaction.request.AstroProcessor;
import payment.launch.PaymentLauncher;
import accountsettings.AccountSettingsIntentHandler;

public final class NewLoginActivityInjector implements MembersInjector<NewLoginActivity> {
  /**
   * A null handler is stored as given, like every value these setters receive.
   */
  public static void injectAccountSettingsIntentHandler(NewLoginActivity instance,
      AccountSettingsIntentHandler accountSettingsIntentHandler) {
    instance.accountSettingsIntentHandler = accountSettingsIntentHandler;
  }

  public static void injectCtaTracker(NewLoginActivity instance, CtaTracker ctaTracker) {
    instance.ctaTracker = ctaTracker;
  }

  public static void injectAdClickSink(NewLoginActivity instance, AdClickSink adClickSink) {
    instance.adClickSink = adClickSink;
  }

  public static void injectDispatcherProvider(NewLoginActivity instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectAppExecutors(NewLoginActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectGaldeRixLauncher(NewLoginActivity instance, GaldeRixLauncher galdeRixLauncher) {
    instance.galdeRixLauncher = galdeRixLauncher;
  }

  public static void injectBase64Codec(NewLoginActivity instance, Base64Codec base64Codec) {
    instance.base64Codec = base64Codec;
  }

  public static void injectDeeplinkTracker(NewLoginActivity instance, DeeplinkTracker deeplinkTracker) {
    instance.deeplinkTracker = deeplinkTracker;
  }

  public static void injectEditProfileRouter(NewLoginActivity instance, EditProfileRouter editProfileRouter) {
    instance.editProfileRouter = editProfileRouter;
  }

  public static void injectExperimentRepository(NewLoginActivity instance, ExperimentRepository experimentRepository) {
    instance.experimentRepository = experimentRepository;
  }

  public static void injectGoogleSignInHelper(NewLoginActivity instance, GoogleSignInHelper googleSignInHelper) {
    instance.googleSignInHelper = googleSignInHelper;
  }

  public static void injectMainActivityIntents(NewLoginActivity instance, MainActivityIntents mainActivityIntents) {
    instance.mainActivityIntents = mainActivityIntents;
  }

  /**
   * The helper is typed by its IPreferenceHelper interface, the same type LoginDataSourceFactory
   * supplies to LoginRepositoryImpl.
   */
  public static void injectPreferenceHelper(NewLoginActivity instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Stores a LoginApi, the type that ApiServiceFactory in this package builds.
   */
  public static void injectLoginApi(NewLoginActivity instance, LoginApi loginApi) {
    instance.loginApi = loginApi;
  }

  public static void injectSnapshotStore(NewLoginActivity instance, SnapshotStore snapshotStore) {
    instance.snapshotStore = snapshotStore;
  }

  public static void injectOnDeckRequestHandler(NewLoginActivity instance,
      OnDeckRequestHandler onDeckRequestHandler) {
    instance.onDeckRequestHandler = onDeckRequestHandler;
  }

  public static void injectPaymentLauncher(NewLoginActivity instance, PaymentLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

  public static void injectAstroProcessor(NewLoginActivity instance, AstroProcessor astroProcessor) {
    instance.astroProcessor = astroProcessor;
  }

  public static void injectMemberExperimentTracker(NewLoginActivity instance,
      MemberExperimentTracker memberExperimentTracker) {
    instance.memberExperimentTracker = memberExperimentTracker;
  }

  /**
   * Keeps the Provider itself, so each get on it inside the activity may yield a different
   * ExperimentBucket, unlike the resolved values the other setters store.
   */
  public static void injectExperimentBucketProvider(NewLoginActivity instance,
      Provider<ExperimentBucket> provider) {
    instance.experimentBucketProvider = provider;
  }

  public static void injectTrackerManager(NewLoginActivity instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  /**
   * Stores the ViewModelProvider.Factory, the androidx object that constructs view models when the
   * activity requests them.
   */
  public static void injectViewModelFactory(NewLoginActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
