/*
 * Builds a DrAddOnListManagerImpl from an AddOnResolver supplied through a Provider. create and
 * the constructor only store the provider; get() resolves it and passes the result to newInstance,
 * so each get() call constructs a new instance.
 */
package app.addon;

import app.addons.AddOnResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<DrAddOnListManagerImpl> {
  private final Provider<AddOnResolver> addOnResolverProvider;

  public PresenterFactory(Provider<AddOnResolver> addOnResolverProvider) {
    this.addOnResolverProvider = addOnResolverProvider;
  }

  public static PresenterFactory create(Provider<AddOnResolver> addOnResolverProvider) {
    return new PresenterFactory(addOnResolverProvider);
  }

  public static DrAddOnListManagerImpl newInstance(AddOnResolver addOnResolver) {
    return new DrAddOnListManagerImpl(addOnResolver);
  }

  @Override
  public DrAddOnListManagerImpl get() {
    return newInstance(addOnResolverProvider.get());
  }
}
