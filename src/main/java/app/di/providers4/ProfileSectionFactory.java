/*
 * Supplies a LocalBackupPage2 from RegistrationModule.createLocalBackupPage2 given a
 * RegInputDataHolder. QualificationFactory takes this type as its secondSectionProvider. The
 * holder is resolved on each get(), and a null result is rejected.
 */
package app.di.providers4;

import javax.inject.Provider;

import backup.LocalBackupPage2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import registration.profile.RegInputDataHolder;

public final class ProfileSectionFactory implements Factory<LocalBackupPage2> {

    private final RegistrationModule module;

    /**
     * The provider is consulted on every get(), so this class never holds on to a holder.
     */
    private final Provider<RegInputDataHolder> profileInputProvider;

    public ProfileSectionFactory(RegistrationModule module,
                                 Provider<RegInputDataHolder> profileInputProvider) {
        this.module = module;
        this.profileInputProvider = profileInputProvider;
    }

    public static ProfileSectionFactory create(RegistrationModule module,
                                               Provider<RegInputDataHolder> profileInputProvider) {
        return new ProfileSectionFactory(module, profileInputProvider);
    }

    /**
     * Static so a caller with a resolved holder can skip the factory; throws NullPointerException
     * when the module returns null.
     */
    public static LocalBackupPage2 provideProfileSection(RegistrationModule module,
                                                         RegInputDataHolder profileInput) {
        return Preconditions.checkNotNullFromProvides(module.createLocalBackupPage2(profileInput));
    }

    @Override
    public LocalBackupPage2 get() {
        // Each call fetches a fresh value from the provider before delegating.
        return provideProfileSection(module, profileInputProvider.get());
    }
}
