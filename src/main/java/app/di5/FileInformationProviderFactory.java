/*
 * Resolves a Context on each get() call and passes it, with the stored AppModule, to the static
 * provide method. That method calls provideTrackingClient and returns its result as a
 * FileInformationProvider.
 */
package app.di5;

import android.content.Context;

import filepath.uri.FileInformationProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileInformationProviderFactory implements Factory<FileInformationProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public FileInformationProviderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FileInformationProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new FileInformationProviderFactory(module, contextProvider);
  }
  public static FileInformationProvider provideFileInformationProvider(AppModule instance, Context context) {
    // The module's result must be non-null; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingClient(context));
  }

  @Override
  public FileInformationProvider get() {
    return provideFileInformationProvider(module, contextProvider.get());
  }
}
