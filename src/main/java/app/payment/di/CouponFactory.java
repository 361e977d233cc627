package app.payment.di;

import app.order.actions.OrderNavigator;
import thankyou.ThankYouNavigator;
import xq1.d_2;

public final class CouponFactory implements d_2<OrderNavigator> {

    /**
     * Exposes a ThankYouNavigator as OrderNavigator through bindThankYouPageLauncher.
     */
    public static OrderNavigator provideCoupon(PaymentModule instance,
                                              ThankYouNavigator thankYouPageLauncher) {
        return xq1.g_2.d(instance.bindThankYouPageLauncher(thankYouPageLauncher));
    }
}
