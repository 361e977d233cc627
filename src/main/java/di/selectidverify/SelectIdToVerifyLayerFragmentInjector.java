/*
 * Four static setters that each assign one dependency directly to a field of a
 * SelectIdToVerifyLayerFragment and keep no state of their own. None reads another field, so
 * callers may invoke them in any order.
 */
package di.selectidverify;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.inject2.MembersInjector;

public final class SelectIdToVerifyLayerFragmentInjector implements MembersInjector<SelectIdToVerifyLayerFragment> {
  /**
   * Both ExperimentBucket setters store a Provider rather than a value, so the fragment gets a
   * bucket only when it calls get() on the field.
   */
  public static void injectExperimentBucket(SelectIdToVerifyLayerFragment instance,
      Provider<ExperimentBucket> experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectSecondExperimentBucket(SelectIdToVerifyLayerFragment instance,
      Provider<ExperimentBucket> secondExperimentBucket) {
    instance.secondExperimentBucket = secondExperimentBucket;
  }

  public static void injectPreferenceHelper(SelectIdToVerifyLayerFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectViewModelFactory(SelectIdToVerifyLayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
