/*
 * Provides LoginNavigation by calling RegistrationModule.createSessionManager with no arguments;
 * the factory holds only the module.
 */
package app.di.providers4;

import login.LoginNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginNavigationFactory implements Factory<LoginNavigation> {
    private final RegistrationModule module;

    public LoginNavigationFactory(RegistrationModule module2) {
        this.module = module2;
    }

    /**
     * Calls the module on every request.
     */
    @Override
    public LoginNavigation get() {
        return provideLoginNavigation(this.module);
    }

    public static LoginNavigationFactory create(RegistrationModule module2) {
        return new LoginNavigationFactory(module2);
    }

    public static LoginNavigation provideLoginNavigation(RegistrationModule module2) {
        // A null return throws NullPointerException instead of binding null.
        return Preconditions.checkNotNullFromProvides(module2.createSessionManager());
    }
}
