/*
 * Supplies SaveDraftUseCase instances by passing a RegDraftRepository and an AuthSession to
 * RegistrationModule.provideSaveDraftUseCase. Providers are stored at construction and resolved
 * only in get(), draft repository first. Both values then pass through newInstance, which throws
 * NullPointerException if the module yields null. No result is cached, so each get() runs the
 * module method again.
 */
package registration.di;

import app.registration.draft.SaveDraftUseCase;
import app.registration2.RegDraftRepository;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SaveDraftUseCaseFactory implements Factory<SaveDraftUseCase> {
  private final RegistrationModule module;

  private final Provider<RegDraftRepository> draftRepository;

  private final Provider<AuthSession> authSession;

  /**
   * No null checks; a null Provider fails only when get() calls it.
   */
  public SaveDraftUseCaseFactory(RegistrationModule module,
      Provider<RegDraftRepository> draftRepository, Provider<AuthSession> authSession) {
    this.module = module;
    this.draftRepository = draftRepository;
    this.authSession = authSession;
  }

  public static SaveDraftUseCaseFactory create(RegistrationModule module,
      Provider<RegDraftRepository> draftRepository, Provider<AuthSession> authSession) {
    return new SaveDraftUseCaseFactory(module, draftRepository, authSession);
  }

  public static SaveDraftUseCase newInstance(RegistrationModule module,
      RegDraftRepository draftRepository, AuthSession authSession) {
    return Preconditions.checkNotNullFromProvides(module.provideSaveDraftUseCase(draftRepository, authSession));
  }

  @Override
  public SaveDraftUseCase get() {
    return newInstance(module, draftRepository.get(), authSession.get());
  }
}
