/*
 * Supplies a DraftBackup from RegistrationModule.provideDraftBackupForPage1. Unlike the other
 * draft factories in this package, which pass only a repository and a session, this one also
 * passes a LookupApi and a RegInputDataHolder. get() resolves the four providers in the order
 * repository, session, lookup API, input holder. It forwards them in that order to the static
 * provide method, which turns a null module result into a NullPointerException.
 */
package app.registration.di2;

import app.lookup.repository.LookupApi;
import app.registration.draft2.DraftBackup;
import app.registration2.RegDraftRepository;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.profile.RegInputDataHolder;

/**
 * Factory class for creating instances of {@link DraftBackup}.
 */
public final class SectionStateFactory implements Factory<DraftBackup> {
    
    private final RegistrationModule module;
    private final Provider<RegDraftRepository> sourceProvider;
    private final Provider<AuthSession> formProvider;
    /**
     * This yields the LookupApi, the third module argument.
     */
    private final Provider<LookupApi> validatorProvider;
    /**
     * This yields the RegInputDataHolder, the fourth and last module argument.
     */
    private final Provider<RegInputDataHolder> repositoryProvider;

    public SectionStateFactory(
            RegistrationModule module,
            Provider<RegDraftRepository> sourceProvider,
            Provider<AuthSession> formProvider,
            Provider<LookupApi> validatorProvider,
            Provider<RegInputDataHolder> repositoryProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.formProvider = formProvider;
        this.validatorProvider = validatorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SectionStateFactory create(
            RegistrationModule module,
            Provider<RegDraftRepository> sourceProvider,
            Provider<AuthSession> formProvider,
            Provider<LookupApi> validatorProvider,
            Provider<RegInputDataHolder> repositoryProvider) {
        return new SectionStateFactory(
                module,
                sourceProvider,
                formProvider,
                validatorProvider,
                repositoryProvider);
    }

    /**
     * The four instances must follow the parameter order of provideDraftBackupForPage1. Their
     * types all differ, so a mismatch is caught at compile time.
     */
    public static DraftBackup provideSectionState(
            RegistrationModule module,
            RegDraftRepository regDraftRepository,
            AuthSession authSession,
            LookupApi lookupApi,
            RegInputDataHolder regInputDataHolder) {
        // A null DraftBackup from the module ends here in a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideDraftBackupForPage1(
                        regDraftRepository,
                        authSession,
                        lookupApi,
                        regInputDataHolder));
    }

    @Override
    public DraftBackup get() {
        // Arguments are evaluated left to right, so the repository provider runs first and the
        // holder provider last. An exception in an early one skips the later ones.
        return provideSectionState(
                module,
                sourceProvider.get(),
                formProvider.get(),
                validatorProvider.get(),
                repositoryProvider.get());
    }
}
