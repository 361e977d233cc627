/*
 * Supplies LookupMasterApi by handing a JsonAssetLoader to FeatureModule.provideLookupApi; get()
 * resolves the loader and delegates to the static method.
 */
package app.di.providers4;

import app.json3.LookupMasterApi;
import app.prefs.JsonAssetLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookupMasterApiFactory implements Factory<LookupMasterApi> {
    private final FeatureModule module;
    /**
     * Yields the JsonAssetLoader passed to provideLookupApi on each get().
     */
    private final Provider<JsonAssetLoader> loggerProvider;

    public LookupMasterApiFactory(FeatureModule module2, Provider<JsonAssetLoader> loggerProvider2) {
        this.module = module2;
        this.loggerProvider = loggerProvider2;
    }

    /**
     * The loader is resolved on each call, and this class does not keep the API object.
     */
    @Override
    public LookupMasterApi get() {
        return provideLookupMasterApi(this.module, this.loggerProvider.get());
    }

    public static LookupMasterApiFactory create(FeatureModule module2, Provider<JsonAssetLoader> loggerProvider2) {
        return new LookupMasterApiFactory(module2, loggerProvider2);
    }

    /**
     * Static form for callers that already hold a loader. The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static LookupMasterApi provideLookupMasterApi(FeatureModule module2, JsonAssetLoader logger) {
        // A null from provideLookupApi raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.provideLookupApi(logger));
    }
}
