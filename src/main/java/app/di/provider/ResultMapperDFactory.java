/*
 * Supplies ProfileMessageStore through EngagementModule.provideEngagementRepoD, resolving the
 * EngagementDatabase anew on each get(). It feeds ProfileRepositoryAggregateFactory as arg26.
 */
package app.di.provider;

import app.chat2.EngagementDatabase;
import app.profile.messages.ProfileMessageStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultMapperDFactory implements Factory<ProfileMessageStore> {
  private final EngagementModule module;

  private final Provider<EngagementDatabase> databaseProvider;

  public ResultMapperDFactory(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * A null from the module throws NullPointerException rather than being injected.
   */
  public static ProfileMessageStore provideEngagementRepoD(EngagementModule instance,
      EngagementDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementRepoD(database));
  }

  public static ResultMapperDFactory create(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    return new ResultMapperDFactory(module, databaseProvider);
  }

  @Override
  public ProfileMessageStore get() {
    return provideEngagementRepoD(module, databaseProvider.get());
  }
}
