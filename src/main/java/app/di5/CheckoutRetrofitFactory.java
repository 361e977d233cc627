/*
 * Supplies Retrofit through NetworkModule.provideCheckoutRetrofit. The module, an OkHttpClient
 * Provider and a ZalvaraResponseBodyConverter Provider are stored at construction. Every get()
 * call resolves the two Providers and passes their values to the static method, which returns the
 * module's result only after a non-null check.
 */
package app.di5;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ZalvaraResponseBodyConverter> converterProvider;

  public CheckoutRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static CheckoutRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    return new CheckoutRetrofitFactory(module, clientProvider, converterProvider);
  }

  public static Retrofit provideCheckoutRetrofit(NetworkModule instance, OkHttpClient client,
      ZalvaraResponseBodyConverter converter) {
    // Throws a NullPointerException instead of returning null when provideCheckoutRetrofit yields
    // nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutRetrofit(client, converter));
  }

  @Override
  public Retrofit get() {
    // Both Providers are queried again on every call; this factory caches nothing.
    return provideCheckoutRetrofit(module, clientProvider.get(), converterProvider.get());
  }
}
