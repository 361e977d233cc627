/*
 * Builds an EmailVerificationCheck from a MemberRepository and a RequestHandler. Both providers
 * are stored at construction and resolved only inside get, which hands their values to
 * newInstance. Every get call therefore constructs a new EmailVerificationCheck.
 */
package app.account.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import member.flow.MemberRepository;
import profile.RequestHandler;

public final class AccountRepositoryFactory implements Factory<EmailVerificationCheck> {
  private final Provider<MemberRepository> accountProvider;

  private final Provider<RequestHandler> repositoryProvider;

  public AccountRepositoryFactory(Provider<MemberRepository> accountProvider,
      Provider<RequestHandler> repositoryProvider) {
    this.accountProvider = accountProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static AccountRepositoryFactory create(Provider<MemberRepository> accountProvider,
      Provider<RequestHandler> repositoryProvider) {
    return new AccountRepositoryFactory(accountProvider, repositoryProvider);
  }

  /**
   * Argument order must match the EmailVerificationCheck constructor: the MemberRepository first,
   * then the RequestHandler. get passes accountProvider and then repositoryProvider in that same
   * order.
   */
  public static EmailVerificationCheck newInstance(MemberRepository accountRepo,
      RequestHandler profileRepo) {
    return new EmailVerificationCheck(accountRepo, profileRepo);
  }

  @Override
  public EmailVerificationCheck get() {
    return newInstance(accountProvider.get(), repositoryProvider.get());
  }
}
