/*
 * Builds a DraftBackupStore for injection by passing a RegDraftRepository and an AuthSession to
 * RegistrationModule.provideDraftBackupForPage3. get() resolves the repository provider first and
 * the session provider second, then delegates to the static provide method. That method can also
 * be called directly with instances that are already resolved, which skips both providers.
 */
package app.registration.di2;

import app.registration.draft2.DraftBackupStore;
import app.registration2.RegDraftRepository;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link DraftBackupStore}.
 */
public final class ContentProviderFactory implements Factory<DraftBackupStore> {
    
    private final RegistrationModule module;
    private final Provider<RegDraftRepository> sourceProvider;
    private final Provider<AuthSession> formProvider;

    public ContentProviderFactory(
            RegistrationModule module,
            Provider<RegDraftRepository> sourceProvider,
            Provider<AuthSession> formProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.formProvider = formProvider;
    }

    public static ContentProviderFactory create(
            RegistrationModule module,
            Provider<RegDraftRepository> sourceProvider,
            Provider<AuthSession> formProvider) {
        return new ContentProviderFactory(
                module,
                sourceProvider,
                formProvider);
    }

    public static DraftBackupStore provideContentProvider(
            RegistrationModule module,
            RegDraftRepository regDraftRepository,
            AuthSession authSession) {
        // The repository goes first and the session second, matching the module method's
        // parameters. A null result is turned into a NullPointerException rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideDraftBackupForPage3(regDraftRepository, authSession));
    }

    @Override
    public DraftBackupStore get() {
        return provideContentProvider(
                module,
                sourceProvider.get(),
                formProvider.get());
    }
}
