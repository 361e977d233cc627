/*
 * Sets the preferenceHelper field of a given BeltaVio instance to the supplied helper by direct
 * assignment, with no checks and no return value.
 */
package beltavio;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio;

import app.inject2.MembersInjector;

public final class BeltaVioMembersInjector implements MembersInjector<BeltaVio> {
  public static void injectPreferenceHelper(BeltaVio instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
