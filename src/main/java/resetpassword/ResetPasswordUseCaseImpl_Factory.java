/*
 * Builds a ResetPasswordUseCaseImpl around a ResetPasswordRepository read from a Provider on each
 * get(). The factory depends only on the repository interface, so which implementation the use
 * case receives is decided wherever that Provider is bound.
 */
package resetpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCaseImpl_Factory implements Factory<ResetPasswordUseCaseImpl> {
  private final Provider<ResetPasswordRepository> repoProvider;

  public ResetPasswordUseCaseImpl_Factory(Provider<ResetPasswordRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static ResetPasswordUseCaseImpl_Factory create(Provider<ResetPasswordRepository> repoProvider) {
    return new ResetPasswordUseCaseImpl_Factory(repoProvider);
  }

  public static ResetPasswordUseCaseImpl newInstance(ResetPasswordRepository repo) {
    return new ResetPasswordUseCaseImpl(repo);
  }

  @Override
  public ResetPasswordUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }
}
