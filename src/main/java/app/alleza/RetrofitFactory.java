/*
 * Dagger factory for CheckoutTokenService, whose only dependency is Retrofit; get resolves it and
 * newInstance runs the constructor.
 */
package app.alleza;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<CheckoutTokenService> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutTokenService get() {
    // Returns a new CheckoutTokenService on every call; nothing is cached.
    return newInstance(retrofitProvider.get());
  }

  public static RetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit.
   */
  public static CheckoutTokenService newInstance(Retrofit retrofit) {
    return new CheckoutTokenService(retrofit);
  }
}
