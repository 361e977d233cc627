/*
 * Dagger factory that builds a new PhotoFileManager from a Context and a FileConfig, each pulled
 * from its own Provider when get is called. The static create and newInstance methods let a caller
 * build the factory, or the object itself from already resolved values, without going through get.
 */
package app.auth.di;

import android.content.Context;

import javax.inject.Provider;

import app.fileconfig.FileConfig;
import dagger.internal.Factory;

public final class ClientFactory implements Factory<PhotoFileManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FileConfig> tokenConfigProvider;

  public ClientFactory(Provider<Context> contextProvider, Provider<FileConfig> tokenConfigProvider) {
    this.contextProvider = contextProvider;
    this.tokenConfigProvider = tokenConfigProvider;
  }

  @Override
  public PhotoFileManager get() {
    // Both providers are queried on every call, so each get yields a separate instance.
    return newInstance(contextProvider.get(), tokenConfigProvider.get());
  }

  public static ClientFactory create(Provider<Context> contextProvider,
      Provider<FileConfig> tokenConfigProvider) {
    return new ClientFactory(contextProvider, tokenConfigProvider);
  }

  public static PhotoFileManager newInstance(Context context, FileConfig token) {
    return new PhotoFileManager(context, token);
  }
}
