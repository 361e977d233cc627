/*
 * Provides a LocalStorage built from the Android Context via AppModule.provideApplicationStorage.
 * CheckerFactory produces the same LocalStorage type from a different module method without a
 * Context.
 */
package app.di.factories;

import android.content.Context;

import app.prefs.LocalStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyFactory implements Factory<LocalStorage> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public PolicyFactory(AppModule appModule, Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public static PolicyFactory create(AppModule appModule, Provider<Context> provider) {
        return new PolicyFactory(appModule, provider);
    }

    public static LocalStorage providePolicy(AppModule appModule, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.provideApplicationStorage(context));
    }

    @Override // javax.inject.Provider
    public LocalStorage get() {
        // The Context is resolved before the module call on every get().
        return providePolicy(this.module, this.contextProvider.get());
    }
}
