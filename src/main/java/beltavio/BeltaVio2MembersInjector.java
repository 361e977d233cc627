/*
 * Sets the preferenceHelper field of a given BeltaVio2 instance to the supplied helper by direct
 * assignment, with no checks and no return value.
 */
package beltavio;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio2;

import app.inject2.MembersInjector;

public final class BeltaVio2MembersInjector implements MembersInjector<BeltaVio2> {
  public static void injectPreferenceHelper(BeltaVio2 instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
