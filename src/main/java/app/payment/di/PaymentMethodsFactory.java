package app.payment.di;

import app.payments.launch.ProductNavigator;
import payment.launch.ConsumptionHelpLauncher;
import xq1.d_2;

public final class PaymentMethodsFactory implements d_2<ProductNavigator> {

    /**
     * Maps a ConsumptionHelpLauncher to ProductNavigator through the module's
     * bindHelpAndSupportLauncher; no factory state is read.
     */
    public static ProductNavigator providePaymentMethods(PaymentModule instance,
                                                        ConsumptionHelpLauncher helpAndSupportLauncher) {
        return xq1.g_2.d(instance.bindHelpAndSupportLauncher(helpAndSupportLauncher));
    }
}
