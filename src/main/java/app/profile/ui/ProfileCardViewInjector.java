/*
 * Setters that fill the dependency fields of a ProfileCardView, one field per static method, each
 * a plain assignment with no null check. The methods share no state and do not depend on each
 * other, so they may run in any order; a field keeps its default until its setter runs, and a
 * second call overwrites the first value.
 */
package app.profile.ui;

import app.profile5.ProfileDetailViewModel;
import app.tracking.preference.BlueTickTracker;
import app.engagement.photorequest.FocUseCase;
import app.inject2.MembersInjector;
import app.photoalbum.PhotoAlbumLauncher;
import astro.profile.ui.AstroBottomsheetNavigator;
import tracking.TrackingDependencies;
import photoalbum.premium.PhotoBelvoRoLauncher;
import payment.launch.PaymentLauncher;
import idverification.IdVerificationWidgets;

import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

/**
 * ProfileCardView lives in another package, so each field written here must be public for these
 * assignments to compile.
 */
public final class ProfileCardViewInjector implements MembersInjector<ProfileCardView> {
  /**
   * The parameter shares its type's name; in the assignment the simple name resolves to the
   * parameter, not the class.
   */
  public static void injectIdVerificationWidgets(ProfileCardView instance,
      IdVerificationWidgets IdVerificationWidgets) {
    instance.idVerificationWidgets = IdVerificationWidgets;
  }

  public static void injectExperimentBucket(ProfileCardView instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectBlueTickTracker(ProfileCardView instance, BlueTickTracker blueTickTracker) {
    instance.blueTickTracker = blueTickTracker;
  }

  public static void injectFocUseCase(ProfileCardView instance, FocUseCase focUseCase) {
    instance.focUseCase = focUseCase;
  }

  public static void injectAstroBottomsheetNavigator(ProfileCardView instance,
      AstroBottomsheetNavigator astroBottomsheetNavigator) {
    instance.astroBottomsheetNavigator = astroBottomsheetNavigator;
  }

  public static void injectPaymentLauncher(ProfileCardView instance, PaymentLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

  public static void injectPhotoAlbumLauncher(ProfileCardView instance, PhotoAlbumLauncher photoAlbumLauncher) {
    instance.photoAlbumLauncher = photoAlbumLauncher;
  }

  public static void injectPhotoBelvoRoLauncher(ProfileCardView instance,
      PhotoBelvoRoLauncher photoBelvoRoLauncher) {
    instance.photoBelvoRoLauncher = photoBelvoRoLauncher;
  }

  public static void injectTrackingDependencies(ProfileCardView instance, TrackingDependencies trackingDependencies) {
    instance.trackingDependencies = trackingDependencies;
  }

  public static void injectProfileDetailViewModel(ProfileCardView instance,
      ProfileDetailViewModel profileDetailViewModel) {
    // The view model is stored as given; this class neither creates nor scopes it.
    instance.profileDetailViewModel = profileDetailViewModel;
  }
}
