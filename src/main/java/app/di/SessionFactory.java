/*
 * Supplies a SelectionChecker from the IxbeNorModule's provideWarningUseCase, which takes no
 * arguments.
 */
package app.di;

import app.norsalio.usecase.SelectionChecker;

public final class SessionFactory implements dagger.internal.Factory<SelectionChecker> {
  private final IxbeNorModule module;

  public SessionFactory(IxbeNorModule module) {
    this.module = module;
  }

  public static SessionFactory create(IxbeNorModule module) {
    return new SessionFactory(module);
  }

  /**
   * Takes the module under the name instance. A null result throws a NullPointerException.
   */
  public static SelectionChecker proxyProvide(IxbeNorModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideWarningUseCase());
  }

  @Override
  public SelectionChecker get() {
    // Every call reaches the module again; nothing is stored.
    return proxyProvide(module);
  }
}
