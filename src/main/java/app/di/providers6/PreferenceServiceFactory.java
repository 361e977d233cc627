/*
 * Turns an IPreferenceHelper into FamilyDetailsPreferences by calling
 * FamilyDetailsModule.provideFamilyDetailsPreferences, so the result can be requested through a
 * Dagger Factory.
 */
package app.di.providers6;

import com.zalvara.android.data.preference.IPreferenceHelper;

import familydetails.repository.FamilyDetailsPreferences;

import javax.inject.Provider;

public final class PreferenceServiceFactory implements dagger.internal.Factory <FamilyDetailsPreferences > {
    private final FamilyDetailsModule module;
    private final Provider <IPreferenceHelper > preferenceHelperProvider;

    public PreferenceServiceFactory(FamilyDetailsModule module , Provider <IPreferenceHelper > preferenceHelperProvider ){
        this.module = module;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static PreferenceServiceFactory create(FamilyDetailsModule module , Provider <IPreferenceHelper > preferenceHelperProvider ){
        return new PreferenceServiceFactory(module , preferenceHelperProvider);
     }

    /**
     * A null from the module method is rejected with NullPointerException, so a consumer of
     * FamilyDetailsPreferences such as RegistrationFeatureFactory never receives null.
     */
    public static FamilyDetailsPreferences providePreferences(FamilyDetailsModule instance, IPreferenceHelper preferenceHelper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFamilyDetailsPreferences(preferenceHelper));
    }

    @Override
    public FamilyDetailsPreferences get(){
        // The helper is fetched from preferenceHelperProvider each time get() runs, and the module
        // is called again each time.
        return providePreferences(module, this.preferenceHelperProvider.get());
    }
}
