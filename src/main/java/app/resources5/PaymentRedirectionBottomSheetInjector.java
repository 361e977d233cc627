/*
 * Assigns the given screenLabelProvider straight to the bottom sheet's field, with no null check,
 * replacing any earlier value.
 */
package app.resources5;

import app.inject2.MembersInjector;

import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionBottomSheet;

public final class PaymentRedirectionBottomSheetInjector implements MembersInjector<PaymentRedirectionBottomSheet> {
  public static void injectScreenLabelProvider(PaymentRedirectionBottomSheet instance,
      ScreenLabelProvider screenLabelProvider) {
    instance.screenLabelProvider = screenLabelProvider;
  }
}
