/*
 * Dagger factory that yields a ChatPaginationDao by passing a RoomAppDatabase to
 * provideChatsPaginationIndexDao on the ChatDaoModule instance it holds. The database is resolved
 * on each get(), and a null DAO throws through Preconditions.
 */
package app.di.chat;

import app.chat.dao.ChatPaginationDao;
import com.zalvara.android.data.db.RoomAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatStorageFactory implements Factory<ChatPaginationDao> {
  private final ChatDaoModule databaseModule;

  private final Provider<RoomAppDatabase> appDatabaseProvider;

  public ChatStorageFactory(ChatDaoModule databaseModule,
      Provider<RoomAppDatabase> appDatabaseProvider) {
    this.databaseModule = databaseModule;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ChatStorageFactory create(ChatDaoModule databaseModule,
      Provider<RoomAppDatabase> appDatabaseProvider) {
    return new ChatStorageFactory(databaseModule, appDatabaseProvider);
  }

  /**
   * Static form usable without a factory instance.
   */
  public static ChatPaginationDao provideChatStorage(ChatDaoModule databaseModule,
      RoomAppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideChatsPaginationIndexDao(appDatabase));
  }

  @Override
  public ChatPaginationDao get() {
    // No DAO is cached; every call goes back to the module.
    return provideChatStorage(databaseModule, appDatabaseProvider.get());
  }
}
