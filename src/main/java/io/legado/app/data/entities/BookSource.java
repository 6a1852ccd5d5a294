/*
 * Room entity for a book source, keyed by bookSourceUrl, with its explore and search rules stored
 * as prefixed columns in the same row; exploreKinds splits exploreUrl into titled kinds.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "book_sources")
public class BookSource {
    @PrimaryKey
    @NonNull
    public String bookSourceUrl = "";
    @NonNull
    public String bookSourceName = "";
    public String bookSourceGroup;
    public int customOrder;
    public String exploreUrl;
    /**
     * Embedded fields land in columns such as explore_bookList, which keeps them apart from the
     * search_ set.
     */
    @Embedded(prefix = "explore_")
    public BookListRule ruleExplore;
    public String searchUrl;
    @Embedded(prefix = "search_")
    public BookListRule ruleSearch;

    /**
     * One kind per line of exploreUrl (or per "&&"), each "title::url"; a line without "::" is a
     * kind with a title and no url.
     */
    public List<ExploreKind> exploreKinds() {
        List<ExploreKind> kinds = new ArrayList<>();
        if (exploreUrl == null) return kinds;
        for (String line : exploreUrl.split("&&|\n")) {
            // Blank pieces, such as the one after a trailing newline, are skipped.
            if (line.isBlank()) continue;
            // Example: Hot::/hot/{{page}} gives title Hot and url /hot/{{page}}; a url that itself
            // holds :: stays whole, since the split stops at the first.
            String[] parts = line.split("::", 2);
            kinds.add(new ExploreKind(parts[0].trim(), parts.length > 1 ? parts[1].trim() : null));
        }
        return kinds;
    }

    public static class ExploreKind {
        public final String title;
        public final String url;

        public ExploreKind(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }
}
