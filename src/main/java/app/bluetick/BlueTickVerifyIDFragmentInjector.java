/*
 * Fills three fields of the ID-verification fragment: an experiment-bucket provider, a preference
 * helper and a provider of ID-verification view models. Each static method is an independent field
 * write with no ordering between them.
 */
package app.bluetick;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IdVerificationViewModelImpl;

import javax.inject.Provider;

import app.inject2.MembersInjector;

public final class BlueTickVerifyIDFragmentInjector
        implements MembersInjector<BlueTickVerifyIDFragment> {

  public static void injectExperimentBucketProvider(
          BlueTickVerifyIDFragment instance, Provider<ExperimentBucket> experimentBucketProvider) {
    instance.experimentBucketProvider = experimentBucketProvider;
  }

  public static void injectPreferenceHelper(
          BlueTickVerifyIDFragment instance, IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Stores the provider itself rather than a view model, so the fragment decides when, and how
   * often, to call get().
   */
  public static void injectIdVerificationProvider(
          BlueTickVerifyIDFragment instance,
          Provider<IdVerificationViewModelImpl> idVerificationProvider) {
    instance.idVerificationProvider = idVerificationProvider;
  }
}
