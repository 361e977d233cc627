/*
 * Supplies a TrackerManager by collecting eighteen individual trackers and passing them to
 * TrackingModule.provideProfileTrackerGroup. The constructor and create only store Providers.
 * get() calls each of them once, in field order, and hands the results to the static newInstance,
 * which invokes the module and rejects a null result. All the parameter lists share one positional
 * order, so adding or removing a tracker means editing all of them together with the module
 * method.
 */
package app.di.providers2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zalvara.android.feature.rog.idproof.SelfieVerificationTracker;

import app.tracking2.AppLaunchTracker;
import app.tracking2.BannerStoppageTracker;
import app.tracking2.CtaActionTracker;
import app.tracking2.FirebaseTracker;
import app.tracking2.ImageEmptyTracker;
import app.tracking2.ListingMonitoringTracker;
import app.tracking2.MarkAsViewedTracker;
import app.tracking2.MatchesMBTracker;
import app.tracking2.MyZalvaraTapTracker;
import app.tracking2.NotificationOpenedTracker;
import app.tracking2.ProfileEventsBatchTracker;
import app.tracking2.ProfileEventsTracker;
import app.tracking2.ProfileViewRedesignTracker;
import app.tracking2.RatingTracker;
import app.tracking2.ScreenTracker;
import app.tracking2.TrackerManager;
import dagger.internal.Factory;
import di.factories.LocationBasedNearMeTracker;
import rensato.PartnerPrefsSuggestionTracker;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory. It holds no built TrackerManager, so whether callers share one
 * depends on the component that owns this factory.
 */
public final class IdProofFlowFactory implements Factory<TrackerManager> {
  /**
   * Module whose provideProfileTrackerGroup assembles the group. The same instance is used for
   * every get().
   */
  private final TrackingModule module;

  /**
   * Yields a ProfileEventsTracker, the first tracker argument. Field names in this class do not
   * describe the trackers they carry, so match fields to arguments by type and position.
   */
  private final Provider<ProfileEventsTracker> frontProvider;

  private final Provider<ProfileEventsBatchTracker> captureProvider;

  private final Provider<FirebaseTracker> uploadProvider;

  private final Provider<MarkAsViewedTracker> verifyProvider;

  private final Provider<ListingMonitoringTracker> scanProvider;

  private final Provider<NotificationOpenedTracker> validationProvider;

  private final Provider<CtaActionTracker> documentProvider;

  private final Provider<ImageEmptyTracker> imageProvider;

  /**
   * Ninth argument, and the only tracker from the id-proof feature package. The others come from
   * app.tracking2, rensato or di.factories.
   */
  private final Provider<SelfieVerificationTracker> idProofProvider;

  private final Provider<MatchesMBTracker> statusProvider;

  private final Provider<ProfileViewRedesignTracker> resultProvider;

  private final Provider<BannerStoppageTracker> configProvider;

  /**
   * Carries app.tracking2.ScreenTracker. This is a different type from the engagement.tracking
   * ScreenTracker used by ContextPreferenceServiceFactory and ProjectAnalyticsFactory; the import
   * decides which one is bound.
   */
  private final Provider<ScreenTracker> callbackProvider;

  private final Provider<AppLaunchTracker> analyticsProvider;

  private final Provider<RatingTracker> navigationProvider;

  private final Provider<MyZalvaraTapTracker> errorProvider;

  private final Provider<PartnerPrefsSuggestionTracker> stringsProvider;

  /**
   * Last of the eighteen Providers. Its LocationBasedNearMeTracker, from di.factories, is the
   * final argument to provideProfileTrackerGroup.
   */
  private final Provider<LocationBasedNearMeTracker> dialogProvider;

