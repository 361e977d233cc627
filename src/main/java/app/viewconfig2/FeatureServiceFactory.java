/*
 * Dagger factory that wraps a ViewConfigStore, taken from its provider, in a new
 * ViewConfigUseCaseImpl on every get().
 */
package app.viewconfig2;

import javax.inject.Provider;

import viewconfig2.ViewConfigStore;

import dagger.internal.Factory;

public final class FeatureServiceFactory implements Factory<ViewConfigUseCaseImpl> {

  private final Provider<ViewConfigStore> viewConfigStoreProvider;

  public FeatureServiceFactory(Provider<ViewConfigStore> viewConfigStoreProvider) {
    this.viewConfigStoreProvider = viewConfigStoreProvider;
  }

  public static FeatureServiceFactory create(Provider<ViewConfigStore> viewConfigStoreProvider) {
    return new FeatureServiceFactory(viewConfigStoreProvider);
  }

  /**
   * Bypasses the provider and passes the given store straight to the use case constructor.
   */
  public static ViewConfigUseCaseImpl newInstance(ViewConfigStore viewConfigStore) {
    return new ViewConfigUseCaseImpl(viewConfigStore);
  }

  @Override
  public ViewConfigUseCaseImpl get() {
    return newInstance(viewConfigStoreProvider.get());
  }
}
