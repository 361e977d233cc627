package app.payment.di;

import app.payment.PaymentDataSource;
import app.tracking4.ProfileInfoRepository;
import dagger.internal.Factory;

public final class OfferFactory implements Factory<PaymentDataSource> {

    /**
     * Yields the PaymentDataSource that bindPaymentSource builds from a ProfileInfoRepository.
     */
    public static PaymentDataSource provideOffer(PaymentModule instance,
                                                ProfileInfoRepository profileInfoRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPaymentSource(profileInfoRepository));
    }
}
