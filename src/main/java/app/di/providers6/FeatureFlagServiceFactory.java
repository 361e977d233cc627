/*
 * Supplies a GalnoRelRepository that FamilyDetailsModule builds from a LookupApi, and throws
 * instead of handing out null. The repository type it yields is one that both view model factories
 * in this package take.
 */
package app.di.providers6;

import app.galnorel.GalnoRelRepository;

import app.lookup.repository.LookupApi;

import javax.inject.Provider;

/**
 * Builds GalnoRelRepository from LookupApi through provideFamilyAffluenceUsecase.
 * featureFlagProvider holds the LookupApi provider.
 */
public final class FeatureFlagServiceFactory implements dagger.internal.Factory <GalnoRelRepository > {
    private final FamilyDetailsModule module;
    private final Provider <LookupApi > featureFlagProvider;

    public FeatureFlagServiceFactory(FamilyDetailsModule module , Provider <LookupApi > featureFlagProvider ){
        this.module = module;
        this.featureFlagProvider = featureFlagProvider;
    }

    public static FeatureFlagServiceFactory create(FamilyDetailsModule module , Provider <LookupApi > featureFlagProvider ){
        return new FeatureFlagServiceFactory(module , featureFlagProvider);
     }

    /**
     * Resolves nothing itself, so callers that already hold a module and a LookupApi can call it
     * directly. checkNotNullFromProvides throws NullPointerException when
     * provideFamilyAffluenceUsecase returns null.
     */
    public static GalnoRelRepository provideValidator(FamilyDetailsModule instance, LookupApi featureFlag) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFamilyAffluenceUsecase(featureFlag));
    }

    @Override
    public GalnoRelRepository get(){
        // Calls featureFlagProvider.get() on every get(), and this class caches nothing, so each
        // call runs the module method again.
        return provideValidator(module, this.featureFlagProvider.get());
    }
}
