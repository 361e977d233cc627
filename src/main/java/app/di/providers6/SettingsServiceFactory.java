/*
 * Wraps a FamilyDetailsRepository in the FamilyDetailsUseCase returned by
 * FamilyDetailsModule.provideSubmitFamilyDetails. Both view model factories in this package take
 * that use case type.
 */
package app.di.providers6;

import familydetails.repository.FamilyDetailsRepository;

import family.details.FamilyDetailsUseCase;

import javax.inject.Provider;

public final class SettingsServiceFactory implements dagger.internal.Factory <FamilyDetailsUseCase > {
    private final FamilyDetailsModule module;
    /**
     * This provider yields the FamilyDetailsRepository; the name settingsProvider does not reflect
     * its type.
     */
    private final Provider <FamilyDetailsRepository > settingsProvider;

    public SettingsServiceFactory(FamilyDetailsModule module , Provider <FamilyDetailsRepository > settingsProvider ){
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsServiceFactory create(FamilyDetailsModule module , Provider <FamilyDetailsRepository > settingsProvider ){
        return new SettingsServiceFactory(module , settingsProvider);
     }

    /**
     * NullPointerException results if provideSubmitFamilyDetails returns null.
     */
    public static FamilyDetailsUseCase provideSession(FamilyDetailsModule instance, FamilyDetailsRepository settings) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSubmitFamilyDetails(settings));
    }

    @Override
    public FamilyDetailsUseCase get(){
        // Requests one repository per get() call, with no reuse between calls.
        return provideSession(module, this.settingsProvider.get());
    }
}
