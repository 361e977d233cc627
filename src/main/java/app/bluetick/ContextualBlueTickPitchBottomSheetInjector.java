/*
 * Fills the contextual pitch bottom sheet's tracker field and its view-model provider field, one
 * static method each.
 */
package app.bluetick;

import com.zalvara.android.feature.blue_tick_verification.ui.ContextualBlueTickPitchBottomSheet;

import javax.inject.Provider;

import app.tracking.preference.BlueTickTracker;
import app.inject2.MembersInjector;

public final class ContextualBlueTickPitchBottomSheetInjector
        implements MembersInjector<ContextualBlueTickPitchBottomSheet> {

  /**
   * The sheetHelper argument is a tracker and lands in blueTickTracker.
   */
  public static void injectSheetHelper(
          ContextualBlueTickPitchBottomSheet instance, BlueTickTracker sheetHelper) {
    instance.blueTickTracker = sheetHelper;
  }

  /**
   * Stored as a Provider in viewModelProvider, not as a built view model.
   */
  public static void injectViewModelFactory(
          ContextualBlueTickPitchBottomSheet instance,
          Provider<BlueTickViewModel> viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }

}
