/*
 * Dagger factory for ChatConfigSaver: get pulls a LocalStorage from the injected provider and
 * passes it to wrap, so each call builds a new saver.
 */
package app.cache2;

import app.prefs.LocalStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<ChatConfigSaver> {
  private final Provider<LocalStorage> localStorageProvider;

  public CacheFactory(Provider<LocalStorage> provider) {
    this.localStorageProvider = provider;
  }

  public static CacheFactory create(Provider<LocalStorage> provider) {
    return new CacheFactory(provider);
  }

  /**
   * Static constructor path that needs no provider.
   */
  public static ChatConfigSaver wrap(LocalStorage localStorage) {
    return new ChatConfigSaver(localStorage);
  }

  @Override // javax.inject.Provider
  public ChatConfigSaver get() {
    return wrap(this.localStorageProvider.get());
  }
}
