/*
 * Produces a JsonAssetLoader from the Android Context by calling AppModule.provideSecureStorage,
 * either through get() or through the static provideStore for callers that already hold a Context.
 */
package app.di.factories;

import android.content.Context;

import app.prefs.JsonAssetLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFactory implements Factory<JsonAssetLoader> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public StoreFactory(AppModule appModule, Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static StoreFactory create(AppModule appModule, Provider<Context> provider) {
        return new StoreFactory(appModule, provider);
    }

    public static JsonAssetLoader provideStore(AppModule appModule, Context context) {
        // checkNotNullFromProvides makes a null from the module fail at once with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(appModule.provideSecureStorage(context));
    }

    @Override // javax.inject.Provider
    public JsonAssetLoader get() {
        return provideStore(this.module, this.contextProvider.get());
    }
}
