/*
 * Assigns a ProfileCountCache, a PaymentLauncher and a PremiumContactsTracker to the matching
 * fields of a PremiumQuaveVelYouBottomSheet. Each of the three static methods sets a single field
 * and does not depend on the others.
 */
package app.injection.premiumcontacts;

import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.bottom_sheet.PremiumQuaveVelYouBottomSheet;

import app.count.ProfileCountCache;

import app.preferences.di.PremiumContactsTracker;

import payment.launch.PaymentLauncher;

import app.inject2.MembersInjector;

public final class PremiumContactsInjector implements MembersInjector<PremiumQuaveVelYouBottomSheet> {
  /**
   * The presenter field holds a ProfileCountCache.
   */
  public static void injectPresenter(PremiumQuaveVelYouBottomSheet sheet,
      ProfileCountCache presenter) {
    sheet.presenter = presenter;
  }

  /**
   * The navigator field takes a PaymentLauncher.
   */
  public static void injectNavigator(PremiumQuaveVelYouBottomSheet sheet,
      PaymentLauncher navigator) {
    sheet.navigator = navigator;
  }

  public static void injectAnalytics(PremiumQuaveVelYouBottomSheet sheet,
      PremiumContactsTracker analytics) {
    sheet.analytics = analytics;
  }
}
