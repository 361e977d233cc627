/*
 * Dagger factory that builds an ElnoLiaViewModel from an ElnoLiaDataSource and a TrackerManager.
 * create and the constructor only store the two providers. get asks each provider for a value and
 * hands both to newInstance, which callers already holding the values can call directly.
 */
package elnolia;

import javax.inject.Provider;

import app.tracking2.TrackerManager;

import dagger.internal.Factory;

/**
 * Produces a new ElnoLiaViewModel on every get() call. Nothing is cached here.
 */
public final class ElnoLiaServiceFactory implements Factory<ElnoLiaViewModel> {
  private final Provider<ElnoLiaDataSource> sourceProvider;

  private final Provider<TrackerManager> repoProvider;

  public ElnoLiaServiceFactory(Provider<ElnoLiaDataSource> sourceProvider,
      Provider<TrackerManager> repoProvider) {
    this.sourceProvider = sourceProvider;
    this.repoProvider = repoProvider;
  }

  public static ElnoLiaServiceFactory create(Provider<ElnoLiaDataSource> sourceProvider,
      Provider<TrackerManager> repoProvider) {
    return new ElnoLiaServiceFactory(sourceProvider, repoProvider);
  }

  public static ElnoLiaViewModel newInstance(ElnoLiaDataSource source, TrackerManager repo) {
    return new ElnoLiaViewModel(source, repo);
  }

  @Override
  public ElnoLiaViewModel get() {
    // The source provider is asked before the repo provider, because Java evaluates arguments left
    // to right.
    return newInstance(sourceProvider.get(), repoProvider.get());
  }
}
