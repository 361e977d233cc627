/*
 * Sets the bottom sheet's preference helper field directly; the argument is stored unchecked,
 * including null, and a second call replaces the earlier value.
 */
package app.callero;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet.FenteRioPaymentInfoBottomSheet;

import app.inject2.MembersInjector;

public final class FenteRioSheetMembersInjector implements MembersInjector<FenteRioPaymentInfoBottomSheet> {
  public static void injectPreferenceHelper(
      FenteRioPaymentInfoBottomSheet instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
