/*
 * Assigns dependencies to fields of a ProfileDetailsFragment through one static method per field,
 * each taking the fragment and a value and storing the value directly. The methods are
 * independent, check nothing and return nothing, so they can run in any order and a null argument
 * is stored as given. A caller must invoke every method it needs before the fragment reads those
 * fields. Each method's parameter type shows what its field receives.
 */
package profiledetails2;

import androidx.lifecycle.ViewModelProvider;

import app.bluetick.BlueTickLauncherImpl;
import app.di.tracking4.LocalStore;
import app.dispatchers.DispatcherProvider;
import app.profile.card2.ProfileDetailItemViewModel;
import app.tracking.preference.BlueTickTracker;
import app.ui.backpress.AppConfig;
import app.core2.ItemCallback;
import app.notification.contextual.ContextualLayer;

import astro.profile.ui.AstroBottomsheetNavigator;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment;

import lorrimex.CtaTracker;

import adbanner.AdClickSink;

import javax.inject.Provider;

import metadata.MetaDataCreatorList;

import mobileverification.MobileNumberVerificationIntentFactory;

import payment.launch.PaymentLauncher;

import tracking.events.EventHandler;

import images.ImageLoader;

import paystatus.MalePaStatusUsecase;

import subscription.SubscriptionManager;

import profiletracking.ProfileTracker;

import app.inject2.MembersInjector;

/**
 * The fields written here belong to a class in another package, so each must be public; the
 * injector holds no state of its own.
 */
public final class ProfileDetailsFragmentMembersInjector implements MembersInjector<ProfileDetailsFragment> {
  /**
   * Like every method below, this overwrites any earlier value, so a second call leaves the last
   * argument in place.
   */
  public static void injectNavigator(final ProfileDetailsFragment instance, final CtaTracker navigator) {
    instance.navigator = navigator;
  }

  public static void injectProfileRepository(final ProfileDetailsFragment instance,
      final AdClickSink profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectImageLoader(final ProfileDetailsFragment instance,
      final ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectUserSession(final ProfileDetailsFragment instance,
      final DispatcherProvider userSession) {
    instance.userSession = userSession;
  }

  public static void injectAppRatingHelper(final ProfileDetailsFragment instance,
      final AppRatingLauncher appRatingHelper) {
    instance.appRatingHelper = appRatingHelper;
  }

  public static void injectAnalytics(final ProfileDetailsFragment instance,
      final BlueTickTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectGson(final ProfileDetailsFragment instance, final ProfileTracker gson) {
    instance.gson = gson;
  }

  public static void injectMapper(final ProfileDetailsFragment instance,
      final BlueTickLauncherImpl mapper) {
    instance.mapper = mapper;
  }

  public static void injectInteractor(final ProfileDetailsFragment instance,
      final MetaDataCreatorList interactor) {
    instance.interactor = interactor;
  }

  public static void injectConfig(final ProfileDetailsFragment instance, final AppConfig config) {
    instance.config = config;
  }

  public static void injectViewModelFactory(final ProfileDetailsFragment instance,
      final AstroBottomsheetNavigator viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCoordinator(final ProfileDetailsFragment instance,
      final ContextualLayer coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectPreferenceHelper(final ProfileDetailsFragment instance,
      final IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRouter(final ProfileDetailsFragment instance,
      final ItemCallback router) {
    instance.router = router;
  }

  public static void injectTrackingHelper(final ProfileDetailsFragment instance,
      final MalePaStatusUsecase trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectResourceProvider(final ProfileDetailsFragment instance,
      final MobileNumberVerificationIntentFactory resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * The dispatcher field receives a PaymentLauncher, the same type the other injectors in this
   * package store in tracker.
   */
  public static void injectDispatcher(final ProfileDetailsFragment instance,
      final PaymentLauncher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectLocalStore(final ProfileDetailsFragment instance,
      final LocalStore localStore) {
    instance.localStore = localStore;
  }

  public static void injectSubscriptionManager(final ProfileDetailsFragment instance,
      final SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectWebLauncher(final ProfileDetailsFragment instance,
      final EventHandler webLauncher) {
    instance.webLauncher = webLauncher;
  }

  /**
   * Stores a ViewModelProvider.Factory, the androidx type used to create view models, in the field
   * viewModelStoreOwner.
   */
  public static void injectViewModelStoreOwner(final ProfileDetailsFragment instance,
      final ViewModelProvider.Factory viewModelStoreOwner) {
    instance.viewModelStoreOwner = viewModelStoreOwner;
  }

  /**
   * Stores the Provider itself rather than a resolved ProfileDetailItemViewModel, so the fragment
   * calls get when it needs one, and each such call goes back to whatever binding backs the
   * provider.
   */
  public static void injectLazyProvider(final ProfileDetailsFragment instance,
      final Provider<ProfileDetailItemViewModel> lazyProvider) {
    instance.lazyProvider = lazyProvider;
  }
}
