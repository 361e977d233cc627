/*
 * Builds PrireRaRepositoryImpl objects from a dispatcher set and a network data source, in the
 * form Dagger's Factory interface expects. get() pulls fresh values from both providers on each
 * call and passes them to newInstance. Every call therefore constructs a new repository, whose
 * inputs are shared only if the providers return the same objects. create and newInstance let
 * callers build the factory or a repository directly.
 */
package prirera;

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.PrireRaDataSource;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrireRaFactory implements Factory<PrireRaRepositoryImpl> {
  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<PrireRaDataSource> networkProvider;

  public PrireRaFactory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<PrireRaDataSource> networkProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.networkProvider = networkProvider;
  }

  public static PrireRaFactory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<PrireRaDataSource> networkProvider) {
    return new PrireRaFactory(dispatchersProvider, networkProvider);
  }

  public static PrireRaRepositoryImpl newInstance(
      AppCoroutineDispatchers dispatchers, PrireRaDataSource network) {
    return new PrireRaRepositoryImpl(dispatchers, network);
  }

  @Override
  public PrireRaRepositoryImpl get() {
    return newInstance(dispatchersProvider.get(), networkProvider.get());
  }
}
