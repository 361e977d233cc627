package app.di;

import ixbenor.factory.IxbeNorViewModelFactory;
import ixbenor.selection.IxbeNorSelectionViewModel;

public final class SettingsFactory implements xq1.d_2<IxbeNorSelectionViewModel.Factory> {
  /**
   * Static only. It builds the Factory at once from the given view model factory, with no provider
   * or instance.
   */
  public static IxbeNorSelectionViewModel.Factory create(IxbeNorModule module,
      IxbeNorViewModelFactory factory) {
    return xq1.g_2.d(module.provideViewModelFactory(factory));
  }
}
