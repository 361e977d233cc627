/*
 * Sets MenuEditProfileLink's fields directly from static methods, storing each argument without
 * checks. The target is in this package, so package-visible fields are enough.
 */
package app.menu;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.inject2.MembersInjector;

public final class SettingsFieldInjector implements MembersInjector<MenuEditProfileLink> {
  public static void injectBucketProvider(MenuEditProfileLink instance,
      Provider<ExperimentBucket> bucketProvider) {
    instance.bucketProvider = bucketProvider;
  }

  /**
   * This method and injectAltExperimentBucket take the same type, so mixing up the calls would
   * silently swap blueTickBucket and photoBucket.
   */
  public static void injectExperimentBucket(MenuEditProfileLink instance,
      ExperimentBucket blueTickBucket) {
    instance.blueTickBucket = blueTickBucket;
  }

  public static void injectAltExperimentBucket(MenuEditProfileLink instance,
      ExperimentBucket photoBucket) {
    instance.photoBucket = photoBucket;
  }

  public static void injectPreferenceHelper(MenuEditProfileLink instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectPreferenceUtil(MenuEditProfileLink instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
