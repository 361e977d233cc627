/*
 * Supplies AccountDeleteViewModel instances through the Factory contract. The constructor, or
 * create, stores seven providers. Each get() pulls a fresh value from six of them and hands those
 * values, plus the experiment-bucket provider itself, to newInstance, which calls the view model
 * constructor. Nothing is cached, so every get() builds a new view model and asks each provider
 * again. Argument position, not field name, decides which constructor parameter each value fills:
 * userRepositoryProvider, for example, yields the DispatcherProvider that becomes the first
 * argument.
 */
package accountdelete.viewmodel;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import accountdeletion2.AccountDeleteSource;
import accountdelete3.AccountDeleteRepository;
import accountdelete3.LogoutUseCase;
import app.dispatchers.DispatcherProvider;
import app.di.providers3.PromoBannerStore;
import app.events.ViewEventSource;
import dagger.internal.Factory;

public final class ScreenDependenciesFactory implements Factory<AccountDeleteViewModel> {
  private final Provider<DispatcherProvider> userRepositoryProvider;

  private final Provider<AccountDeleteRepository> profileRepositoryProvider;

  private final Provider<LogoutUseCase> matchRepositoryProvider;

  private final Provider<ViewEventSource> settingsProvider;

  private final Provider<PromoBannerStore> analyticsProvider;

  private final Provider<AccountDeleteSource> filterProvider;

  /**
   * Never resolved in this class: the Provider object is handed on as is, so the view model
   * decides when, and how often, to call get() on it.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  public ScreenDependenciesFactory(Provider<DispatcherProvider> userRepositoryProvider,
      Provider<AccountDeleteRepository> profileRepositoryProvider,
      Provider<LogoutUseCase> matchRepositoryProvider, Provider<ViewEventSource> settingsProvider,
      Provider<PromoBannerStore> analyticsProvider,
      Provider<AccountDeleteSource> filterProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.filterProvider = filterProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  /**
   * Static alternative to the constructor with the same argument order; it adds no checks, so null
   * providers are stored and only fail later when get() dereferences them.
   */
  public static ScreenDependenciesFactory create(Provider<DispatcherProvider> userRepositoryProvider,
      Provider<AccountDeleteRepository> profileRepositoryProvider,
      Provider<LogoutUseCase> matchRepositoryProvider, Provider<ViewEventSource> settingsProvider,
      Provider<PromoBannerStore> analyticsProvider,
      Provider<AccountDeleteSource> filterProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new ScreenDependenciesFactory(userRepositoryProvider, profileRepositoryProvider, matchRepositoryProvider, settingsProvider, analyticsProvider, filterProvider, experimentBucketProvider);
  }

  /**
   * Six parameters are plain values, but the last stays a Provider, matching the
   * AccountDeleteViewModel constructor that this method calls directly.
   */
  public static AccountDeleteViewModel newInstance(DispatcherProvider userRepository,
      AccountDeleteRepository profileRepository, LogoutUseCase matchRepository,
      ViewEventSource settings, PromoBannerStore analytics, AccountDeleteSource filter,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new AccountDeleteViewModel(userRepository, profileRepository, matchRepository, settings, analytics, filter, experimentBucketProvider);
  }

  @Override
  public AccountDeleteViewModel get() {
    // Calls get() on the six value providers in parameter order; if any of them throws, the
    // exception propagates and no view model is built.
    return newInstance(userRepositoryProvider.get(), profileRepositoryProvider.get(), matchRepositoryProvider.get(), settingsProvider.get(), analyticsProvider.get(), filterProvider.get(), experimentBucketProvider);
  }
}
