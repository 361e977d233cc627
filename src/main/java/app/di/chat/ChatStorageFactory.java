package app.di.chat;

import app.chat.dao.ChatPaginationDao;
import com.zalvara.android.data.db.RoomAppDatabase;
import xq1.d_2;
import xq1.g_2;

import javax.inject.Provider;

/**
 * Exposes the module's pagination index DAO as a ChatPaginationDao.
 */
public final class ChatStorageFactory implements d_2<ChatPaginationDao> {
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

  public static ChatPaginationDao provideChatStorage(ChatDaoModule databaseModule,
      RoomAppDatabase appDatabase) {
    return g_2.d(databaseModule.provideChatsPaginationIndexDao(appDatabase));
  }

  @Override
  public ChatPaginationDao get() {
    // The database provider is resolved on every call, so any single-database rule must come from
    // that provider's binding.
    return provideChatStorage(databaseModule, appDatabaseProvider.get());
  }
}
