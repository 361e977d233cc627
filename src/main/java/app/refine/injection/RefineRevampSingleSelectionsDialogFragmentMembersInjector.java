/*
 * Static setters that give RefineRevampSingleSelectionsDialogFragment two providers, one for
 * RefineReducer and one for RefineSelectionViewModel. Each method assigns a single field, holds no
 * state and can run in either order.
 */
package app.refine.injection;

import com.zalvara.android.feature.search.refine_revamp.RefineRevampSingleSelectionsDialogFragment;

import javax.inject.Provider;

import refine.mvi.RefineReducer;
import app.refine.selection.RefineSelectionViewModel;

public final class RefineRevampSingleSelectionsDialogFragmentMembersInjector implements app.inject2.MembersInjector<RefineRevampSingleSelectionsDialogFragment> {
  public static void injectFilterViewModelProvider(
      RefineRevampSingleSelectionsDialogFragment instance,
      Provider<RefineReducer> filterViewModelProvider) {
    instance.filterViewModelProvider = filterViewModelProvider;
  }

  /**
   * Replaces any provider stored earlier; a null argument is stored unchanged.
   */
  public static void injectSortViewModelProvider(RefineRevampSingleSelectionsDialogFragment instance,
      Provider<RefineSelectionViewModel> sortViewModelProvider) {
    instance.sortViewModelProvider = sortViewModelProvider;
  }
}
