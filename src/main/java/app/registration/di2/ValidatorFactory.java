/*
 * Supplies a LocalBackup2 produced by RegistrationModule.provideLocalBackupForPage2 from a
 * RegInputDataHolder. get() fetches the holder from its provider on every call and forwards it to
 * the static provide method. That method can also be called with a holder the caller already has.
 */
package app.registration.di2;

import app.registration3.LocalBackup2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;

/**
 * Factory class for creating instances of {@link LocalBackup2}.
 */
public final class ValidatorFactory implements Factory<LocalBackup2> {
    
    private final RegistrationModule module;
    private final Provider<RegInputDataHolder> repositoryProvider;

    public ValidatorFactory(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ValidatorFactory create(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        return new ValidatorFactory(
                module,
                repositoryProvider);
    }

    public static LocalBackup2 provideValidator(
            RegistrationModule module,
            RegInputDataHolder regInputDataHolder) {
        // A null from the module method causes a NullPointerException here instead of an injected
        // null LocalBackup2.
        return Preconditions.checkNotNullFromProvides(module.provideLocalBackupForPage2(regInputDataHolder));
    }

    @Override
    public LocalBackup2 get() {
        return provideValidator(
                module,
                repositoryProvider.get());
    }
}
