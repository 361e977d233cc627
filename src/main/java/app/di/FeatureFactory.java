package app.di;

import ixbenor.factory.IxbeNorSelectionFactory;
import ixbenor.selection.SelectionViewModel;

public final class FeatureFactory implements xq1.d_2<SelectionViewModel.Factory> {
  /**
   * Static only. It returns the SelectionViewModel.Factory from provideSecondViewModelFactory
   * directly.
   */
  public static SelectionViewModel.Factory create(IxbeNorModule module,
      IxbeNorSelectionFactory factory) {
    return xq1.g_2.d(module.provideSecondViewModelFactory(factory));
  }
}
