package app.resources5;

import app.inject2.a_2;

import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionBottomSheet;

public final class PaymentRedirectionBottomSheetInjector implements a_2<PaymentRedirectionBottomSheet> {
  /**
   * Assigns the field directly. It must run before the sheet first reads screenLabelProvider.
   */
  public static void injectScreenLabelProvider(PaymentRedirectionBottomSheet instance,
      ScreenLabelProvider screenLabelProvider) {
    instance.screenLabelProvider = screenLabelProvider;
  }
}
