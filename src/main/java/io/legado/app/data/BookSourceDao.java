/*
 * Room queries over book_sources; the LiveData queries hand observers a fresh list after the table
 * changes.
 */
package io.legado.app.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.legado.app.data.entities.BookSource;

import java.util.List;

@Dao
public interface BookSourceDao {
    /**
     * trim of a null exploreUrl yields null, so sources with a null or a blank exploreUrl are both
     * left out.
     */
    @Query("select * from book_sources where trim(exploreUrl) <> '' order by customOrder")
    LiveData<List<BookSource>> liveExplore();

    /**
     * key is a LIKE pattern, so the caller adds any % wildcards.
     */
    @Query("select * from book_sources where trim(exploreUrl) <> '' and bookSourceName like :key order by customOrder")
    LiveData<List<BookSource>> liveExplore(String key);

    @Query("select * from book_sources where trim(exploreUrl) <> '' and bookSourceGroup like :key order by customOrder")
    LiveData<List<BookSource>> liveGroupExplore(String key);

    @Query("select * from book_sources where bookSourceUrl = :url")
    BookSource getBookSource(String url);

    @Query("select * from book_sources where trim(searchUrl) <> '' order by customOrder")
    List<BookSource> getHasSearchUrl();

    @Query("select min(customOrder) from book_sources")
    int getMinOrder();

    /**
     * A row with an existing bookSourceUrl replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookSource... bookSources);

    @Delete
    void delete(BookSource... bookSources);
}
