/*
 * Dagger factory that supplies a ChatMessageDao by passing a RoomAppDatabase to
 * provideChatMessageDao on the ChatDaoModule instance it holds. The database comes from its
 * provider on each get(), and a null DAO throws a NullPointerException through Preconditions.
 */
package app.di.chat;

import app.chat.dao.ChatMessageDao;
import com.zalvara.android.data.db.RoomAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRemoteDataSourceFactory implements Factory<ChatMessageDao> {
  private final ChatDaoModule databaseModule;

  private final Provider<RoomAppDatabase> appDatabaseProvider;

  public ChatRemoteDataSourceFactory(ChatDaoModule databaseModule,
      Provider<RoomAppDatabase> appDatabaseProvider) {
    this.databaseModule = databaseModule;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ChatRemoteDataSourceFactory create(ChatDaoModule databaseModule,
      Provider<RoomAppDatabase> appDatabaseProvider) {
    return new ChatRemoteDataSourceFactory(databaseModule, appDatabaseProvider);
  }

  /**
   * Static form usable without a factory instance.
   */
  public static ChatMessageDao provideRemoteDataSource(ChatDaoModule databaseModule,
      RoomAppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideChatMessageDao(appDatabase));
  }

  @Override
  public ChatMessageDao get() {
    // The provider is queried on every call.
    return provideRemoteDataSource(databaseModule, appDatabaseProvider.get());
  }
}
