/*
 * Dagger factory that builds an UnhideMemberViewModel from an AppCoroutineDispatchers provider and
 * an AccountDeleter provider. get() asks each provider for a value on every call and passes both
 * to newInstance. newInstance can also be called directly when both dependencies are already at
 * hand. create() is the static way to wire the two providers in.
 */
package app.di.dispatchers;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import accountdelete2.AccountDeleter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReleaseListenerFactory implements Factory<UnhideMemberViewModel> {
  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountDeleter> dependencyProvider;

  public ReleaseListenerFactory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AccountDeleter> dependencyProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UnhideMemberViewModel get() {
    // Both providers are queried on every call, so whether two view models share dependencies
    // depends only on how those providers are scoped.
    return newInstance(dispatchersProvider.get(), dependencyProvider.get());
  }

  public static ReleaseListenerFactory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AccountDeleter> dependencyProvider) {
    return new ReleaseListenerFactory(dispatchersProvider, dependencyProvider);
  }

  public static UnhideMemberViewModel newInstance(AppCoroutineDispatchers dispatchers,
      AccountDeleter dependency) {
    return new UnhideMemberViewModel(dispatchers, dependency);
  }
}
