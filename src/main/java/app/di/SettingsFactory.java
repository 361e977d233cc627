/*
 * Static helper that asks the IxbeNorModule for an IxbeNorSelectionViewModel.Factory built from an
 * already resolved IxbeNorViewModelFactory.
 */
package app.di;

import ixbenor.factory.IxbeNorViewModelFactory;
import ixbenor.selection.IxbeNorSelectionViewModel;

public final class SettingsFactory {
  /**
   * Keeps no state and resolves nothing itself. A null from provideViewModelFactory throws a
   * NullPointerException.
   */
  public static IxbeNorSelectionViewModel.Factory create(IxbeNorModule module,
      IxbeNorViewModelFactory factory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(factory));
  }
}
