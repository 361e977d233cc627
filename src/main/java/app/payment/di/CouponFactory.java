package app.payment.di;

import app.order.actions.OrderNavigator;
import thankyou.ThankYouNavigator;
import dagger.internal.Factory;

public final class CouponFactory implements Factory<OrderNavigator> {

    /**
     * Exposes a ThankYouNavigator as OrderNavigator through bindThankYouPageLauncher.
     */
    public static OrderNavigator provideCoupon(PaymentModule instance,
                                              ThankYouNavigator thankYouPageLauncher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindThankYouPageLauncher(thankYouPageLauncher));
    }
}
