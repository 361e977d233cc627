package app.di.providers4;

import login.LoginNavigation;

import xq1.d_2;
import xq1.g_2;

/**
 * Supplies LoginNavigation from the module's createSessionManager. It has no other dependencies.
 */
public final class LoginNavigationFactory implements d_2<LoginNavigation> {
    private final RegistrationModule module;

    public LoginNavigationFactory(RegistrationModule module2) {
        this.module = module2;
    }

    @Override
    public LoginNavigation get() {
        return provideLoginNavigation(this.module);
    }

    public static LoginNavigationFactory create(RegistrationModule module2) {
        return new LoginNavigationFactory(module2);
    }

    /**
     * Each call asks the module again. The result passes through g_2.d.
     */
    public static LoginNavigation provideLoginNavigation(RegistrationModule module2) {
        return g_2.d(module2.createSessionManager());
    }
}
