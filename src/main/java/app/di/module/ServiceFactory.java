/*
 * Builds OtpService by passing a VerificationApi, a MemberRepository and an AuthSession to
 * NumberVerificationModule.provideOtpVerificationRepository. All three are resolved from their
 * providers on every get. VerificationApi is the type NetworkClientFactory produces. A null from
 * the module is rejected.
 */
package app.di.module;

import javax.inject.Provider;

import app.member.profile.MemberRepository;
import app.numberverification.api.VerificationApi;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import otp.OtpService;

public final class ServiceFactory implements Factory<OtpService> {
  private final NumberVerificationModule module;

  /**
   * Provider for the API client; it is resolved first in get.
   */
  private final Provider<VerificationApi> verificationApi;

  private final Provider<MemberRepository> memberRepository;

  private final Provider<AuthSession> authSession;

  public ServiceFactory(
      NumberVerificationModule module,
      Provider<VerificationApi> verificationApi,
      Provider<MemberRepository> memberRepository,
      Provider<AuthSession> authSession) {
    this.module = module;
    this.verificationApi = verificationApi;
    this.memberRepository = memberRepository;
    this.authSession = authSession;
  }

  @Override
  public OtpService get() {
    // Arguments are evaluated left to right. If verificationApi.get() throws, the repository and
    // session providers are never asked.
    return create(module, verificationApi.get(), memberRepository.get(), authSession.get());
  }

  public static ServiceFactory of(
      NumberVerificationModule module,
      Provider<VerificationApi> verificationApi,
      Provider<MemberRepository> memberRepository,
      Provider<AuthSession> authSession) {
    return new ServiceFactory(module, verificationApi, memberRepository, authSession);
  }

  public static OtpService create(
      NumberVerificationModule module,
      VerificationApi verificationApi,
      MemberRepository memberRepository,
      AuthSession authSession) {
    // checkNotNullFromProvides converts a null OtpService into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOtpVerificationRepository(verificationApi, memberRepository, authSession));
  }
}
