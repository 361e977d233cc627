/*
 * Builds InitAadhaarVerificationUseCase objects for Dagger. get() asks repoProvider for a
 * repository on every call and hands it to newInstance, so each get() yields a new use case, while
 * create() only wraps the provider.
 */
package app.aadhaar.verification;

import app.aadhaar.AadhaarVerificationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<InitAadhaarVerificationUseCase> {
  private final Provider<AadhaarVerificationRepository> repoProvider;

  public PresenterFactory(Provider<AadhaarVerificationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InitAadhaarVerificationUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static PresenterFactory create(Provider<AadhaarVerificationRepository> repoProvider) {
    return new PresenterFactory(repoProvider);
  }

  public static InitAadhaarVerificationUseCase newInstance(AadhaarVerificationRepository repo) {
    return new InitAadhaarVerificationUseCase(repo);
  }
}
