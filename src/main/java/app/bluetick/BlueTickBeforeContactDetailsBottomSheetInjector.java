/*
 * Writes a tracker into the contact-details bottom sheet's blueTickTracker field through one
 * static setter.
 */
package app.bluetick;

import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickBeforeContactDetailsBottomSheet;

import app.tracking.preference.BlueTickTracker;
import app.inject2.MembersInjector;

public final class BlueTickBeforeContactDetailsBottomSheetInjector
        implements MembersInjector<BlueTickBeforeContactDetailsBottomSheet> {

  public static void injectBlueTickTracker(
          BlueTickBeforeContactDetailsBottomSheet instance, BlueTickTracker blueTickTracker) {
    // Plain field write, so the field must be visible from this package.
    instance.blueTickTracker = blueTickTracker;
  }

}
