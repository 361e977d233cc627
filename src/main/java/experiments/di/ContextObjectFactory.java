/*
 * Supplies a PreferenceStore built from an injected Android Context: get() fetches the Context
 * from contextProvider and hands it to the static provideObject.
 */
package experiments.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextObjectFactory implements Factory<PreferenceStore> {
  private final Provider<Context> contextProvider;

  public ContextObjectFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {
    return provideObject(contextProvider.get());
  }

  public static ContextObjectFactory create(Provider<Context> contextProvider) {
    return new ContextObjectFactory(contextProvider);
  }

  public static PreferenceStore provideObject(Context context) {
    // A new PreferenceStore is constructed on each call, and unlike the bucket factories the
    // result goes out without a null check, since a constructor never yields null.
    return new PreferenceStore(context);
  }
}
