/*
 * Supplies a ProfileActionContract by calling ProfileModule.provideProfileOptionsUseCase with
 * eight collaborators. Three of them are the output types of other factories here: SmsDraftService
 * from MatchRepositoryFactory, ProfileActionPort from ChatRepositoryFactory and
 * ContactProfileResolver from SettingsRepositoryFactory. get() resolves every provider once per
 * call and passes the values to the static provide(), which is where the module is invoked.
 */
package app.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.contact.state.ProfileActionContract;

import app.dispatchers.DispatcherProvider;

import profile.option.ProfileOptionFactory;
import profile.option.ProfileOptionsFactory;

import app.engagement.photostatus.ProfileStatusFlags;

import profile.contact.ContactProfileResolver;
import profile.contact.ProfileActionPort;

import profile.repository.ProfileSource;

import contact.sms.SmsDraftService;

public final class ProfileRepositoryFactory implements Factory<ProfileActionContract> {

    /**
     * Held directly, not through a Provider, so all calls share this module object.
     */
    private final ProfileModule module;
    private final Provider<DispatcherProvider> dispatcherProvider;
    /**
     * Declared types govern here: apiServiceProvider yields the SmsDraftService,
     * reportProfileUseCaseProvider the ProfileActionPort and matchProfileContractProvider the
     * ContactProfileResolver.
     */
    private final Provider<SmsDraftService> apiServiceProvider;
    private final Provider<ProfileSource> profileSourceProvider;
    private final Provider<ProfileOptionsFactory> profileOptionsFactoryProvider;
    private final Provider<ProfileOptionFactory> profileOptionFactoryProvider;
    private final Provider<ProfileActionPort> reportProfileUseCaseProvider;
    private final Provider<ContactProfileResolver> matchProfileContractProvider;
    private final Provider<ProfileStatusFlags> profileStatusFlagsProvider;

    /**
     * Only stores its arguments; no provider's get() runs until this factory's get() is called.
     */
    public ProfileRepositoryFactory(
            ProfileModule module,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<SmsDraftService> apiServiceProvider,
            Provider<ProfileSource> profileSourceProvider,
            Provider<ProfileOptionsFactory> profileOptionsFactoryProvider,
            Provider<ProfileOptionFactory> profileOptionFactoryProvider,
            Provider<ProfileActionPort> reportProfileUseCaseProvider,
            Provider<ContactProfileResolver> matchProfileContractProvider,
            Provider<ProfileStatusFlags> profileStatusFlagsProvider
    ) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.profileSourceProvider = profileSourceProvider;
        this.profileOptionsFactoryProvider = profileOptionsFactoryProvider;
        this.profileOptionFactoryProvider = profileOptionFactoryProvider;
        this.reportProfileUseCaseProvider = reportProfileUseCaseProvider;
        this.matchProfileContractProvider = matchProfileContractProvider;
        this.profileStatusFlagsProvider = profileStatusFlagsProvider;
    }

    @Override
    public ProfileActionContract get() {
        // Java evaluates these arguments left to right, so the providers are resolved in the order
        // written and any side effects they have follow that order; whether each call yields a new
        // ProfileActionContract is up to the module, since provide() returns whatever it gives.
        return provide(module,
                dispatcherProvider.get(), apiServiceProvider.get(), profileSourceProvider.get(),
                profileOptionsFactoryProvider.get(), profileOptionFactoryProvider.get(),
                reportProfileUseCaseProvider.get(), matchProfileContractProvider.get(),
                profileStatusFlagsProvider.get());
    }

    /**
     * Static so code already holding the eight objects can skip the providers; a null module
     * result becomes a NullPointerException.
     */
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
