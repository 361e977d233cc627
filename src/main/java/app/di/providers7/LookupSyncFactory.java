/*
 * Dagger factory that produces the GarveVelSettingViewModel through
 * MemberPhotoModule.provideLookupSync. It resolves every dependency in get() and passes each one
 * as a concrete value. The PreferenceRepository it needs is the type that ProfileRepositoryFactory
 * in this package produces.
 */
package app.di.providers7;

import app.dispatchers.DispatcherProvider;
import app.lookup.repository.LookupApi;
import app.garvevel.GarveVelSettingViewModel;

import javax.inject.Provider;

import memberphoto.privacy.PreferenceRepository;

/**
 * Builds the GarveVelSettingViewModel through provideLookupSync. Its inputs are a
 * DispatcherProvider (held as userProvider), a PreferenceRepository and a LookupApi.
 */
public final class LookupSyncFactory implements dagger.internal.Factory<GarveVelSettingViewModel> {

    private final MemberPhotoModule module;
    private final Provider<DispatcherProvider> userProvider;



    private final Provider<PreferenceRepository> preferenceRepositoryProvider;
    private final Provider<LookupApi> lookupApiProvider;

    public LookupSyncFactory(MemberPhotoModule module, Provider<DispatcherProvider> userProvider
            , Provider<PreferenceRepository> preferenceRepositoryProvider
            , Provider<LookupApi> lookupApiProvider) {
        this.module = module;
        this.userProvider = userProvider;


        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.lookupApiProvider = lookupApiProvider;
    }

    public static  LookupSyncFactory create(MemberPhotoModule module, Provider<DispatcherProvider> userProvider
            , Provider<PreferenceRepository> preferenceRepositoryProvider
            , Provider<LookupApi> lookupApiProvider) {

        return new  LookupSyncFactory(module, userProvider, preferenceRepositoryProvider, lookupApiProvider);
    }

    /**
     * The module receives only resolved instances, so the view model cannot defer any of these
     * dependencies. A null return throws NullPointerException.
     */
    public static GarveVelSettingViewModel provideInstance(MemberPhotoModule module, DispatcherProvider dispatcherProvider, PreferenceRepository preferenceRepository, LookupApi lookupApi) {

        return dagger.internal.Preconditions.checkNotNull(module.provideLookupSync(dispatcherProvider, preferenceRepository, lookupApi));
    }

    @Override
    public GarveVelSettingViewModel get() {
        // Each call resolves all three providers and asks the module again, so this factory never
        // reuses a view model by itself; any reuse must come from a scope applied around it.
        return provideInstance(module, userProvider.get(), preferenceRepositoryProvider.get(), lookupApiProvider.get());
    }
}
