/*
 * Supplies ProfileSummaryRepository through EngagementModule.provideEngagementRepoF over an
 * EngagementDatabase requested on each get(). ProfileRepositoryAggregateFactory takes it as arg16.
 */
package app.di.provider;

import app.chat2.EngagementDatabase;
import app.engagement.cache.ProfileSummaryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultMapperFFactory implements Factory<ProfileSummaryRepository> {
  private final EngagementModule module;

  private final Provider<EngagementDatabase> databaseProvider;

  public ResultMapperFFactory(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ResultMapperFFactory create(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    return new ResultMapperFFactory(module, databaseProvider);
  }

  /**
   * A null from the module throws NullPointerException; any other result is returned unchanged.
   */
  public static ProfileSummaryRepository provideEngagementRepoF(EngagementModule instance,
      EngagementDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementRepoF(database));
  }

  @Override
  public ProfileSummaryRepository get() {
    return provideEngagementRepoF(module, databaseProvider.get());
  }
}
