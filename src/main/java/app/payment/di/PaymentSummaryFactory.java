package app.payment.di;

import app.thankyou.ThankYouIntentFactory;
import payment.launch.BlueTickHomeIntentFactory;
import xq1.d_2;

public final class PaymentSummaryFactory implements d_2<ThankYouIntentFactory> {

    /**
     * Yields the ThankYouIntentFactory that the module binds for a BlueTickHomeIntentFactory,
     * passed through g_2.d.
     */
    public static ThankYouIntentFactory providePaymentSummary(PaymentModule instance,
                                                             BlueTickHomeIntentFactory homeActivityIntentProvider) {
        return xq1.g_2.d(instance.bindHomeActivityIntentProvider(homeActivityIntentProvider));
    }
}
