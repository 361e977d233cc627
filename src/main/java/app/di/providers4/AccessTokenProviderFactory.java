package app.di.providers4;

import app.prefs.LocalStorage;
import app.session5.AccessTokenProvider;

import javax.inject.Provider;

import xq1.d_2;
import xq1.g_2;

/**
 * Supplies an AccessTokenProvider that the module builds from LocalStorage.
 */
public final class AccessTokenProviderFactory implements d_2<AccessTokenProvider> {
    private final RegistrationModule module;
    private final Provider<LocalStorage> sourceProvider;

    public AccessTokenProviderFactory(RegistrationModule module2, Provider<LocalStorage> sourceProvider2) {
        this.module = module2;
        this.sourceProvider = sourceProvider2;
    }

    @Override
    public AccessTokenProvider get() {
        return provideAccessTokenProvider(this.module, this.sourceProvider.get());
    }

    public static AccessTokenProviderFactory create(RegistrationModule module2, Provider<LocalStorage> sourceProvider2) {
        return new AccessTokenProviderFactory(module2, sourceProvider2);
    }

    /**
     * Static form taking an already resolved LocalStorage. The result passes through g_2.d.
     */
    public static AccessTokenProvider provideAccessTokenProvider(RegistrationModule module2, LocalStorage source) {
        return g_2.d(module2.createAccessTokenProvider(source));
    }
}
