/*
 * Dagger factory for PritaRelViewModel. get() resolves a DispatcherProvider and a
 * ProfileListingRepository and passes them through the static provideEngagement to the module,
 * which throws via checkNotNullFromProvides if the module hands back null.
 */
package app.di10;

import javax.inject.Provider;

import app.dispatchers.DispatcherProvider;
import app.pritarel.PritaRelViewModel;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PritaRelViewModel through FeatureModule.provideProfileDataUseCase. Nothing is
 * cached here, so each get() goes through the module again.
 */
public final class ProfileEngagement_Factory implements Factory<PritaRelViewModel> {
    private final FeatureModule module;
    /**
     * Supplies the DispatcherProvider, the first module argument.
     */
    private final Provider<DispatcherProvider> memberProvider;
    /**
     * Supplies the ProfileListingRepository the module method takes second.
     */
    private final Provider<ProfileListingRepository> repositoryProvider;

    public ProfileEngagement_Factory(FeatureModule featureModule, Provider<DispatcherProvider> provider, Provider<ProfileListingRepository> provider2) {
        this.module = featureModule;
        this.memberProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ProfileEngagement_Factory create(FeatureModule featureModule, Provider<DispatcherProvider> provider, Provider<ProfileListingRepository> provider2) {
        return new ProfileEngagement_Factory(featureModule, provider, provider2);
    }

    /**
     * Static so component code can build the view model from already resolved values without
     * holding a factory instance.
     */
    public static PritaRelViewModel provideEngagement(FeatureModule featureModule, DispatcherProvider dispatcherProvider, ProfileListingRepository profileListingRepository) {
        return Preconditions.checkNotNullFromProvides(featureModule.provideProfileDataUseCase(dispatcherProvider, profileListingRepository));
    }

    @Override
    public PritaRelViewModel get() {
        // Both providers are asked on every call, in parameter order.
        return provideEngagement(this.module, this.memberProvider.get(), this.repositoryProvider.get());
    }
}
