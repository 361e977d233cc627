/*
 * On each get() call the factory resolves a fresh Context from its Provider and hands it, with the
 * stored AppModule, to the static provide method.
 */
package app.di5;

import android.content.Context;

import app.image.bitmap.BitmapLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a BitmapLoader by calling AppModule.provideTrackingClient with the injected Context.
 */
public final class BitmapLoaderFactory implements Factory<BitmapLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public BitmapLoaderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BitmapLoader provideBitmapLoader(AppModule instance, Context context) {
    // A null return from the module becomes a NullPointerException here and never reaches the code
    // that asked for the loader.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingClient(context));
  }


  public static BitmapLoaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new BitmapLoaderFactory(module, contextProvider);
  }


  @Override
  public BitmapLoader get() {
    return provideBitmapLoader(module, contextProvider.get());
  }
}
