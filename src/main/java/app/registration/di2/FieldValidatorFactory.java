/*
 * Supplies a LocalBackup produced by RegistrationModule.provideLocalBackupForPage1 from a
 * RegInputDataHolder, which get() fetches from its provider. The static provide method does the
 * work and can be called with a holder the caller already has. It turns a null module result into
 * a NullPointerException.
 */
package app.registration.di2;

import app.registration3.LocalBackup;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;

/**
 * Factory class for creating instances of {@link LocalBackup}.
 */
public final class FieldValidatorFactory implements Factory<LocalBackup> {
    
    private final RegistrationModule module;
    private final Provider<RegInputDataHolder> repositoryProvider;

    public FieldValidatorFactory(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static FieldValidatorFactory create(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        return new FieldValidatorFactory(
                module,
                repositoryProvider);
    }

    public static LocalBackup provideFieldValidator(
            RegistrationModule module,
            RegInputDataHolder regInputDataHolder) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalBackupForPage1(regInputDataHolder));
    }

    @Override
    public LocalBackup get() {
        // No instance is kept between calls. Every get() goes back to the holder provider and to
        // the module method.
        return provideFieldValidator(module, repositoryProvider.get());
    }
}
