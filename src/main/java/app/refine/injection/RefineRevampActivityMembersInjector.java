/*
 * Static helpers that write dependencies straight into fields of a RefineRevampActivity, one field
 * per method. The class holds no state and the methods do not depend on one another, so they can
 * run in any order. Each method overwrites its field with the given value, null included. Three
 * fields receive Providers rather than objects, so the activity obtains RefineReducer,
 * RefineSelectionViewModel and RefineViewModel instances only when it calls get().
 */
package app.refine.injection;

import androidx.lifecycle.MutableLiveData;

import app.tracking.preference.BlueTickTracker;

import com.zalvara.android.feature.search.refine_revamp.RefineRevampActivity;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.refine.selection.RefineSelectionViewModel;
import app.refine.viewmodel.RefineViewModel;
import refine.mvi.RefineReducer;

public final class RefineRevampActivityMembersInjector implements app.inject2.MembersInjector<RefineRevampActivity> {
  public static void injectExperimentBucket(RefineRevampActivity instance, ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectTrackingHelper(RefineRevampActivity instance, BlueTickTracker trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  /**
   * firstFlag and secondFlag share the type MutableLiveData<Boolean>, so the compiler cannot catch
   * a swapped call; each value must go to its own method.
   */
  public static void injectFirstFlag(RefineRevampActivity instance, MutableLiveData<Boolean> firstFlag) {
    instance.firstFlag = firstFlag;
  }

  public static void injectSecondFlag(RefineRevampActivity instance, MutableLiveData<Boolean> secondFlag) {
    instance.secondFlag = secondFlag;
  }

  /**
   * The field named filterViewModelProvider receives a Provider of RefineReducer.
   */
  public static void injectFilterViewModelProvider(RefineRevampActivity instance,
      Provider<RefineReducer> filterViewModelProvider) {
    instance.filterViewModelProvider = filterViewModelProvider;
  }

  public static void injectSortViewModelProvider(RefineRevampActivity instance,
      Provider<RefineSelectionViewModel> sortViewModelProvider) {
    instance.sortViewModelProvider = sortViewModelProvider;
  }

  public static void injectRangeViewModelProvider(RefineRevampActivity instance,
      Provider<RefineViewModel> rangeViewModelProvider) {
    instance.rangeViewModelProvider = rangeViewModelProvider;
  }
}
