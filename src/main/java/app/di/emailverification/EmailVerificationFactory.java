/*
 * Wraps a VerificationPolicy in a new DrEmailVerificationAddOn. Callers either hand the policy to
 * the static provide or call get(), which takes the policy from the held provider.
 */
package app.di.emailverification;

import javax.inject.Provider;

import app.verification.policy.VerificationPolicy;

import dagger.internal.Factory;

public final class EmailVerificationFactory implements Factory<DrEmailVerificationAddOn> {
    private final Provider<VerificationPolicy> sourceProvider;

    public EmailVerificationFactory(Provider<VerificationPolicy> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static EmailVerificationFactory create(Provider<VerificationPolicy> sourceProvider) {
        return new EmailVerificationFactory(sourceProvider);
    }

    /**
     * Has no null check, and each call builds its own add-on.
     */
    public static DrEmailVerificationAddOn provide(VerificationPolicy useCase) {
        return new DrEmailVerificationAddOn(useCase);
    }

    @Override
    public DrEmailVerificationAddOn get() {
        // Reads the provider once per call, so repeated get() calls give separate add-ons.
        return provide(sourceProvider.get());
    }
}
