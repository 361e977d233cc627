/*
 * Produces a CountryPhoneCodeSource by giving a JsonAssetLoader to
 * FeatureModule.provideCountryPhoneCodeApi; get() resolves the loader and the static method makes
 * the call.
 */
package app.di.providers4;

import app.prefs.JsonAssetLoader;
import members.countryphone.CountryPhoneCodeSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryPhoneCodeSourceFactory implements Factory<CountryPhoneCodeSource> {
    private final FeatureModule module;
    private final Provider<JsonAssetLoader> storeProvider;

    public CountryPhoneCodeSourceFactory(FeatureModule module2, Provider<JsonAssetLoader> storeProvider2) {
        this.module = module2;
        this.storeProvider = storeProvider2;
    }

    /**
     * The JsonAssetLoader is looked up again on every call, and this factory does not keep the
     * source.
     */
    @Override
    public CountryPhoneCodeSource get() {
        return provideCountryPhoneCodeSource(this.module, this.storeProvider.get());
    }

    public static CountryPhoneCodeSourceFactory create(FeatureModule module2, Provider<JsonAssetLoader> storeProvider2) {
        return new CountryPhoneCodeSourceFactory(module2, storeProvider2);
    }

    public static CountryPhoneCodeSource provideCountryPhoneCodeSource(FeatureModule module2, JsonAssetLoader store) {
        // A null from provideCountryPhoneCodeApi is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.provideCountryPhoneCodeApi(store));
    }
}
