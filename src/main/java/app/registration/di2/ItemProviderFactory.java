/*
 * Supplies a RegDraftSaver built by RegistrationModule.provideDraftBackupForPage5 from a
 * RegDraftRepository and an AuthSession. get() resolves the repository provider before the session
 * provider and passes both on. RegDraftSaver is also one of the provider types that
 * RegistrationSubmitUseCaseFactory takes as input.
 */
package app.registration.di2;

import app.registration.draft2.RegDraftSaver;
import app.registration2.RegDraftRepository;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link RegDraftSaver}.
 */
public final class ItemProviderFactory implements Factory<RegDraftSaver> {
    
    private final RegistrationModule module;
    private final Provider<RegDraftRepository> sourceProvider;
    private final Provider<AuthSession> formProvider;

    public ItemProviderFactory(
            RegistrationModule module,
            Provider<RegDraftRepository> sourceProvider,
            Provider<AuthSession> formProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.formProvider = formProvider;
    }

    public static ItemProviderFactory create(
            RegistrationModule module,
            Provider<RegDraftRepository> sourceProvider,
            Provider<AuthSession> formProvider) {
        return new ItemProviderFactory(
                module,
                sourceProvider,
                formProvider);
    }

    public static RegDraftSaver provideItemProvider(
            RegistrationModule module,
            RegDraftRepository regDraftRepository,
            AuthSession authSession) {
        // The repository and session go in the module method's parameter order. A null result
        // becomes a NullPointerException here, so the saver handed on is never null.
        return Preconditions.checkNotNullFromProvides(module.provideDraftBackupForPage5(regDraftRepository, authSession));
    }

    @Override
    public RegDraftSaver get() {
        return provideItemProvider(
                module,
                sourceProvider.get(),
                formProvider.get());
    }
}
