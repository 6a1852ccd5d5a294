/*
 * Static comparison rules for book sources: by custom order, by name, by url, and by group with
 * name as the tie-break. Names and groups are compared through one shared Collator for the China
 * locale.
 */
package io.legado.app.ui.book.source.manage;

import io.legado.app.data.entities.BookSource;

import java.text.Collator;
import java.util.Locale;

/**
 * The rules that the BookSource comparators of this package call.
 */
public class BookSourceActivity {
    private static final Collator collator = Collator.getInstance(Locale.CHINA);

    public static int compareByCustomOrder(BookSource a, BookSource b) {
        return Integer.compare(a.customOrder, b.customOrder);
    }

    public static int compareByName(BookSource a, BookSource b) {
        return compareStrings(a.bookSourceName, b.bookSourceName);
    }

    public static int compareByUrl(BookSource a, BookSource b) {
        // This is plain String.compareTo, so urls sort by char code rather than through the
        // collator.
        return a.bookSourceUrl.compareTo(b.bookSourceUrl);
    }

    public static int compareByGroup(BookSource a, BookSource b) {
        int result = compareStrings(group(a), group(b));
        return result != 0 ? result : compareByName(a, b);
    }

    public static int compareStrings(String a, String b) {
        return collator.compare(a, b);
    }

    private static String group(BookSource source) {
        // A null group compares as an empty string, so ungrouped sources sort before grouped ones.
        return source.bookSourceGroup == null ? "" : source.bookSourceGroup;
    }
}
