/*
 * Supplies a RegInputUpdater to the Dagger graph by having
 * RegistrationModule.provideLocalBackupForPage4 build one from a RegInputDataHolder. The instance
 * get() fetches the holder from its provider on every call and hands it, with the stored module,
 * to the static provide method. No result is cached here, so whether callers share one updater
 * depends on the module and the holder's binding.
 */
package app.registration.di2;

import app.registration3.RegInputUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;

/**
 * Factory class for creating instances of {@link RegInputUpdater}.
 */
public final class ChoiceProviderFactory implements Factory<RegInputUpdater> {
    
    private final RegistrationModule module;
    private final Provider<RegInputDataHolder> repositoryProvider;

    public ChoiceProviderFactory(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ChoiceProviderFactory create(
            RegistrationModule module,
            Provider<RegInputDataHolder> repositoryProvider) {
        return new ChoiceProviderFactory(
                module,
                repositoryProvider);
    }

    public static RegInputUpdater provideChoiceProvider(
            RegistrationModule module,
            RegInputDataHolder regInputDataHolder) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null updater never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideLocalBackupForPage4(regInputDataHolder));
    }

    @Override
    public RegInputUpdater get() {
        return provideChoiceProvider(
                module,
                repositoryProvider.get());
    }
}
