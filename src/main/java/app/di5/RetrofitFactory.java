/*
 * Supplies Retrofit by passing an OkHttpClient and a ZalvaraResponseBodyConverter, resolved from
 * Providers on each get() call, to the static provide method, which delegates to
 * NetworkModule.provideAstroRetrofit.
 */
package app.di5;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ZalvaraResponseBodyConverter> converterProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    return new RetrofitFactory(module, clientProvider, converterProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client,
      ZalvaraResponseBodyConverter converter) {
    // The module method called here is provideAstroRetrofit. Its result must be non-null, or a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideAstroRetrofit(client, converter));
  }

  @Override
  public Retrofit get() {
    // Both Providers are queried on every call, client first.
    return provideRetrofit(module, clientProvider.get(), converterProvider.get());
  }
}
