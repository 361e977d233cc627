/*
 * Supplies Retrofit through NetworkModule.provideWwwRetrofit. Every get() call resolves an
 * OkHttpClient and a ZalvaraResponseBodyConverter from the stored Providers and sends them through
 * the static provide method.
 */
package app.di5;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WwwRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ZalvaraResponseBodyConverter> converterProvider;

  public WwwRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static WwwRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    return new WwwRetrofitFactory(module, clientProvider, converterProvider);
  }

  public static Retrofit provideWwwRetrofit(NetworkModule instance, OkHttpClient client,
      ZalvaraResponseBodyConverter converter) {
    // checkNotNullFromProvides throws a NullPointerException when provideWwwRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWwwRetrofit(client, converter));
  }

  @Override
  public Retrofit get() {
    // Nothing is memoized; each call queries both Providers and invokes the module anew.
    return provideWwwRetrofit(module, clientProvider.get(), converterProvider.get());
  }
}
