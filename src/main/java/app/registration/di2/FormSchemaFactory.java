/*
 * Supplies a LocalBackupStore created by RegistrationModule.provideLocalBackupForPage3 from a
 * RegInputDataHolder. get() resolves the holder and passes it, with the stored module, to
 * provideFormSchema. It returns whatever the module built once that result has passed the non-null
 * check.
 */
package app.registration.di2;

import app.registration3.LocalBackupStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;

/**
 * Factory class for creating instances of {@link LocalBackupStore}.
 */
public final class FormSchemaFactory implements Factory<LocalBackupStore> {
    
    private final RegistrationModule module;
    private final Provider<RegInputDataHolder> repositoryProvider;

    public FormSchemaFactory(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static FormSchemaFactory create(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        return new FormSchemaFactory(
                module,
                repositoryProvider);
    }

    public static LocalBackupStore provideFormSchema(
            RegistrationModule module,
            RegInputDataHolder regInputDataHolder) {
        // This throws a NullPointerException if the module method returns null, so a missing store
        // fails at injection time and not later at first use.
        return Preconditions.checkNotNullFromProvides(
                module.provideLocalBackupForPage3(regInputDataHolder));
    }

    @Override
    public LocalBackupStore get() {
        return provideFormSchema(
                module,
                repositoryProvider.get());
    }
}
