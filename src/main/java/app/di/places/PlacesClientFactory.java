/*
 * Produces a PlacesClient by passing a Context to PlacesClientProvider.createPlacesClient. The
 * module instance is held directly, and only the Context comes through a Provider.
 */
package app.di.places;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.libraries.places.api.net.PlacesClient;

import javax.inject.Provider;

public final class PlacesClientFactory implements Factory<PlacesClient> {
  private final PlacesClientProvider module;

  private final Provider<Context> contextProvider;

  public PlacesClientFactory(PlacesClientProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    // The same module object is used on every call; whether each call returns a new client depends
    // on createPlacesClient.
    return newInstance(module, contextProvider.get());
  }

  public static PlacesClientFactory create(PlacesClientProvider module,
      Provider<Context> contextProvider) {
    return new PlacesClientFactory(module, contextProvider);
  }

  /**
   * If createPlacesClient returns null, checkNotNull throws instead of handing null to whoever
   * requested the client.
   */
  public static PlacesClient newInstance(PlacesClientProvider instance, Context context) {
    // Unlike the other factories, the result goes through Preconditions.checkNotNull rather than
    // being returned as-is.
    return Preconditions.checkNotNull(instance.createPlacesClient(context));
  }
}
