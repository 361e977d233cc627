/*
 * Produces an HttpClientProvider from the Android Context by calling
 * AppModule.provideInterceptorGateway, either through get(), which resolves the Context provider
 * first, or directly through the static provideContextSource.
 */
package app.di.factories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.HttpClientProvider;

import javax.inject.Provider;

public final class ContextSourceFactory implements Factory<HttpClientProvider> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ContextSourceFactory(AppModule appModule, Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static ContextSourceFactory create(AppModule appModule, Provider<Context> provider) {
        return new ContextSourceFactory(appModule, provider);
    }

    public static HttpClientProvider provideContextSource(AppModule appModule, Context context) {
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException
        // instead of letting null into the graph.
        return Preconditions.checkNotNullFromProvides(appModule.provideInterceptorGateway(context));
    }

    @Override // javax.inject.Provider
    public HttpClientProvider get() {
        return provideContextSource(this.module, this.contextProvider.get());
    }
}
