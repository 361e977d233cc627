/*
 * Supplies a LocalBackup3 built by RegistrationModule.provideLocalBackupForPage5 from a
 * RegInputDataHolder. LocalBackup3 is one of the values RegistrationSubmitUseCaseFactory passes to
 * provideRegPage4Interactor. get() resolves the holder and forwards it, and keeps nothing between
 * calls.
 */
package app.registration.di2;

import app.registration3.LocalBackup3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;

/**
 * Factory class for creating instances of {@link LocalBackup3}.
 */
public final class OptionProviderFactory implements Factory<LocalBackup3> {
    
    private final RegistrationModule module;
    private final Provider<RegInputDataHolder> repositoryProvider;

    public OptionProviderFactory(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static OptionProviderFactory create(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        return new OptionProviderFactory(
                module,
                repositoryProvider);
    }

    public static LocalBackup3 provideOptionProvider(
            RegistrationModule module,
            RegInputDataHolder regInputDataHolder) {
        // A null from the module is rejected with a NullPointerException, so the submit factory
        // never receives a null LocalBackup3.
        return Preconditions.checkNotNullFromProvides(module.provideLocalBackupForPage5(regInputDataHolder));
    }

    @Override
    public LocalBackup3 get() {
        return provideOptionProvider(
                module,
                repositoryProvider.get());
    }
}
