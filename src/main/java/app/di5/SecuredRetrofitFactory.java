/*
 * Produces the Retrofit returned by NetworkModule.provideSecuredRetrofit. The stored client and
 * converter Providers are resolved inside get() and forwarded with the module to the static
 * provide method, which checks the result for null before returning it.
 */
package app.di5;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecuredRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ZalvaraResponseBodyConverter> converterProvider;

  public SecuredRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static SecuredRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ZalvaraResponseBodyConverter> converterProvider) {
    return new SecuredRetrofitFactory(module, clientProvider, converterProvider);
  }

  public static Retrofit provideSecuredRetrofit(NetworkModule instance, OkHttpClient client,
      ZalvaraResponseBodyConverter converter) {
    // A null module result raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSecuredRetrofit(client, converter));
  }

  @Override
  public Retrofit get() {
    // Each invocation resolves a client and a converter, then calls the module again; no instance
    // is kept.
    return provideSecuredRetrofit(module, clientProvider.get(), converterProvider.get());
  }
}
