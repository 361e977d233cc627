/*
 * Dagger Factory that builds an AccessTokenProvider by resolving a LocalStorage from its provider
 * and handing it to RegistrationModule.createAccessTokenProvider. The static method makes the
 * actual call, so get() and direct callers share one path.
 */
package app.di.providers4;

import app.prefs.LocalStorage;
import app.session5.AccessTokenProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessTokenProviderFactory implements Factory<AccessTokenProvider> {
    private final RegistrationModule module;
    private final Provider<LocalStorage> sourceProvider;

    public AccessTokenProviderFactory(RegistrationModule module2, Provider<LocalStorage> sourceProvider2) {
        this.module = module2;
        this.sourceProvider = sourceProvider2;
    }

    /**
     * Resolves LocalStorage again on every call and caches nothing here; a null module makes the
     * delegated call throw NullPointerException.
     */
    @Override
    public AccessTokenProvider get() {
        return provideAccessTokenProvider(this.module, this.sourceProvider.get());
    }

    public static AccessTokenProviderFactory create(RegistrationModule module2, Provider<LocalStorage> sourceProvider2) {
        return new AccessTokenProviderFactory(module2, sourceProvider2);
    }

    /**
     * Static form taking an already resolved LocalStorage. The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static AccessTokenProvider provideAccessTokenProvider(RegistrationModule module2, LocalStorage source) {
        // A null return from the module method becomes a NullPointerException here instead of a
        // null binding.
        return Preconditions.checkNotNullFromProvides(module2.createAccessTokenProvider(source));
    }
}
