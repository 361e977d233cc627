/*
 * Static setters that fill seven fields of RefineRevampScreenFragment, each method writing one
 * field and nothing else. The fragment receives the experiment bucket twice: once as a fixed value
 * through injectExperimentBucket, and once as a Provider through injectExperimentBucketProvider,
 * so it can both read an already-resolved bucket and request one later. No state is held here, and
 * call order does not matter.
 */
package app.refine.injection;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.search.refine_revamp.RefineRevampScreenFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import refine.mvi.RefineReducer;
import app.refine.viewmodel.RefineViewModel;
import app.swipe.gate.SwipeExperimentGate;
import app.tracking6.SwipeTracker;

public final class RefineRevampScreenFragmentMembersInjector implements app.inject2.MembersInjector<RefineRevampScreenFragment> {
  public static void injectExperimentBucket(RefineRevampScreenFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectPreferenceHelper(RefineRevampScreenFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectFilterViewModelProvider(RefineRevampScreenFragment instance,
      Provider<RefineReducer> filterViewModelProvider) {
    instance.filterViewModelProvider = filterViewModelProvider;
  }

  /**
   * Assigns the experimentGate field from a SwipeExperimentGate, despite the method's name.
   */
  public static void injectNavigator(RefineRevampScreenFragment instance,
      SwipeExperimentGate experimentGate) {
    instance.experimentGate = experimentGate;
  }

  public static void injectAnalytics(RefineRevampScreenFragment instance, SwipeTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Kept separate from the experimentBucket field: it stores the source to query again, not a
   * resolved value.
   */
  public static void injectExperimentBucketProvider(RefineRevampScreenFragment instance,
      Provider<ExperimentBucket> experimentBucketProvider) {
    instance.experimentBucketProvider = experimentBucketProvider;
  }

  /**
   * Stores a Provider of RefineViewModel in rangeViewModelProvider; no view model is created until
   * the fragment calls get().
   */
  public static void injectRangeViewModelProvider(RefineRevampScreenFragment instance,
      Provider<RefineViewModel> rangeViewModelProvider) {
    instance.rangeViewModelProvider = rangeViewModelProvider;
  }
}
