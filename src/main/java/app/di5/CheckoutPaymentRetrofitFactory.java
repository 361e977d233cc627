/*
 * Produces the Retrofit instance that NetworkModule.provideCheckoutPaymentRetrofit builds from an
 * OkHttpClient and a ZalvaraResponseBodyConverter. Each get() call pulls both dependencies from
 * their Providers and forwards them through the static provide method, which fails with a
 * NullPointerException when the module returns null.
 */
package app.di5;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutPaymentRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ZalvaraResponseBodyConverter> converterProvider;

  public CheckoutPaymentRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static CheckoutPaymentRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    return new CheckoutPaymentRetrofitFactory(module, clientProvider, converterProvider);
  }

  /**
   * Static entry point for callers that already hold a resolved client and converter. It applies
   * the same null check as get().
   */
  public static Retrofit provideCheckoutPaymentRetrofit(NetworkModule instance, OkHttpClient client,
      ZalvaraResponseBodyConverter converter) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutPaymentRetrofit(client, converter));
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the converter because Java evaluates arguments left to right.
    return provideCheckoutPaymentRetrofit(module, clientProvider.get(), converterProvider.get());
  }
}
