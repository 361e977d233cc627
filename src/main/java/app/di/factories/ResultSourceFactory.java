/*
 * Exposes AppModule.provideApiDomains as the ApiDomains binding, needing no inputs;
 * SoaHeadersProviderFactory takes ApiDomains as one of its inputs.
 */
package app.di.factories;

import app.session5.ApiDomains;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultSourceFactory implements Factory<ApiDomains> {
    private final AppModule module;

    public ResultSourceFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ResultSourceFactory create(AppModule appModule) {
        return new ResultSourceFactory(appModule);
    }

    public static ApiDomains provideResultSource(AppModule appModule) {
        // A null result from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(appModule.provideApiDomains());
    }

    @Override // javax.inject.Provider
    public ApiDomains get() {
        return provideResultSource(this.module);
    }
}
