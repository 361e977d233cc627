package app.payment.di;

import app.payout.PayoutRedirectUrls;
import app.resources5.ScreenLabelProvider;
import xq1.d_2;

public final class ShippingFactory implements d_2<ScreenLabelProvider> {

    /**
     * Yields the ScreenLabelProvider that bindPaymentRedirectionUrl returns for the given
     * PayoutRedirectUrls.
     */
    public static ScreenLabelProvider provideShipping(PaymentModule instance,
                                                     PayoutRedirectUrls paymentRedirectionUrl) {
        return xq1.g_2.d(instance.bindPaymentRedirectionUrl(paymentRedirectionUrl));
    }
}
