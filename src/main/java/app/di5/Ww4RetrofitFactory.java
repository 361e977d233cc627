/*
 * Yields the Retrofit from NetworkModule.provideWw4Retrofit. get() resolves the client and
 * converter Providers on each call and forwards both, with the module, to the static provide
 * method.
 */
package app.di5;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Ww4RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ZalvaraResponseBodyConverter> converterProvider;

  public Ww4RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static Ww4RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    return new Ww4RetrofitFactory(module, clientProvider, converterProvider);
  }

  public static Retrofit provideWw4Retrofit(NetworkModule instance, OkHttpClient client,
      ZalvaraResponseBodyConverter converter) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWw4Retrofit(client, converter));
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is obtained first, then the converter.
    return provideWw4Retrofit(module, clientProvider.get(), converterProvider.get());
  }
}
