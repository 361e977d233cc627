/*
 * Supplies DraftBackupRepository instances by passing a RegDraftRepository and an AuthSession to
 * RegistrationModule.provideDraftBackupRepository. Both Providers are queried inside get(), draft
 * repository first. The values go through newInstance, which throws NullPointerException if the
 * module returns null. Every get() calls the module again because this class caches nothing.
 */
package registration.di;

import app.registration.draft.DraftBackupRepository;
import app.registration2.RegDraftRepository;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneUseCaseFactory implements Factory<DraftBackupRepository> {
  private final RegistrationModule module;

  private final Provider<RegDraftRepository> draftRepository;

  private final Provider<AuthSession> authSession;

  /**
   * Stores arguments without null checks; a null Provider fails only at get().
   */
  public PhoneUseCaseFactory(RegistrationModule module,
      Provider<RegDraftRepository> draftRepository, Provider<AuthSession> authSession) {
    this.module = module;
    this.draftRepository = draftRepository;
    this.authSession = authSession;
  }

  public static PhoneUseCaseFactory create(RegistrationModule module,
      Provider<RegDraftRepository> draftRepository, Provider<AuthSession> authSession) {
    return new PhoneUseCaseFactory(module, draftRepository, authSession);
  }

  public static DraftBackupRepository newInstance(RegistrationModule module,
      RegDraftRepository draftRepository, AuthSession authSession) {
    return Preconditions.checkNotNullFromProvides(module.provideDraftBackupRepository(draftRepository, authSession));
  }

  @Override
  public DraftBackupRepository get() {
    return newInstance(module, draftRepository.get(), authSession.get());
  }
}
