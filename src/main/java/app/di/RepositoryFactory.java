/*
 * Supplies a SelectionValidator from the IxbeNorModule's provideFieldVisibilityUseCase, which
 * takes no arguments, so no provider is needed.
 */
package app.di;

import app.norsalio.usecase.SelectionValidator;

public final class RepositoryFactory implements dagger.internal.Factory<SelectionValidator> {
  private final IxbeNorModule component;

  public RepositoryFactory(IxbeNorModule component) {
    this.component = component;
  }

  public static RepositoryFactory create(IxbeNorModule component) {
    return new RepositoryFactory(component);
  }

  public static SelectionValidator proxyProvide(IxbeNorModule component) {
    // A null result throws a NullPointerException through checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideFieldVisibilityUseCase());
  }

  @Override
  public SelectionValidator get() {
    // Calls the module on every request, with no caching here.
    return proxyProvide(component);
  }
}
