/*
 * Builds DrIdVerificationAddOn objects for Dagger. The instance path resolves a
 * VerificationResolver from the stored provider on every get. The static newInstance builds one
 * from a resolver the caller already holds, and create only calls the constructor.
 */
package app.addons2;

import digitalid.VerificationResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UseCaseFactory implements Factory<DrIdVerificationAddOn> {
    private final Provider<VerificationResolver> verificationResolverProvider;

    public UseCaseFactory(Provider<VerificationResolver> verificationResolverProvider) {
        this.verificationResolverProvider = verificationResolverProvider;
    }

    @Override
    public DrIdVerificationAddOn get() {
        return newInstance(verificationResolverProvider.get());
    }

    public static UseCaseFactory create(Provider<VerificationResolver> verificationResolverProvider) {
        return new UseCaseFactory(verificationResolverProvider);
    }

    public static DrIdVerificationAddOn newInstance(VerificationResolver verificationResolver) {
        return new DrIdVerificationAddOn(verificationResolver);
    }
}
