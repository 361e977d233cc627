/*
 * Resolves an EngagementDatabase on each get() and hands it to
 * EngagementModule.provideEngagementRepoA. The resulting repository is arg14 of
 * ProfileRepositoryAggregateFactory.
 */
package app.di.provider;

import app.chat2.EngagementDatabase;
import app.engagement.cache.RenvaNiaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RenvaNiaRepository from EngagementModule over an EngagementDatabase. A null
 * result throws NullPointerException.
 */
public final class ResultMapperFactory implements Factory<RenvaNiaRepository> {
  private final EngagementModule module;

  /**
   * Held unresolved, so the database is requested only when get() runs, once per call.
   */
  private final Provider<EngagementDatabase> databaseProvider;

  public ResultMapperFactory(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RenvaNiaRepository provideEngagementRepoA(EngagementModule instance,
      EngagementDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementRepoA(database));
  }

  public static ResultMapperFactory create(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    return new ResultMapperFactory(module, databaseProvider);
  }

  @Override
  public RenvaNiaRepository get() {
    // The module is invoked on every call; this class caches nothing between calls.
    return provideEngagementRepoA(module, databaseProvider.get());
  }
}
