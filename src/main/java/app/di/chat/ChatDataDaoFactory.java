package app.di.chat;

import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import xq1.d_2;
import xq1.g_2;

import javax.inject.Provider;

/**
 * Gets the chat data DAO from the module for the database it is given.
 */
public final class ChatDataDaoFactory implements d_2<ChatDataDao> {
  private final ChatDaoModule databaseModule;

  private final Provider<RoomAppDatabase> appDatabaseProvider;

  public ChatDataDaoFactory(ChatDaoModule databaseModule,
      Provider<RoomAppDatabase> appDatabaseProvider) {
    this.databaseModule = databaseModule;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ChatDataDaoFactory create(ChatDaoModule databaseModule,
      Provider<RoomAppDatabase> appDatabaseProvider) {
    return new ChatDataDaoFactory(databaseModule, appDatabaseProvider);
  }

  public static ChatDataDao provideChatDataDao(ChatDaoModule databaseModule,
      RoomAppDatabase appDatabase) {
    return g_2.d(databaseModule.provideChatDataDao(appDatabase));
  }

  @Override
  public ChatDataDao get() {
    // The database provider is resolved on every call, so any single-database rule must come from
    // that provider's binding.
    return provideChatDataDao(databaseModule, appDatabaseProvider.get());
  }
}
