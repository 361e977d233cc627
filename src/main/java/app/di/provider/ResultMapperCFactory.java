/*
 * Supplies EngagementCacheRepository from EngagementModule.provideEngagementRepoC over an
 * EngagementDatabase resolved on each get(). Unlike the other EngagementDatabase factories in this
 * package, its type is not one of ProfileRepositoryAggregateFactory's inputs.
 */
package app.di.provider;

import app.chat2.EngagementDatabase;
import app.engagement.cache.EngagementCacheRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultMapperCFactory implements Factory<EngagementCacheRepository> {
  private final EngagementModule module;

  private final Provider<EngagementDatabase> databaseProvider;

  public ResultMapperCFactory(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Returns the module's object as is, or throws NullPointerException if it is null.
   */
  public static EngagementCacheRepository provideEngagementRepoC(EngagementModule instance,
      EngagementDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementRepoC(database));
  }

  public static ResultMapperCFactory create(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    return new ResultMapperCFactory(module, databaseProvider);
  }

  @Override
  public EngagementCacheRepository get() {
    return provideEngagementRepoC(module, databaseProvider.get());
  }
}
