/*
 * Wires a GuardRecaptcha from four dependencies, a GuestTokenDataSource, a RecaptchaToggleService,
 * an AuthSession and a DispatcherProvider, which RegistrationModule.createRecaptchaGuard receives
 * in that order. The factory keeps only the module and the four providers, and it resolves the
 * providers on each get().
 */
package app.di.providers4;

import app.dispatchers.DispatcherProvider;
import app.recaptcha.toggle.RecaptchaToggleService;
import auth.AuthSession;
import guest.token.GuestTokenDataSource;
import recaptcha.GuardRecaptcha;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuardRecaptchaFactory implements Factory<GuardRecaptcha> {
    private final RegistrationModule module;
    private final Provider<RecaptchaToggleService> profileProvider;
    private final Provider<GuestTokenDataSource> searchProvider;
    private final Provider<AuthSession> sessionProvider;
    private final Provider<DispatcherProvider> configProvider;

    /**
     * Constructor order is search, profile, session, config, which differs from the field order;
     * create and the static provide method use the same order as this constructor.
     */
    public GuardRecaptchaFactory(RegistrationModule module2, Provider<GuestTokenDataSource> searchProvider2, Provider<RecaptchaToggleService> profileProvider2, Provider<AuthSession> sessionProvider2, Provider<DispatcherProvider> configProvider2) {
        this.module = module2;
        this.searchProvider = searchProvider2;
        this.profileProvider = profileProvider2;
        this.sessionProvider = sessionProvider2;
        this.configProvider = configProvider2;
    }

    /**
     * Providers resolve left to right; an exception from one leaves the later providers
     * unresolved, and no guard is built.
     */
    @Override
    public GuardRecaptcha get() {
        return provideGuardRecaptcha(this.module, this.searchProvider.get(), this.profileProvider.get(), this.sessionProvider.get(), this.configProvider.get());
    }

    public static GuardRecaptchaFactory create(RegistrationModule module2, Provider<GuestTokenDataSource> searchProvider2, Provider<RecaptchaToggleService> profileProvider2, Provider<AuthSession> sessionProvider2, Provider<DispatcherProvider> configProvider2) {
        return new GuardRecaptchaFactory(module2, searchProvider2, profileProvider2, sessionProvider2, configProvider2);
    }

    public static GuardRecaptcha provideGuardRecaptcha(RegistrationModule module2, GuestTokenDataSource search, RecaptchaToggleService profile, AuthSession session, DispatcherProvider config) {
        // A null guard from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createRecaptchaGuard(search, profile, session, config));
    }
}
