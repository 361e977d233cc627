/*
 * Supplies the Retrofit built by NetworkModule.provideMmRetrofit. Each get() call resolves an
 * OkHttpClient and a ZalvaraResponseBodyConverter from the stored Providers and passes them
 * through the static provide method.
 */
package app.di5;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MmRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ZalvaraResponseBodyConverter> converterProvider;

  public MmRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static MmRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    return new MmRetrofitFactory(module, clientProvider, converterProvider);
  }

  public static Retrofit provideMmRetrofit(NetworkModule instance, OkHttpClient client,
      ZalvaraResponseBodyConverter converter) {
    // Rejects a null module result with a NullPointerException, so injection sites only ever see a
    // built Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideMmRetrofit(client, converter));
  }

  @Override
  public Retrofit get() {
    // Resolves the client first, then the converter, on every invocation.
    return provideMmRetrofit(module, clientProvider.get(), converterProvider.get());
  }
}
