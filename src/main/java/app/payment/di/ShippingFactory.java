/*
 * Supplies a ScreenLabelProvider by passing PayoutRedirectUrls to PaymentModule's
 * bindPaymentRedirectionUrl. get() fetches the PayoutRedirectUrls from its Provider each time and
 * delegates to the static provideShipping, so the factory stores no ScreenLabelProvider it has
 * produced.
 */
package app.payment.di;

import app.payout.PayoutRedirectUrls;
import app.resources5.ScreenLabelProvider;
import dagger.internal.Factory;

public final class ShippingFactory implements Factory<ScreenLabelProvider> {

    private final PaymentModule module;

    private final javax.inject.Provider<PayoutRedirectUrls> paymentRedirectionUrlProvider;

    public ShippingFactory(PaymentModule module,
                           javax.inject.Provider<PayoutRedirectUrls> paymentRedirectionUrlProvider) {
        this.module = module;
        this.paymentRedirectionUrlProvider = paymentRedirectionUrlProvider;
    }

    @Override
    public ScreenLabelProvider get() {
        return provideShipping(module, paymentRedirectionUrlProvider.get());
    }

    public static ScreenLabelProvider provideShipping(PaymentModule instance,
                                                     PayoutRedirectUrls paymentRedirectionUrl) {
        // A null from the module method becomes a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPaymentRedirectionUrl(paymentRedirectionUrl));
    }
}
