/*
 * get() resolves an EvredorDataSourceImpl from its Provider on every call and hands it to
 * PaymentModule's bindEvredorRepository through the static provideConfig, so each request makes
 * its own module call. create() is a static alias for the constructor, so wiring code can build
 * the factory without calling new itself.
 */
package app.payment.di;

import app.evredor.EvredorDataSource;
import app.evredor.EvredorDataSourceImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies the EvredorDataSource binding from PaymentModule, built from a EvredorDataSourceImpl.
 */
public final class PaymentConfigFactory implements Factory<EvredorDataSource> {
    private final PaymentModule module;

    /**
     * Yields the concrete implementation that bindEvredorRepository exposes as the
     * EvredorDataSource interface; it is fetched only inside get().
     */
    private final Provider<EvredorDataSourceImpl> evredorRepositoryProvider;

    public PaymentConfigFactory(PaymentModule module,
                                       Provider<EvredorDataSourceImpl> evredorRepositoryProvider) {
        this.module = module;
        this.evredorRepositoryProvider = evredorRepositoryProvider;
    }

    @Override public EvredorDataSource get() {
        return provideConfig(module, evredorRepositoryProvider.get());
    }

    public static PaymentConfigFactory create(PaymentModule module,
                                               Provider<EvredorDataSourceImpl> evredorRepositoryProvider) {
        return new PaymentConfigFactory(module, evredorRepositoryProvider);
    }

    public static EvredorDataSource provideConfig(PaymentModule instance,
                                                 EvredorDataSourceImpl evredorRepository) {
        // A null result from bindEvredorRepository surfaces here as a NullPointerException;
        // otherwise the module's value is returned as is.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindEvredorRepository(evredorRepository));
    }
}
