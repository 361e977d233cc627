package app.di;

import app.norsalio.usecase.SelectionChecker;

/**
 * Takes no provider. Each get() asks the module's provideWarningUseCase for a SelectionChecker.
 */
public final class SessionFactory implements xq1.d_2<SelectionChecker> {
  private final IxbeNorModule module;

  public SessionFactory(IxbeNorModule module) {
    this.module = module;
  }

  public static SessionFactory create(IxbeNorModule module) {
    return new SessionFactory(module);
  }

  public static SelectionChecker proxyProvide(IxbeNorModule instance) {
    return xq1.g_2.d(instance.provideWarningUseCase());
  }

  @Override
  public SelectionChecker get() {
    return proxyProvide(module);
  }
}
