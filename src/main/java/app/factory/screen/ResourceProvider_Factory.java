/*
 * Creates a GoogleSignInHelper from the Context its provider returns, building a fresh helper on
 * every get(). AchievementSplashActivity_MembersInjector.injectResourceProvider accepts this type.
 */
package app.factory.screen;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResourceProvider_Factory implements Factory<GoogleSignInHelper> {
  private final Provider<Context> contextProvider;

  public ResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new ResourceProvider_Factory(contextProvider);
  }

  /**
   * Takes an already-resolved Context, so it can be used without a factory instance.
   */
  public static GoogleSignInHelper provideResourceProvider(Context context) {
    return new GoogleSignInHelper(context);
  }

  @Override
  public GoogleSignInHelper get() {
    return provideResourceProvider(contextProvider.get());
  }
}
