/*
 * Supplies a PaymentDataSource that PaymentModule's bindPaymentSource builds from a
 * ProfileInfoRepository. Each get() pulls a ProfileInfoRepository from its Provider before calling
 * the module, so whether callers share one repository depends on how that Provider is scoped.
 */
package app.payment.di;

import app.payment.PaymentDataSource;
import app.tracking4.ProfileInfoRepository;
import dagger.internal.Factory;

public final class OfferFactory implements Factory<PaymentDataSource> {

    private final PaymentModule module;

    private final javax.inject.Provider<ProfileInfoRepository> profileInfoRepositoryProvider;

    public OfferFactory(PaymentModule module,
                        javax.inject.Provider<ProfileInfoRepository> profileInfoRepositoryProvider) {
        this.module = module;
        this.profileInfoRepositoryProvider = profileInfoRepositoryProvider;
    }

    @Override
    public PaymentDataSource get() {
        return provideOffer(module, profileInfoRepositoryProvider.get());
    }

    public static PaymentDataSource provideOffer(PaymentModule instance,
                                                ProfileInfoRepository profileInfoRepository) {
        // Null-checks the module's return value and throws NullPointerException if the binding
        // produced none.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPaymentSource(profileInfoRepository));
    }
}
