package app.di.chat;

import app.chat.dao.ChatMessageDao;
import com.zalvara.android.data.db.RoomAppDatabase;
import xq1.d_2;
import xq1.g_2;

import javax.inject.Provider;

/**
 * Exposes the module's chat message DAO as a ChatMessageDao.
 */
public final class ChatRemoteDataSourceFactory implements d_2<ChatMessageDao> {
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

  public static ChatMessageDao provideRemoteDataSource(ChatDaoModule databaseModule,
      RoomAppDatabase appDatabase) {
    return g_2.d(databaseModule.provideChatMessageDao(appDatabase));
  }

  @Override
  public ChatMessageDao get() {
    // The database provider is resolved on every call, so any single-database rule must come from
    // that provider's binding.
    return provideRemoteDataSource(databaseModule, appDatabaseProvider.get());
  }
}
