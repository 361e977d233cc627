/*
 * Supplies a LiveEventListingDao by resolving the RoomAppDatabase provider on each get() and
 * asking LiveEventDatabaseModule for the DAO.
 */
package app.factory.module;

import com.zalvara.android.data.db.RoomAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dao.LiveEventListingDao;

import javax.inject.Provider;

public final class DaoFactory implements Factory<LiveEventListingDao> {
  private final LiveEventDatabaseModule module;

  private final Provider<RoomAppDatabase> database;

  public DaoFactory(LiveEventDatabaseModule module, Provider<RoomAppDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static DaoFactory create(LiveEventDatabaseModule module,
      Provider<RoomAppDatabase> database) {
    return new DaoFactory(module, database);
  }

  public static LiveEventListingDao provideDao(LiveEventDatabaseModule module,
      RoomAppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideLiveEventListingDao(database));
  }

  @Override
  public LiveEventListingDao get() {
    // The database is resolved again on every call.
    return provideDao(module, database.get());
  }
}
