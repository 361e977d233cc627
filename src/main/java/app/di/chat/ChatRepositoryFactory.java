/*
 * Dagger factory that returns a ProfileDetailRepository by passing a RoomAppDatabase to
 * provideChatProfileDao on the ChatDaoModule instance it holds. Each get() resolves the database
 * again, and a null result throws through Preconditions.
 */
package app.di.chat;

import app.profile.ProfileDetailRepository;
import com.zalvara.android.data.db.RoomAppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<ProfileDetailRepository> {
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
    // The module's provideChatProfileDao result is declared here as a ProfileDetailRepository.
    return Preconditions.checkNotNullFromProvides(databaseModule.provideChatProfileDao(appDatabase));
  }

  @Override
  public ProfileDetailRepository get() {
    // Nothing is stored between calls.
    return provideChatRepository(databaseModule, appDatabaseProvider.get());
  }
}
