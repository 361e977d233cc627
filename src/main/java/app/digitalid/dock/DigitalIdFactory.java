/*
 * Builds ShowDigitalIdDockUseCase objects for the injector from four Providers that are stored at
 * construction. Each get() reads one value from every Provider and passes them to newInstance, so
 * every call makes a fresh use case. Whether its dependencies are shared between calls depends
 * only on how each Provider is scoped.
 */
package app.digitalid.dock;

import app.digitalid.bluetick.BlueTickStateProvider;
import app.viewconfig2.ViewConfigUseCase;

import com.zalvara.android.data.models.relationship.IDateProvider;
import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalIdFactory implements Factory<ShowDigitalIdDockUseCase> {
  private final Provider<BlueTickStateProvider> blueTickStateProvider;

  /**
   * Despite its name, this Provider yields a ViewConfigUseCase, which becomes the use case's
   * second constructor argument.
   */
  private final Provider<ViewConfigUseCase> dataSourceProvider;

  private final Provider<IDateProvider> dateProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public DigitalIdFactory(Provider<BlueTickStateProvider> blueTickStateProvider,
      Provider<ViewConfigUseCase> dataSourceProvider, Provider<IDateProvider> dateProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.blueTickStateProvider = blueTickStateProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dateProvider = dateProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static DigitalIdFactory create(Provider<BlueTickStateProvider> blueTickStateProvider,
      Provider<ViewConfigUseCase> dataSourceProvider, Provider<IDateProvider> dateProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new DigitalIdFactory(blueTickStateProvider, dataSourceProvider, dateProvider,
        preferenceHelperProvider);
  }

  public static ShowDigitalIdDockUseCase newInstance(BlueTickStateProvider blueTickStateProvider,
      ViewConfigUseCase dataSourceProvider, IDateProvider dateProvider,
      IPreferenceHelper preferenceHelperProvider) {
    return new ShowDigitalIdDockUseCase(blueTickStateProvider, dataSourceProvider, dateProvider, preferenceHelperProvider);
  }

  @Override
  public ShowDigitalIdDockUseCase get() {
    // The Providers are read only here and not in the constructor or create, so building the
    // factory touches none of the dependencies; each Provider is queried once per call.
    return newInstance(blueTickStateProvider.get(), dataSourceProvider.get(), dateProvider.get(), preferenceHelperProvider.get());
  }
}
