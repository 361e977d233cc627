/*
 * Static setters that fill three fields of RefineRevampMultiSelectionsFragment: the experiment
 * bucket and providers for RefineReducer and RefineSelectionViewModel. The class holds no state,
 * the calls can run in any order, and each call replaces the field's previous value.
 */
package app.refine.injection;

import com.zalvara.android.feature.search.refine_revamp.RefineRevampMultiSelectionsFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import refine.mvi.RefineReducer;
import app.refine.selection.RefineSelectionViewModel;

public final class RefineRevampMultiSelectionsFragmentMembersInjector implements app.inject2.MembersInjector<RefineRevampMultiSelectionsFragment> {
  public static void injectExperimentBucket(RefineRevampMultiSelectionsFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  /**
   * Stores the provider rather than a reducer, so a reducer is produced only when the fragment
   * calls get().
   */
  public static void injectFilterViewModelProvider(RefineRevampMultiSelectionsFragment instance,
      Provider<RefineReducer> filterViewModelProvider) {
    instance.filterViewModelProvider = filterViewModelProvider;
  }

  public static void injectSortViewModelProvider(RefineRevampMultiSelectionsFragment instance,
      Provider<RefineSelectionViewModel> sortViewModelProvider) {
    instance.sortViewModelProvider = sortViewModelProvider;
  }
}
