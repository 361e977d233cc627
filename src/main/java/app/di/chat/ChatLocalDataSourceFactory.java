package app.di.chat;

import app.chat.dao.ChatMediaFileDao;
import com.zalvara.android.data.db.RoomAppDatabase;
import xq1.d_2;
import xq1.g_2;

import javax.inject.Provider;

/**
 * Exposes the module's media storage DAO as a ChatMediaFileDao.
 */
public final class ChatLocalDataSourceFactory implements d_2<ChatMediaFileDao> {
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

  public static ChatMediaFileDao provideLocalDataSource(ChatDaoModule databaseModule,
      RoomAppDatabase appDatabase) {
    return g_2.d(databaseModule.provideChatMediaStorageDao(appDatabase));
  }

  @Override
  public ChatMediaFileDao get() {
    // The database provider is resolved on every call, so any single-database rule must come from
    // that provider's binding.
    return provideLocalDataSource(databaseModule, appDatabaseProvider.get());
  }
}
