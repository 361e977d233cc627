package app.di;

import ixbenor.factory.IxbeNorSelectionFactory;
import ixbenor.selection.SelectionViewModel;

public final class FeatureFactory implements dagger.internal.Factory<SelectionViewModel.Factory> {
  /**
   * Static only. It returns the SelectionViewModel.Factory from provideSecondViewModelFactory
   * directly.
   */
  public static SelectionViewModel.Factory create(IxbeNorModule module,
      IxbeNorSelectionFactory factory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSecondViewModelFactory(factory));
  }
}
