/*
 * Writes dependencies straight into a RevampMultiMoreMatchesModel's fields, one static method per
 * field. It covers the same fields as the non-revamp injector plus a HomepageRevampTracker. The
 * target is in another package, so these fields must be public. Arguments are stored as given with
 * no null checks, and each method writes its own field, so the calls can come in any order. Method
 * names often differ from the fields they set.
 */
package app.menu;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.dashboard.epoxy.RevampMultiMoreMatchesModel;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.inject2.MembersInjector;
import app.di.config.PrinoVanCompat;
import app.profile.state2.ProfileDataSource;
import app.profile.state2.ProfileDetailIntentFactory;
import app.matches.banner.ProfileTypeMapper;
import matches.helpers.HomepageRevampTracker;
import payment.launch.PaymentLauncher;

public final class RevampMultiMoreMatchesModelInjector implements MembersInjector<RevampMultiMoreMatchesModel> {
  public static void injectAppRatingHelper(RevampMultiMoreMatchesModel instance,
      AppRatingLauncher appRatingHelper) {
    instance.appRatingLauncher = appRatingHelper;
  }

  /**
   * Sets prinoVan, not a session helper.
   */
  public static void injectSessionHelper(RevampMultiMoreMatchesModel instance,
                                         PrinoVanCompat prinoVan) {
    instance.prinoVan = prinoVan;
  }

  /**
   * Stores the HomepageRevampTracker in homepageRevampTracker; the method name does not describe
   * that field.
   */
  public static void injectListHelper(RevampMultiMoreMatchesModel instance,
                                                HomepageRevampTracker homepageRevampTracker) {
    instance.homepageRevampTracker = homepageRevampTracker;
  }
  /**
   * Fills paymentLauncher.
   */
  public static void injectMediaHelper(RevampMultiMoreMatchesModel instance,
                                       PaymentLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

  public static void injectAppPreferenceHelper(RevampMultiMoreMatchesModel instance,
      AppPreferenceHelper appPreferenceHelper) {
    instance.appPreferenceHelper = appPreferenceHelper;
  }

  /**
   * Shares its parameter type with injectSecondBucketProvider, so swapping the two calls would
   * swap bucketProvider and secondBucketProvider without any compile error.
   */
  public static void injectBucketProvider(RevampMultiMoreMatchesModel instance,
                                          Provider<ExperimentBucket> bucketProvider) {
    instance.bucketProvider = bucketProvider;
  }

  /**
   * Fills profileDetailIntentFactory.
   */
  public static void injectFeatureFlags(RevampMultiMoreMatchesModel instance,
                                        ProfileDetailIntentFactory profileDetailIntentFactory) {
    instance.profileDetailIntentFactory = profileDetailIntentFactory;
  }

  /**
   * Fills profileDataSource.
   */
  public static void injectConfigRepository(RevampMultiMoreMatchesModel instance,
                                            ProfileDataSource profileDataSource) {
    instance.profileDataSource = profileDataSource;
  }

  public static void injectSecondBucketProvider(RevampMultiMoreMatchesModel instance,
                                                Provider<ExperimentBucket> bucketProvider) {
    instance.secondBucketProvider = bucketProvider;
  }

  public static void injectTrueViewTracking(RevampMultiMoreMatchesModel instance,
                                            TrueViewTracking trueViewTracking) {
    instance.trueViewTracking = trueViewTracking;
  }

  /**
   * Fills profileTypeMapper.
   */
  public static void injectTrackingHelper(RevampMultiMoreMatchesModel instance,
                                               ProfileTypeMapper profileTypeMapper) {
    instance.profileTypeMapper = profileTypeMapper;
  }
}
