/*
 * Provides the Retrofit that NetworkModule.provideNativeAppsRetrofit creates from an OkHttpClient
 * and a ZalvaraResponseBodyConverter. Both dependencies come from Providers stored at construction
 * and are fetched on each get() call. They are then passed to the static method, which returns the
 * module's value after a non-null check.
 */
package app.di5;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeAppsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ZalvaraResponseBodyConverter> converterProvider;

  public NativeAppsRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static NativeAppsRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    return new NativeAppsRetrofitFactory(module, clientProvider, converterProvider);
  }

  public static Retrofit provideNativeAppsRetrofit(NetworkModule instance, OkHttpClient client,
      ZalvaraResponseBodyConverter converter) {
    // checkNotNullFromProvides converts a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAppsRetrofit(client, converter));
  }

  @Override
  public Retrofit get() {
    // Nothing is cached, so each call fetches both dependencies and invokes the module again.
    return provideNativeAppsRetrofit(module, clientProvider.get(), converterProvider.get());
  }
}
