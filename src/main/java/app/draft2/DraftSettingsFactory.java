/*
 * Supplies Free2FreeDraftViewModelImpl objects to Dagger. The factory keeps three providers, and
 * each get() call pulls one value from each and hands them to newInstance, which runs the
 * constructor. create builds the factory from the same three providers, while newInstance serves
 * callers that already hold the dependencies.
 */
package app.draft2;

import com.zalvara.android.feature.setting.draft.IDraftSettings;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import member.flow.MemberRepository;

import dagger.internal.Factory;

public final class DraftSettingsFactory implements Factory<Free2FreeDraftViewModelImpl> {
  private final Provider<IDraftSettings.Repo> repositoryProvider;

  private final Provider<MemberRepository> interactorProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public DraftSettingsFactory(Provider<IDraftSettings.Repo> repositoryProvider,
      Provider<MemberRepository> interactorProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Free2FreeDraftViewModelImpl get() {
    // Providers are queried on every call, in constructor order (repository, member repository,
    // dispatchers), so whether two view models share a dependency depends on how each provider is
    // bound.
    return newInstance(repositoryProvider.get(), interactorProvider.get(), dispatchersProvider.get());
  }

  public static DraftSettingsFactory create(Provider<IDraftSettings.Repo> repositoryProvider,
      Provider<MemberRepository> interactorProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new DraftSettingsFactory(repositoryProvider, interactorProvider, dispatchersProvider);
  }

  public static Free2FreeDraftViewModelImpl newInstance(IDraftSettings.Repo repository,
      MemberRepository interactor, AppCoroutineDispatchers dispatchers) {
    return new Free2FreeDraftViewModelImpl(repository, interactor, dispatchers);
  }
}
