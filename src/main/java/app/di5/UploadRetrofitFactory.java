/*
 * Supplies the Retrofit made by NetworkModule.provideUploadRetrofit. On each get() call an
 * OkHttpClient and a ZalvaraResponseBodyConverter are fetched from their Providers and passed
 * through the static method.
 */
package app.di5;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ZalvaraResponseBodyConverter> converterProvider;

  public UploadRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static UploadRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    return new UploadRetrofitFactory(module, clientProvider, converterProvider);
  }

  public static Retrofit provideUploadRetrofit(NetworkModule instance, OkHttpClient client,
      ZalvaraResponseBodyConverter converter) {
    // Non-null check on the module's return value; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadRetrofit(client, converter));
  }

  @Override
  public Retrofit get() {
    // No caching: every call resolves both dependencies and builds through the module again.
    return provideUploadRetrofit(module, clientProvider.get(), converterProvider.get());
  }
}
