/*
 * Supplies a DraftBackup2 built by RegistrationModule.provideDraftBackupForPage2 from a
 * RegDraftRepository and an AuthSession. get() resolves the repository before the session and
 * delegates to the static provide method. That method rejects a null result and can be used
 * directly with instances that are already resolved.
 */
package app.registration.di2;

import app.registration.draft2.DraftBackup2;
import app.registration2.RegDraftRepository;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link DraftBackup2}.
 */
public final class StepProviderFactory implements Factory<DraftBackup2> {
    
    private final RegistrationModule module;
    private final Provider<RegDraftRepository> sourceProvider;
    private final Provider<AuthSession> formProvider;

    public StepProviderFactory(
            RegistrationModule module,
            Provider<RegDraftRepository> sourceProvider,
            Provider<AuthSession> formProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.formProvider = formProvider;
    }

    public static StepProviderFactory create(
            RegistrationModule module,
            Provider<RegDraftRepository> sourceProvider,
            Provider<AuthSession> formProvider) {
        return new StepProviderFactory(
                module,
                sourceProvider,
                formProvider);
    }

    public static DraftBackup2 provideStepProvider(
            RegistrationModule module,
            RegDraftRepository regDraftRepository,
            AuthSession authSession) {
        // The argument order is repository, then session. A null from the module becomes a
        // NullPointerException rather than an injected null.
        return Preconditions.checkNotNullFromProvides(module.provideDraftBackupForPage2(regDraftRepository, authSession));
    }

    @Override
    public DraftBackup2 get() {
        // There is no caching, so each get() calls both providers and the module method again.
        return provideStepProvider(
                module,
                sourceProvider.get(),
                formProvider.get());
    }
}
