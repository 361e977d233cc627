/*
 * Connects the AuthDataSource binding to a module method that takes a MyZalvaraMenuProvider, and
 * checks that method's result for null.
 */
package app.lorvirel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.auth.AuthDataSource;
import data.auth.MyZalvaraMenuProvider;

import javax.inject.Provider;

/**
 * Supplies the AuthDataSource binding through LorviRelModule.provideHamburgerMenuUseCase. The
 * menu provider is fetched from its Provider on every get().
 */
public final class LorviRelModule_ProvideHamburgerMenuUseCaseFactory implements Factory<AuthDataSource> {
  /**
   * The same module object is kept for the factory's whole life and is called on every get().
   */
  private final LorviRelModule module;

  private final Provider<MyZalvaraMenuProvider> provider;

  public LorviRelModule_ProvideHamburgerMenuUseCaseFactory(LorviRelModule module,
      Provider<MyZalvaraMenuProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LorviRelModule_ProvideHamburgerMenuUseCaseFactory create(LorviRelModule module,
      Provider<MyZalvaraMenuProvider> provider) {
    return new LorviRelModule_ProvideHamburgerMenuUseCaseFactory(module, provider);
  }

  public static AuthDataSource provide(LorviRelModule instance,
      MyZalvaraMenuProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if provideHamburgerMenuUseCase
    // returns null, so a null binding fails here instead of where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideHamburgerMenuUseCase(provider));
  }

  @Override public AuthDataSource get() {
    return provide(module, provider.get());
  }
}
