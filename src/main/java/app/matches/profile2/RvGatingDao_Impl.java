package app.matches.profile2;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of RvGatingDao, which declares no queries: it only holds the database.
 */
public final class RvGatingDao_Impl extends RvGatingDao {
  private final RoomDatabase __db;

  public RvGatingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
