/*
 * Produces a HobbiesCallback from an AuthSessionManager through
 * NumberVerificationModule.provideNumberVerificationSaveData. The manager is resolved on each get,
 * and a null result from the module throws.
 */
package app.di.module;

import javax.inject.Provider;

import app.hobbies.callbacks.HobbiesCallback;
import auth.dailyrec.AuthSessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<HobbiesCallback> {
  private final NumberVerificationModule module;

  /**
   * The only dependency. Its resolved instance is all the module method receives.
   */
  private final Provider<AuthSessionManager> authSessionManager;

  public SettingsFactory(
      NumberVerificationModule module,
      Provider<AuthSessionManager> authSessionManager) {
    this.module = module;
    this.authSessionManager = authSessionManager;
  }

  @Override
  public HobbiesCallback get() {
    return create(module, authSessionManager.get());
  }

  public static SettingsFactory of(
      NumberVerificationModule module,
      Provider<AuthSessionManager> authSessionManager) {
    return new SettingsFactory(module, authSessionManager);
  }

  public static HobbiesCallback create(
      NumberVerificationModule module,
      AuthSessionManager authSessionManager) {
    // Fails with NullPointerException if provideNumberVerificationSaveData returns null.
    return Preconditions.checkNotNullFromProvides(module.provideNumberVerificationSaveData(authSessionManager));
  }
}
