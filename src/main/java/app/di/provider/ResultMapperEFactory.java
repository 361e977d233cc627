/*
 * Supplies ProfileCacheRepository2 through EngagementModule.provideEngagementRepoE over an
 * EngagementDatabase requested from its provider on each get(). ProfileRepositoryAggregateFactory
 * takes it as arg13.
 */
package app.di.provider;

import app.chat2.EngagementDatabase;
import app.engagement.cache.ProfileCacheRepository2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultMapperEFactory implements Factory<ProfileCacheRepository2> {
  private final EngagementModule module;

  private final Provider<EngagementDatabase> databaseProvider;

  public ResultMapperEFactory(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ResultMapperEFactory create(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    return new ResultMapperEFactory(module, databaseProvider);
  }

  /**
   * The database reaches the module unchecked. A null return throws NullPointerException.
   */
  public static ProfileCacheRepository2 provideEngagementRepoE(EngagementModule instance,
      EngagementDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementRepoE(database));
  }

  @Override
  public ProfileCacheRepository2 get() {
    return provideEngagementRepoE(module, databaseProvider.get());
  }
}
