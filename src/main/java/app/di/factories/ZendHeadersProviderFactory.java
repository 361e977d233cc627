/*
 * Produces ZendHeaders from the preference helper via AppModule.provideZendHeaders. get() resolves
 * the helper first, and the static provideZendHeaders serves callers that already hold one.
 * HelperSourceFactory draws on the same IPreferenceHelper type.
 */
package app.di.factories;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.data.network.model.ZendHeaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendHeadersProviderFactory implements Factory<ZendHeaders> {
    private final AppModule module;
    private final Provider<IPreferenceHelper> helperProvider;

    public ZendHeadersProviderFactory(AppModule appModule, Provider<IPreferenceHelper> provider) {
        this.module = appModule;
        this.helperProvider = provider;
    }

    public static ZendHeadersProviderFactory create(AppModule appModule, Provider<IPreferenceHelper> provider) {
        return new ZendHeadersProviderFactory(appModule, provider);
    }

    public static ZendHeaders provideZendHeaders(AppModule appModule, IPreferenceHelper iPreferenceHelper) {
        // A null from the module is turned into a NullPointerException here rather than reaching
        // consumers.
        return Preconditions.checkNotNullFromProvides(appModule.provideZendHeaders(iPreferenceHelper));
    }

    @Override // javax.inject.Provider
    public ZendHeaders get() {
        return provideZendHeaders(this.module, this.helperProvider.get());
    }
}
