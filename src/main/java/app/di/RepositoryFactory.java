package app.di;

import app.norsalio.usecase.SelectionValidator;

/**
 * Takes no provider. Each get() asks the module's provideFieldVisibilityUseCase for a
 * SelectionValidator again.
 */
public final class RepositoryFactory implements xq1.d_2<SelectionValidator> {
  private final IxbeNorModule component;

  public RepositoryFactory(IxbeNorModule component) {
    this.component = component;
  }

  public static RepositoryFactory create(IxbeNorModule component) {
    return new RepositoryFactory(component);
  }

  public static SelectionValidator proxyProvide(IxbeNorModule component) {
    return xq1.g_2.d(component.provideFieldVisibilityUseCase());
  }

  @Override
  public SelectionValidator get() {
    return proxyProvide(component);
  }
}
