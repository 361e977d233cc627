package app.di.chat;

import app.profile.ProfileDetailRepository;
import com.zalvara.android.data.db.RoomAppDatabase;
import xq1.d_2;
import xq1.g_2;

import javax.inject.Provider;

/**
 * Exposes what provideChatProfileDao returns as a ProfileDetailRepository.
 */
public final class ChatRepositoryFactory implements d_2<ProfileDetailRepository> {
  private final ChatDaoModule databaseModule;

  private final Provider<RoomAppDatabase> appDatabaseProvider;

  public ChatRepositoryFactory(ChatDaoModule databaseModule,
      Provider<RoomAppDatabase> appDatabaseProvider) {
    this.databaseModule = databaseModule;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static ChatRepositoryFactory create(ChatDaoModule databaseModule,
      Provider<RoomAppDatabase> appDatabaseProvider) {
    return new ChatRepositoryFactory(databaseModule, appDatabaseProvider);
  }

  public static ProfileDetailRepository provideChatRepository(ChatDaoModule databaseModule,
      RoomAppDatabase appDatabase) {
    return g_2.d(databaseModule.provideChatProfileDao(appDatabase));
  }

  @Override
  public ProfileDetailRepository get() {
    // The database provider is resolved on every call, so any single-database rule must come from
    // that provider's binding.
    return provideChatRepository(databaseModule, appDatabaseProvider.get());
  }
}
