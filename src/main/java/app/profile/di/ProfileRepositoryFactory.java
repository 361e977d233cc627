package app.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.contact.state.ProfileActionContract;

import app.dispatchers.DispatcherProvider;

import profile.option.ProfileOptionFactory;
import profile.option.ProfileOptionsFactory;

import app.engagement.photostatus.ProfileStatusFlags;

import profile.contact.ContactProfileResolver;
import profile.contact.ProfileActionPort;

import profile.repository.ProfileSource;

import contact.sms.SmsDraftService;

/**
 * Stateless: the static provide method only forwards its arguments and keeps no reference to the
 * module or to them.
 */
public final class ProfileRepositoryFactory implements Factory<ProfileActionContract> {

    public static ProfileActionContract provide(
            ProfileModule profileModule,
            DispatcherProvider dispatcher,
            SmsDraftService apiService, ProfileSource profileSource, ProfileOptionsFactory profileOptionsFactory,
            ProfileOptionFactory profileOptionFactory, ProfileActionPort reportProfileUseCase,
            ContactProfileResolver matchProfileContract,
            ProfileStatusFlags profileStatusFlags
    ) {
        // All eight collaborators reach the module unchanged and in declaration order, and the
        // result passes through Preconditions.checkNotNull.
        return Preconditions.checkNotNull(profileModule.provideProfileOptionsUseCase(
                dispatcher,
                apiService,
                profileSource,
                profileOptionsFactory,
                profileOptionFactory,
                reportProfileUseCase,
                matchProfileContract,
                profileStatusFlags
        ));
    }


}
