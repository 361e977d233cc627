/*
 * Supplies the DispatcherProvider binding straight from AppModule.provideAppDispatchers with no
 * inputs; ClientFactory takes DispatcherProvider as its second argument.
 */
package app.di.factories;

import app.dispatchers.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceFactory implements Factory<DispatcherProvider> {
    private final AppModule module;

    public SourceFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static SourceFactory create(AppModule appModule) {
        return new SourceFactory(appModule);
    }

    public static DispatcherProvider provideSource(AppModule appModule) {
        // A null from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(appModule.provideAppDispatchers());
    }

    @Override // javax.inject.Provider
    public DispatcherProvider get() {
        return provideSource(this.module);
    }
}
