/*
 * Dagger factory for PaymentVisitRepository, built from Retrofit, a PaymentSessionState, a
 * SoaHeaders provider and a DispatcherProvider. Here Retrofit leads the argument list, unlike the
 * factories nearby that take the member repository first. get resolves everything but the headers
 * provider and passes the values to newInstance.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.dispatchers.DispatcherProvider;
import payment.state.PaymentSessionState;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitAuthSessionFactory implements Factory<PaymentVisitRepository> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Named authProvider, but it supplies the PaymentSessionState.
   */
  private final Provider<PaymentSessionState> authProvider;

  private final Provider<SoaHeaders> headersProvider;

  /**
   * Named sessionProvider, but it supplies the DispatcherProvider, which is passed last.
   */
  private final Provider<DispatcherProvider> sessionProvider;

  public RetrofitAuthSessionFactory(Provider<Retrofit> retrofitProvider,
      Provider<PaymentSessionState> authProvider, Provider<SoaHeaders> headersProvider,
      Provider<DispatcherProvider> sessionProvider) {
    this.retrofitProvider = retrofitProvider;
    this.authProvider = authProvider;
    this.headersProvider = headersProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PaymentVisitRepository get() {
    // Three providers are read on each call, and each call returns a new PaymentVisitRepository.
    return newInstance(retrofitProvider.get(), authProvider.get(), headersProvider, sessionProvider.get());
  }

  public static RetrofitAuthSessionFactory create(Provider<Retrofit> retrofitProvider,
      Provider<PaymentSessionState> authProvider, Provider<SoaHeaders> headersProvider,
      Provider<DispatcherProvider> sessionProvider) {
    return new RetrofitAuthSessionFactory(retrofitProvider, authProvider, headersProvider, sessionProvider);
  }

  /**
   * The order retrofit, authentication, headers, session follows the constructor.
   */
  public static PaymentVisitRepository newInstance(Retrofit retrofit,
      PaymentSessionState authentication, Provider<SoaHeaders> headers,
      DispatcherProvider session) {
    return new PaymentVisitRepository(retrofit, authentication, headers, session);
  }
}
