package app.payment.di;

import app.payout.PayoutRedirectUrls;
import app.resources5.ScreenLabelProvider;
import dagger.internal.Factory;

public final class ShippingFactory implements Factory<ScreenLabelProvider> {

    /**
     * Yields the ScreenLabelProvider that bindPaymentRedirectionUrl returns for the given
     * PayoutRedirectUrls.
     */
    public static ScreenLabelProvider provideShipping(PaymentModule instance,
                                                     PayoutRedirectUrls paymentRedirectionUrl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPaymentRedirectionUrl(paymentRedirectionUrl));
    }
}
