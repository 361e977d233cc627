/*
 * Builds the AuthSession binding from a LocalStorage, which get() resolves and passes to
 * RegistrationModule.createAuthCredentialRepository through the static provideAuthSession.
 */
package app.di.providers4;

import app.prefs.LocalStorage;
import auth.AuthSession;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthSessionFactory implements Factory<AuthSession> {
    private final RegistrationModule module;
    private final Provider<LocalStorage> storeProvider;

    public AuthSessionFactory(RegistrationModule module2, Provider<LocalStorage> storeProvider2) {
        this.module = module2;
        this.storeProvider = storeProvider2;
    }

    /**
     * storeProvider.get() runs before the module call, so a failure resolving LocalStorage stops
     * the build before the module is touched.
     */
    @Override
    public AuthSession get() {
        return provideAuthSession(this.module, this.storeProvider.get());
    }

    public static AuthSessionFactory create(RegistrationModule module2, Provider<LocalStorage> storeProvider2) {
        return new AuthSessionFactory(module2, storeProvider2);
    }

    public static AuthSession provideAuthSession(RegistrationModule module2, LocalStorage store) {
        // A null result from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createAuthCredentialRepository(store));
    }
}
