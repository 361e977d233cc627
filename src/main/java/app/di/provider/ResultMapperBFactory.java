/*
 * Supplies MessageRepository from EngagementModule.provideEngagementRepoB, backed by the
 * EngagementDatabase obtained from its provider on each get(). The result is arg15 of
 * ProfileRepositoryAggregateFactory.
 */
package app.di.provider;

import app.chat2.EngagementDatabase;
import app.engagement.cache.MessageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultMapperBFactory implements Factory<MessageRepository> {
  private final EngagementModule module;

  private final Provider<EngagementDatabase> databaseProvider;

  public ResultMapperBFactory(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * The database is passed straight through. Only the module's return value is checked, and a null
   * one throws NullPointerException.
   */
  public static MessageRepository provideEngagementRepoB(EngagementModule instance,
      EngagementDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementRepoB(database));
  }

  public static ResultMapperBFactory create(EngagementModule module,
      Provider<EngagementDatabase> databaseProvider) {
    return new ResultMapperBFactory(module, databaseProvider);
  }

  @Override
  public MessageRepository get() {
    return provideEngagementRepoB(module, databaseProvider.get());
  }
}
