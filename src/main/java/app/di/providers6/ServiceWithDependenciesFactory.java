/*
 * Creates the FamilyDetailsRepository from a FamilyDetailsApi and a MemberRepository through
 * FamilyDetailsModule.provideFamilyRepository. FamilyDetailsApi is the type
 * SoaHeadersServiceFactory produces. The repository is the input type that SettingsServiceFactory
 * and RegistrationFeatureFactory take.
 */
package app.di.providers6;

import app.family.network.FamilyDetailsApi;

import app.member.profile.MemberRepository;

import familydetails.repository.FamilyDetailsRepository;

import javax.inject.Provider;

public final class ServiceWithDependenciesFactory implements dagger.internal.Factory <FamilyDetailsRepository > {
    private final FamilyDetailsModule module;
    /**
     * firstProvider supplies the FamilyDetailsApi and secondProvider the MemberRepository. The two
     * types differ, so the compiler guards their order.
     */
    private final Provider <FamilyDetailsApi > firstProvider;
    private final Provider <MemberRepository > secondProvider;

    public ServiceWithDependenciesFactory(FamilyDetailsModule module , Provider <FamilyDetailsApi > firstProvider , Provider <MemberRepository > secondProvider ){
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ServiceWithDependenciesFactory create(FamilyDetailsModule module , Provider <FamilyDetailsApi > firstProvider , Provider <MemberRepository > secondProvider ){
        return new ServiceWithDependenciesFactory(module , firstProvider , secondProvider);
     }

    /**
     * Rejects a null repository from the module with NullPointerException.
     */
    public static FamilyDetailsRepository provideRepository(FamilyDetailsModule instance, FamilyDetailsApi first, MemberRepository second) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFamilyRepository(first, second));
    }

    @Override
    public FamilyDetailsRepository get(){
        // Resolves the API before the member repository on each call, and caches neither.
        return provideRepository(module, this.firstProvider.get(), this.secondProvider.get());
    }
}
