/*
 * Supplies a GuestTokenDataSource from RegistrationModule.createGuestRepository given a GuestApi,
 * the type SoaHeaderedServiceFactory produces. The GuestApi is resolved on each get(), and a null
 * result is rejected.
 */
package app.di.providers4;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import guest.auth.GuestApi;
import guest.token.GuestTokenDataSource;

public final class ReviewFactory implements Factory<GuestTokenDataSource> {

    private final RegistrationModule module;

    /**
     * Consulted on every get(); whether the same GuestApi comes back each time depends on this
     * provider.
     */
    private final Provider<GuestApi> sourceProvider;

    public ReviewFactory(RegistrationModule module, Provider<GuestApi> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static ReviewFactory create(RegistrationModule module,
                                       Provider<GuestApi> sourceProvider) {
        return new ReviewFactory(module, sourceProvider);
    }

    /**
     * Static so a caller with a resolved GuestApi can build the data source directly; throws
     * NullPointerException on a null module result.
     */
    public static GuestTokenDataSource provideReview(RegistrationModule module,
                                                     GuestApi source) {
        return Preconditions.checkNotNullFromProvides(module.createGuestRepository(source));
    }

    @Override
    public GuestTokenDataSource get() {
        return provideReview(module, sourceProvider.get());
    }
}
