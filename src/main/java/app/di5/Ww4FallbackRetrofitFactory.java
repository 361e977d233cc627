/*
 * Provides the Retrofit from NetworkModule.provideWw4FallbackRetrofit, built from an OkHttpClient
 * and a ZalvaraResponseBodyConverter. Both come from Providers held since construction and are
 * resolved fresh inside each get() call. The static provide method then applies a non-null check
 * to what the module returns.
 */
package app.di5;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Ww4FallbackRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ZalvaraResponseBodyConverter> converterProvider;

  public Ww4FallbackRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static Ww4FallbackRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    return new Ww4FallbackRetrofitFactory(module, clientProvider, converterProvider);
  }

  public static Retrofit provideWw4FallbackRetrofit(NetworkModule instance, OkHttpClient client,
      ZalvaraResponseBodyConverter converter) {
    // A null return from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWw4FallbackRetrofit(client, converter));
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the converter, and both are fetched again on every call.
    return provideWw4FallbackRetrofit(module, clientProvider.get(), converterProvider.get());
  }
}