  /**
   * Stores the module and Providers without calling any Provider, so no tracker is built until
   * get(). A null Provider would only fail there.
   */
  public IdProofFlowFactory(TrackingModule module,
      Provider<ProfileEventsTracker> frontProvider,
      Provider<ProfileEventsBatchTracker> captureProvider,
      Provider<FirebaseTracker> uploadProvider,
      Provider<MarkAsViewedTracker> verifyProvider,
      Provider<ListingMonitoringTracker> scanProvider,
      Provider<NotificationOpenedTracker> validationProvider,
      Provider<CtaActionTracker> documentProvider,
      Provider<ImageEmptyTracker> imageProvider,
      Provider<SelfieVerificationTracker> idProofProvider,
      Provider<MatchesMBTracker> statusProvider,
      Provider<ProfileViewRedesignTracker> resultProvider,
      Provider<BannerStoppageTracker> configProvider, Provider<ScreenTracker> callbackProvider,
      Provider<AppLaunchTracker> analyticsProvider, Provider<RatingTracker> navigationProvider,
      Provider<MyZalvaraTapTracker> errorProvider,
      Provider<PartnerPrefsSuggestionTracker> stringsProvider,
      Provider<LocationBasedNearMeTracker> dialogProvider) {
    this.module = module;
    this.frontProvider = frontProvider;
    this.captureProvider = captureProvider;
    this.uploadProvider = uploadProvider;
    this.verifyProvider = verifyProvider;
    this.scanProvider = scanProvider;
    this.validationProvider = validationProvider;
    this.documentProvider = documentProvider;
    this.imageProvider = imageProvider;
    this.idProofProvider = idProofProvider;
    this.statusProvider = statusProvider;
    this.resultProvider = resultProvider;
    this.configProvider = configProvider;
    this.callbackProvider = callbackProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
    this.errorProvider = errorProvider;
    this.stringsProvider = stringsProvider;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Asks every Provider again on each call, so whether trackers are new objects or shared depends
   * on each Provider's scope.
   */
  @Override
  public TrackerManager get() {
    // Java evaluates these arguments left to right, so trackers are obtained in field order. A
    // throwing Provider stops the ones after it from running.
    return newInstance(module, frontProvider.get(), captureProvider.get(), uploadProvider.get(), verifyProvider.get(), scanProvider.get(), validationProvider.get(), documentProvider.get(), imageProvider.get(), idProofProvider.get(), statusProvider.get(), resultProvider.get(), configProvider.get(), callbackProvider.get(), analyticsProvider.get(), navigationProvider.get(), errorProvider.get(), stringsProvider.get(), dialogProvider.get());
  }

  /**
   * Same as the constructor. It returns a new, unresolved factory on each call.
   */
  public static IdProofFlowFactory create(TrackingModule module,
      Provider<ProfileEventsTracker> frontProvider,
      Provider<ProfileEventsBatchTracker> captureProvider,
      Provider<FirebaseTracker> uploadProvider,
      Provider<MarkAsViewedTracker> verifyProvider,
      Provider<ListingMonitoringTracker> scanProvider,
      Provider<NotificationOpenedTracker> validationProvider,
      Provider<CtaActionTracker> documentProvider,
      Provider<ImageEmptyTracker> imageProvider,
      Provider<SelfieVerificationTracker> idProofProvider,
      Provider<MatchesMBTracker> statusProvider,
      Provider<ProfileViewRedesignTracker> resultProvider,
      Provider<BannerStoppageTracker> configProvider, Provider<ScreenTracker> callbackProvider,
      Provider<AppLaunchTracker> analyticsProvider, Provider<RatingTracker> navigationProvider,
      Provider<MyZalvaraTapTracker> errorProvider,
      Provider<PartnerPrefsSuggestionTracker> stringsProvider,
      Provider<LocationBasedNearMeTracker> dialogProvider) {
    return new IdProofFlowFactory(module, frontProvider, captureProvider, uploadProvider, verifyProvider, scanProvider, validationProvider, documentProvider, imageProvider, idProofProvider, statusProvider, resultProvider, configProvider, callbackProvider, analyticsProvider, navigationProvider, errorProvider, stringsProvider, dialogProvider);
  }

  /**
   * Builds the group from already-resolved trackers, skipping the Providers. This is also the path
   * get() takes, so module invocation and the null check live in one place.
   */
  public static TrackerManager newInstance(TrackingModule module,
      ProfileEventsTracker profileEventsTracker,
      ProfileEventsBatchTracker profileEventsBatchTracker, FirebaseTracker firebaseTracker,
      MarkAsViewedTracker markAsViewedTracker,
      ListingMonitoringTracker listingMonitoringTracker,
      NotificationOpenedTracker notificationOpenedTracker, CtaActionTracker ctaActionTracker,
      ImageEmptyTracker imageEmptyTracker, SelfieVerificationTracker selfieVerificationTracker,
      MatchesMBTracker matchesMBTracker, ProfileViewRedesignTracker profileViewRedesignTracker,
      BannerStoppageTracker bannerStoppageTracker, ScreenTracker screenTracker,
      AppLaunchTracker appLaunchTracker, RatingTracker ratingTracker,
      MyZalvaraTapTracker myZalvaraTapTracker,
      PartnerPrefsSuggestionTracker partnerPrefsSuggestionTracker,
      LocationBasedNearMeTracker locationBasedNearMeTracker) {
    // checkNotNullFromProvides throws NullPointerException if provideProfileTrackerGroup returns
    // null, so the graph never receives a null TrackerManager.
    return checkNotNullFromProvides(module.provideProfileTrackerGroup(profileEventsTracker, profileEventsBatchTracker, firebaseTracker, markAsViewedTracker, listingMonitoringTracker, notificationOpenedTracker, ctaActionTracker, imageEmptyTracker, selfieVerificationTracker, matchesMBTracker, profileViewRedesignTracker, bannerStoppageTracker, screenTracker, appLaunchTracker, ratingTracker, myZalvaraTapTracker, partnerPrefsSuggestionTracker, locationBasedNearMeTracker));
  }
}
