/*
 * Static helper that asks the IxbeNorModule for a SelectionViewModel.Factory built from an already
 * resolved IxbeNorSelectionFactory.
 */
package app.di;

import ixbenor.factory.IxbeNorSelectionFactory;
import ixbenor.selection.SelectionViewModel;

public final class FeatureFactory {
  /**
   * Unlike the provider-backed factories, this has no instance and resolves nothing itself; a null
   * module result throws a NullPointerException.
   */
  public static SelectionViewModel.Factory create(IxbeNorModule module,
      IxbeNorSelectionFactory factory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSecondViewModelFactory(factory));
  }
}
