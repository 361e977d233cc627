/*
 * Dagger factory that produces the PreferenceRepository through
 * MemberPhotoModule.providePreferenceRepository, combining a PreferenceService, LocalStorage, the
 * MemberRepository and a PrivacySettingsApi. The PreferenceService and PrivacySettingsApi are the
 * types that AuthFactory and AccountSettingsFactory produce. All four dependencies are resolved in
 * get(), and the repository is the input type that LookupSyncFactory consumes.
 */
package app.di.providers7;

import app.member.profile.MemberRepository;
import app.preference.network.PreferenceService;
import app.prefs.LocalStorage;
import app.privacysettings.PrivacySettingsApi;
import memberphoto.privacy.PreferenceRepository;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements dagger.internal.Factory<PreferenceRepository> {

    private final MemberPhotoModule module;

    private final Provider<PreferenceService> authProvider;
    private final Provider<LocalStorage> mapperProvider;
    private final Provider<MemberRepository> cacheProvider;

    private final Provider<PrivacySettingsApi> photoProvider;

    /**
     * Field names do not follow their types: authProvider holds PreferenceService, mapperProvider
     * holds LocalStorage, cacheProvider holds MemberRepository, and photoProvider holds
     * PrivacySettingsApi. Their position is what connects each one to a module parameter.
     */
    public ProfileRepositoryFactory(MemberPhotoModule module, Provider<PreferenceService> authProvider, Provider<LocalStorage> mapperProvider, Provider<MemberRepository> cacheProvider, Provider<PrivacySettingsApi> photoProvider) {
        this.module = module;
        this.authProvider = authProvider;
        this.mapperProvider = mapperProvider;
        this.cacheProvider = cacheProvider;
        this.photoProvider = photoProvider;
    }

    public static  ProfileRepositoryFactory create(MemberPhotoModule module, Provider<PreferenceService> authProvider, Provider<LocalStorage> mapperProvider, Provider<MemberRepository> cacheProvider, Provider<PrivacySettingsApi> photoProvider) {
        return new  ProfileRepositoryFactory(module, authProvider, mapperProvider, cacheProvider, photoProvider);
    }

    /**
     * A null repository from the module raises NullPointerException here.
     */
    public static PreferenceRepository provideInstance(MemberPhotoModule module, PreferenceService authProvider, LocalStorage mapperProvider, MemberRepository cacheProvider, PrivacySettingsApi photoProvider) {

        return dagger.internal.Preconditions.checkNotNull(module.providePreferenceRepository(authProvider, mapperProvider, cacheProvider, photoProvider));
    }

    @Override
    public PreferenceRepository get() {
        // All four providers run on every call, from left to right, and the module is asked again
        // each time.
        return provideInstance(module, authProvider.get(), mapperProvider.get(), cacheProvider.get(), photoProvider.get());
    }
}
