/*
 * Supplies a DraftBackupPage3 by passing a RegDraftRepository and an AuthSession to
 * RegistrationModule.createDraftBackupPage3. get() resolves both providers on every call and
 * null-checks the module's result; nothing is cached here.
 */
package app.di.providers4;

import javax.inject.Provider;

import app.registration2.RegDraftRepository;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import registration.draft.DraftBackupPage3;

public final class CompositeSectionFactory implements Factory<DraftBackupPage3> {

    private final RegistrationModule module;

    /**
     * Yields the repository that becomes the first argument to createDraftBackupPage3.
     */
    private final Provider<RegDraftRepository> firstProvider;

    /**
     * Yields the session that becomes the second argument; it is resolved after the repository
     * because Java evaluates arguments left to right.
     */
    private final Provider<AuthSession> secondProvider;

    public CompositeSectionFactory(RegistrationModule module,
                                   Provider<RegDraftRepository> firstProvider,
                                   Provider<AuthSession> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Static entry point that only forwards to the constructor and stores the providers without
     * resolving them.
     */
    public static CompositeSectionFactory create(RegistrationModule module,
                                                 Provider<RegDraftRepository> firstProvider,
                                                 Provider<AuthSession> secondProvider) {
        return new CompositeSectionFactory(module, firstProvider, secondProvider);
    }

    public static DraftBackupPage3 provideCompositeSection(RegistrationModule module,
                                                           RegDraftRepository first,
                                                           AuthSession second) {
        // A null return from the module is turned into a NullPointerException here rather than
        // surfacing later in the consumer.
        return Preconditions.checkNotNullFromProvides(module.createDraftBackupPage3(first, second));
    }

    @Override
    public DraftBackupPage3 get() {
        // Both providers are resolved on every call, so a provider that throws stops construction
        // before the module is reached.
        return provideCompositeSection(module, firstProvider.get(), secondProvider.get());
    }
}
