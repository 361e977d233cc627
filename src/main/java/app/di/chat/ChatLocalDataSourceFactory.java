/*
 * Dagger factory that yields a ChatMediaFileDao by handing a RoomAppDatabase to
 * provideChatMediaStorageDao on the ChatDaoModule instance it holds. The database is fetched from
 * its provider on each get(), and a null DAO throws a NullPointerException from Preconditions.
 */
package app.di.chat;

import app.chat.dao.ChatMediaFileDao;
import com.zalvara.android.data.db.RoomAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatLocalDataSourceFactory implements Factory<ChatMediaFileDao> {
  private final ChatDaoModule databaseModule;

  private final Provider<RoomAppDatabase> appDatabaseProvider;

  public ChatLocalDataSourceFactory(ChatDaoModule databaseModule,
      Provider<RoomAppDatabase> appDatabaseProvider) {
    this.databaseModule = databaseModule;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ChatLocalDataSourceFactory create(ChatDaoModule databaseModule,
      Provider<RoomAppDatabase> appDatabaseProvider) {
    return new ChatLocalDataSourceFactory(databaseModule, appDatabaseProvider);
  }

  /**
   * Static form usable without a factory instance; the module method it calls is
   * provideChatMediaStorageDao.
   */
  public static ChatMediaFileDao provideLocalDataSource(ChatDaoModule databaseModule,
      RoomAppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideChatMediaStorageDao(appDatabase));
  }

  @Override
  public ChatMediaFileDao get() {
    // No instance is kept here between calls.
    return provideLocalDataSource(databaseModule, appDatabaseProvider.get());
  }
}
