/*
 * Static setters that assign a preference helper and a payment launcher to fields of
 * PremiumStopPageFrag; those fields must be visible from this package for the direct assignments
 * to compile.
 */
package app.alerts;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.stoppage.PremiumStopPageFrag;

import payment.launch.PaymentLauncher;

import app.inject2.MembersInjector;

public final class PremiumStopPageInjector implements MembersInjector<PremiumStopPageFrag> {

  public static void injectPreferences(PremiumStopPageFrag instance,
      AppPreferenceHelper preferences) {
    instance.appPreferenceHelper = preferences;
  }

  public static void injectDispatcher(PremiumStopPageFrag instance, PaymentLauncher dispatcher) {
    instance.paymentLauncher = dispatcher;
  }
}
