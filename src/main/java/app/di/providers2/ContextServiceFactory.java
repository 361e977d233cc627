/*
 * Supplies a ScrollTrackingView by resolving a Context on each get() and handing it, through the
 * static newInstance, to TrackingModule.provideContextTracker.
 */
package app.di.providers2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import dagger.internal.Factory;

import engagement.tracking.ScrollTrackingView;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<ScrollTrackingView> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(TrackingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScrollTrackingView get() {
    return newInstance(module, contextProvider.get());
  }

  public static ContextServiceFactory create(TrackingModule module,
      Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static ScrollTrackingView newInstance(TrackingModule module, Context context) {
    // The module builds the view from the Context alone. A null return becomes a
    // NullPointerException here instead of a null injection.
    return checkNotNullFromProvides(module.provideContextTracker(context));
  }
}
