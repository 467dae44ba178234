package dao;

import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

/** Hand-written in the shape Room 2.4's compiler generates. */
public final class ProvinceDao_Impl implements ProvinceDao {
  private final RoomDatabase __db;

  public ProvinceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
