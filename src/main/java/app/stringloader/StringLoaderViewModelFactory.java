/*
 * Provides EmailValidator instances through Dagger. The factory stores three providers, and each
 * get() call takes one value from each and passes them to newInstance, which calls the
 * EmailValidator constructor. create wraps the providers in a new factory, while newInstance
 * builds directly from values already in hand.
 */
package app.stringloader;

import com.zalvara.android.utils.stringloader.IStringLoader;

import javax.inject.Provider;

import app.preferences2.EmailVerificationTracker;
import app.profile.state.ProfileCardLayoutIds;
import dagger.internal.Factory;

public final class StringLoaderViewModelFactory implements Factory<EmailValidator> {
    private final Provider<IStringLoader> loaderProvider;

    private final Provider<ProfileCardLayoutIds> repoProvider;

    private final Provider<EmailVerificationTracker> analyticsProvider;

    public StringLoaderViewModelFactory(Provider<IStringLoader> loaderProvider,
                                        Provider<ProfileCardLayoutIds> repoProvider,
                                        Provider<EmailVerificationTracker> analyticsProvider) {
        this.loaderProvider = loaderProvider;
        this.repoProvider = repoProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public EmailValidator get() {
        // Providers are asked in the validator's constructor order: string loader, layout IDs,
        // then verification tracker. Each call queries them again, so whether instances are shared
        // depends on their bindings.
        return newInstance(loaderProvider.get(), repoProvider.get(), analyticsProvider.get());
    }

    public static StringLoaderViewModelFactory create(Provider<IStringLoader> loaderProvider,
                                                      Provider<ProfileCardLayoutIds> repoProvider,
                                                      Provider<EmailVerificationTracker> analyticsProvider) {
        return new StringLoaderViewModelFactory(loaderProvider, repoProvider, analyticsProvider);
    }

    /**
     * Argument order must match the EmailValidator constructor, since get() relies on this method
     * for construction.
     */
    public static EmailValidator newInstance(IStringLoader loader, ProfileCardLayoutIds repo,
                                             EmailVerificationTracker analytics) {
        return new EmailValidator(loader, repo, analytics);
    }
}
