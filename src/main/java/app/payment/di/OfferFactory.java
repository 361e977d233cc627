package app.payment.di;

import app.payment.PaymentDataSource;
import app.tracking4.ProfileInfoRepository;
import xq1.d_2;

public final class OfferFactory implements d_2<PaymentDataSource> {

    /**
     * Yields the PaymentDataSource that bindPaymentSource builds from a ProfileInfoRepository.
     */
    public static PaymentDataSource provideOffer(PaymentModule instance,
                                                ProfileInfoRepository profileInfoRepository) {
        return xq1.g_2.d(instance.bindPaymentSource(profileInfoRepository));
    }
}
