/*
 * Builds DeeplinkTracker objects from an AppExecutors and a Map of String to Object, both resolved
 * from providers on each get(). Each tracker therefore receives whatever map the values provider
 * returns at that moment.
 */
package app.tracking2;

import app.di4.AppExecutors;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MapBackedFactory implements Factory<DeeplinkTracker> {
  private final Provider<AppExecutors> loggerProvider;

  private final Provider<Map<String, Object>> valuesProvider;

  public MapBackedFactory(Provider<AppExecutors> loggerProvider,
      Provider<Map<String, Object>> valuesProvider) {
    this.loggerProvider = loggerProvider;
    this.valuesProvider = valuesProvider;
  }

  @Override
  public DeeplinkTracker get() {
    // The executors come first and the map second, matching newInstance and the DeeplinkTracker
    // constructor.
    return newInstance(loggerProvider.get(), valuesProvider.get());
  }

  public static MapBackedFactory create(Provider<AppExecutors> loggerProvider,
      Provider<Map<String, Object>> valuesProvider) {
    return new MapBackedFactory(loggerProvider, valuesProvider);
  }

  public static DeeplinkTracker newInstance(AppExecutors logger, Map<String, Object> values) {
    return new DeeplinkTracker(logger, values);
  }
}
