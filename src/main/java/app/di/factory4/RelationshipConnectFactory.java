/*
 * Dagger factory for ConnectSheetPresenter. It stores three providers and, on each get(), resolves
 * them and passes the results to the presenter constructor through newInstance.
 */
package app.di.factory4;

import com.zalvara.android.feature.relationship.connect.ConnectSheetPresenter;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import app.connect.repository.IRelationshipConnectRepo;

import dagger.internal.Factory;

public final class RelationshipConnectFactory implements Factory<ConnectSheetPresenter> {
  private final Provider<PremiumConnectViewModel> settingsProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<IRelationshipConnectRepo> connectRepoProvider;

  public RelationshipConnectFactory(Provider<PremiumConnectViewModel> settingsProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IRelationshipConnectRepo> connectRepoProvider) {
    this.settingsProvider = settingsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.connectRepoProvider = connectRepoProvider;
  }

  public static RelationshipConnectFactory create(Provider<PremiumConnectViewModel> settingsProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IRelationshipConnectRepo> connectRepoProvider) {
    return new RelationshipConnectFactory(settingsProvider, dispatchersProvider, connectRepoProvider);
  }

  /**
   * Builds the presenter directly from resolved dependencies in the order settings, dispatchers,
   * repository; get() and any caller that already holds the instances go through this one
   * construction path.
   */
  public static ConnectSheetPresenter newInstance(PremiumConnectViewModel settings,
      AppCoroutineDispatchers dispatchers, IRelationshipConnectRepo connectRepo) {
    return new ConnectSheetPresenter(settings, dispatchers, connectRepo);
  }

  @Override
  public ConnectSheetPresenter get() {
    // Providers are resolved left to right at call time, so every get() yields a fresh presenter.
    return newInstance(settingsProvider.get(), dispatchersProvider.get(), connectRepoProvider.get());
  }
}
