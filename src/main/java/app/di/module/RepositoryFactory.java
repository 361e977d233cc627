/*
 * Supplies a BackPressHandler from NumberVerificationModule.provideBackPressedHandler. That method
 * takes no inputs, so the module is this factory's only state. A null result is rejected.
 */
package app.di.module;

import app.backpress.BackPressHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<BackPressHandler> {
  private final NumberVerificationModule module;

  public RepositoryFactory(NumberVerificationModule module) {
    this.module = module;
  }

  @Override
  public BackPressHandler get() {
    return create(module);
  }

  public static RepositoryFactory of(NumberVerificationModule module) {
    return new RepositoryFactory(module);
  }

  public static BackPressHandler create(NumberVerificationModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBackPressedHandler());
  }
}
