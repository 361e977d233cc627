/*
 * Supplies a LocalBackupPage3 by passing a RegInputDataHolder to
 * RegistrationModule.createLocalBackupPage3 and rejecting null. The holder is resolved on every
 * get(), and no instance is kept.
 */
package app.di.providers4;

import javax.inject.Provider;

import backup.LocalBackupPage3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import registration.profile.RegInputDataHolder;

public final class PersonalDetailsFactory implements Factory<LocalBackupPage3> {

    private final RegistrationModule module;

    /**
     * The same RegInputDataHolder type also feeds AddressSectionFactory and ProfileSectionFactory;
     * whether they share one instance is decided by this provider.
     */
    private final Provider<RegInputDataHolder> inputProvider;

    public PersonalDetailsFactory(RegistrationModule module,
                                  Provider<RegInputDataHolder> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    public static PersonalDetailsFactory create(RegistrationModule module,
                                                Provider<RegInputDataHolder> inputProvider) {
        return new PersonalDetailsFactory(module, inputProvider);
    }

    /**
     * Static so it can be called with an already-resolved holder; throws NullPointerException when
     * the module returns null.
     */
    public static LocalBackupPage3 providePersonalDetails(RegistrationModule module,
                                                          RegInputDataHolder input) {
        return Preconditions.checkNotNullFromProvides(module.createLocalBackupPage3(input));
    }

    @Override
    public LocalBackupPage3 get() {
        // Fetches a holder from the provider on each call before delegating.
        return providePersonalDetails(module, inputProvider.get());
    }
}
