/*
 * Supplies an IMemberLoginProvider by resolving an AuthSession and passing it to
 * ProfileEngagementModule.provideMemberLoginProvider.
 */
package app.di.provider;

import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.session5.IMemberLoginProvider;

import javax.inject.Provider;

public final class ErrorReporterFactory implements Factory<IMemberLoginProvider> {
  private final ProfileEngagementModule module;

  private final Provider<AuthSession> auth;

  public ErrorReporterFactory(ProfileEngagementModule module, Provider<AuthSession> auth) {
    this.module = module;
    this.auth = auth;
  }

  public static ErrorReporterFactory create(ProfileEngagementModule module,
      Provider<AuthSession> auth) {
    return new ErrorReporterFactory(module, auth);
  }

  public static IMemberLoginProvider provide(ProfileEngagementModule module,
      AuthSession authRepo) {
    // The module result is checked here; a null raises NullPointerException, so this binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(module.provideMemberLoginProvider(authRepo));
  }

  @Override
  public IMemberLoginProvider get() {
    // The session is fetched from its provider at call time, not when the factory is built.
    return provide(module, auth.get());
  }
}
