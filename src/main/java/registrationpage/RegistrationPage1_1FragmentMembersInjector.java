/*
 * Static injection helpers for RegistrationPage1_1Fragment that assign two Provider fields without
 * resolving them, so the fragment obtains a ProfileForViewModel or an ExperimentBucket only when
 * it calls get() on them.
 */
package registrationpage;

import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import profilefor.ProfileForViewModel;

import javax.inject.Provider;

import app.inject2.MembersInjector;

public final class RegistrationPage1_1FragmentMembersInjector implements MembersInjector<RegistrationPage1_1Fragment> {
  public static void injectExperimentProvider(RegistrationPage1_1Fragment instance,
      Provider<ProfileForViewModel> experimentProvider) {
    instance.experimentProvider = experimentProvider;
  }

  public static void injectExperimentBucketProvider(RegistrationPage1_1Fragment instance,
      Provider<ExperimentBucket> experimentBucketProvider) {
    // Works independently of injectExperimentProvider: either may be called alone, and each
    // overwrites only its own field.
    instance.experimentBucketProvider = experimentBucketProvider;
  }
}
