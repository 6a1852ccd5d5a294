/*
 * Room database with the single book_sources table, reached through getBookSourceDao.
 */
package io.legado.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import io.legado.app.data.entities.BookSource;

@Database(entities = {BookSource.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookSourceDao getBookSourceDao();
}
