/*
 * Supplies a RegDraftViewSaver made by RegistrationModule.provideDraftBackupForPage4 from a
 * RegDraftRepository and an AuthSession. RegDraftViewSaver is one of the inputs of
 * RegistrationUseCaseFactory. get() resolves the repository and then the session, and passes both
 * to the static provide method, which can also be called with instances the caller already has.
 */
package app.registration.di2;

import app.registration.draft2.RegDraftViewSaver;
import app.registration2.RegDraftRepository;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link RegDraftViewSaver}.
 */
public final class SectionRepositoryFactory implements Factory<RegDraftViewSaver> {
    
    private final RegistrationModule module;
    private final Provider<RegDraftRepository> sourceProvider;
    private final Provider<AuthSession> formProvider;

    public SectionRepositoryFactory(
            RegistrationModule module,
            Provider<RegDraftRepository> sourceProvider,
            Provider<AuthSession> formProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.formProvider = formProvider;
    }

    public static SectionRepositoryFactory create(
            RegistrationModule module,
            Provider<RegDraftRepository> sourceProvider,
            Provider<AuthSession> formProvider) {
        return new SectionRepositoryFactory(
                module,
                sourceProvider,
                formProvider);
    }

    public static RegDraftViewSaver provideSectionRepository(
            RegistrationModule module,
            RegDraftRepository regDraftRepository,
            AuthSession authSession) {
        // The repository comes before the session, as the module method expects. If the module
        // returns null, checkNotNullFromProvides throws a NullPointerException instead of handing
        // back null.
        return Preconditions.checkNotNullFromProvides(module.provideDraftBackupForPage4(regDraftRepository, authSession));
    }

    @Override
    public RegDraftViewSaver get() {
        // Both providers are asked again on every call, and nothing is kept between calls.
        return provideSectionRepository(
                module,
                sourceProvider.get(),
                formProvider.get());
    }
}
