/*
 * Sets the two fields a DRRedesignPagerFragment takes from injection, with one static method each.
 * Both assign without checks, so a null is stored and a repeat call overwrites.
 */
package app.dr.injection;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.inject2.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DRRedesignPagerFragmentMembersInjector implements MembersInjector<DRRedesignPagerFragment> {
  public static void injectViewModelFactory(DRRedesignPagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The argument named bucket is written to the field experimentBucket.
  public static void injectBucket(DRRedesignPagerFragment instance, ExperimentBucket bucket) {
    instance.experimentBucket = bucket;
  }
}
