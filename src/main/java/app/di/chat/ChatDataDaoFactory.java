/*
 * Dagger factory that obtains a ChatDataDao by passing a RoomAppDatabase to provideChatDataDao on
 * the ChatDaoModule instance it holds. The database is resolved on each get(), and a null DAO
 * throws through Preconditions rather than reaching an injection site.
 */
package app.di.chat;

import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatDataDaoFactory implements Factory<ChatDataDao> {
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
    return Preconditions.checkNotNullFromProvides(databaseModule.provideChatDataDao(appDatabase));
  }

  @Override
  public ChatDataDao get() {
    // The database provider is called every time; this class caches nothing.
    return provideChatDataDao(databaseModule, appDatabaseProvider.get());
  }
}
