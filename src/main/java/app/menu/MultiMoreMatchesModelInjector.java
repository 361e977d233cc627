/*
 * Sets dependencies on a MultiMoreMatchesModel by writing its fields directly, one static method
 * per field. The target lives in another package, so those fields must be public. Each method
 * stores its argument as given, without null checks, and writes a field no other method touches,
 * so call order does not matter. Several method names don't match the field they fill; go by the
 * assignment.
 */
package app.menu;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.inject2.MembersInjector;
import app.di.config.PrinoVanCompat;
import app.matches.banner.ProfileTypeMapper;
import app.profile.state2.ProfileDataSource;
import app.profile.state2.ProfileDetailIntentFactory;
import payment.launch.PaymentLauncher;

public final class MultiMoreMatchesModelInjector implements MembersInjector<MultiMoreMatchesModel> {
  public static void injectAppRatingHelper(MultiMoreMatchesModel instance,
      AppRatingLauncher appRatingHelper) {
    instance.appRatingLauncher = appRatingHelper;
  }

  /**
   * Sets prinoVan, not a session helper.
   */
  public static void injectSessionHelper(MultiMoreMatchesModel instance,
                                         PrinoVanCompat prinoVan) {
    instance.prinoVan = prinoVan;
  }

  /**
   * Despite its name, stores the PaymentLauncher in paymentLauncher.
   */
  public static void injectMediaHelper(MultiMoreMatchesModel instance,
                                          PaymentLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

  public static void injectAppPreferenceHelper(MultiMoreMatchesModel instance,
      AppPreferenceHelper appPreferenceHelper) {
    instance.appPreferenceHelper = appPreferenceHelper;
  }

  /**
   * This method and injectSecondBucketProvider take the same Provider type, so only the caller's
   * choice of method decides whether a provider lands in bucketProvider or secondBucketProvider.
   */
  public static void injectBucketProvider(MultiMoreMatchesModel instance,
                                          Provider<ExperimentBucket> bucketProvider) {
    instance.bucketProvider = bucketProvider;
  }

  /**
   * Fills profileDetailIntentFactory, whatever the method name suggests.
   */
  public static void injectFeatureFlags(MultiMoreMatchesModel instance,
                                        ProfileDetailIntentFactory profileDetailIntentFactory) {
    instance.profileDetailIntentFactory = profileDetailIntentFactory;
  }

  /**
   * Fills profileDataSource.
   */
  public static void injectConfigRepository(MultiMoreMatchesModel instance,
      ProfileDataSource profileDataSource) {
    instance.profileDataSource = profileDataSource;
  }

  public static void injectSecondBucketProvider(MultiMoreMatchesModel instance,
                                        Provider<ExperimentBucket> bucketProvider) {
    instance.secondBucketProvider = bucketProvider;
  }

  public static void injectTrueViewTracking(MultiMoreMatchesModel instance,
                                            TrueViewTracking trueViewTracking) {
    instance.trueViewTracking = trueViewTracking;
  }

  /**
   * Fills profileTypeMapper.
   */
  public static void injectTrackingHelper(MultiMoreMatchesModel instance,
                                               ProfileTypeMapper profileTypeMapper) {
    instance.profileTypeMapper = profileTypeMapper;
  }
}
