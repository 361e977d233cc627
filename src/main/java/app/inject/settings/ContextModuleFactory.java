/*
 * Supplies a FileUriProvider by constructing it from the resolved Context. Every get() gives a new
 * instance, with no null check, since a constructor never returns null.
 */
package app.inject.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextModuleFactory implements Factory<FileUriProvider> {
  private final Provider<Context> context;

  public ContextModuleFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public FileUriProvider get() {
    return newInstance(context.get());
  }

  public static ContextModuleFactory create(Provider<Context> context) {
    return new ContextModuleFactory(context);
  }

  public static FileUriProvider newInstance(Context context) {
    return new FileUriProvider(context);
  }
}
