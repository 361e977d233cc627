/*
 * Supplies a LocalRestoreStore made by RegistrationModule.provideLocalRestoreForPage1 from a
 * RegInputDataHolder. Every get() fetches the holder again from its provider and runs the module
 * method again. Nothing is kept between calls, so whether callers share one store depends on how
 * the module and the holder are scoped.
 */
package app.registration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.fieldfill.LocalRestoreStore;
import registration.profile.RegInputDataHolder;

/**
 * Factory class for creating instances of {@link LocalRestoreStore}.
 */
public final class ErrorMapperFactory implements Factory<LocalRestoreStore> {
    
    private final RegistrationModule module;
    private final Provider<RegInputDataHolder> repositoryProvider;

    public ErrorMapperFactory(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ErrorMapperFactory create(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        return new ErrorMapperFactory(
                module,
                repositoryProvider);
    }

    public static LocalRestoreStore provideErrorMapper(
            RegistrationModule module,
            RegInputDataHolder regInputDataHolder) {
        // A null from the module method ends here in a NullPointerException instead of an injected
        // null store.
        return Preconditions.checkNotNullFromProvides(
                module.provideLocalRestoreForPage1(regInputDataHolder));
    }

    @Override
    public LocalRestoreStore get() {
        return provideErrorMapper(
                module,
                repositoryProvider.get());
    }
}
