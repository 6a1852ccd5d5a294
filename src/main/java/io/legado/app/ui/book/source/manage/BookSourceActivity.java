package io.legado.app.ui.book.source.manage;

import io.legado.app.data.entities.BookSource;

import java.text.Collator;
import java.util.Locale;

/**
 * The rules that the BookSource comparators of this package call.
 */
public class BookSourceActivity {
    private static final Collator collator = Collator.getInstance(Locale.CHINA);

    public static int _lambda$ZCHp5QlrIQ_Ez6U7iEEbKsZLm08(BookSource a, BookSource b) {
        return Integer.compare(a.customOrder, b.customOrder);
    }

    public static int _lambda$rz_Cr_fmbsjQ_Gvt1mxpSVd_PJw(BookSource a, BookSource b) {
        return _lambda$0xTu7oHOqQsd7yNAL2t3VEAwo7I(a.bookSourceName, b.bookSourceName);
    }

    public static int _lambda$w0qFw2nwaUhhySnTu1AuAW1lS2Y(BookSource a, BookSource b) {
        return a.bookSourceUrl.compareTo(b.bookSourceUrl);
    }

    public static int _lambda$yOpOF1APdEK_GgJkjyZ4qWXrp3s(BookSource a, BookSource b) {
        int result = _lambda$0xTu7oHOqQsd7yNAL2t3VEAwo7I(group(a), group(b));
        return result != 0 ? result : _lambda$rz_Cr_fmbsjQ_Gvt1mxpSVd_PJw(a, b);
    }

    public static int _lambda$0xTu7oHOqQsd7yNAL2t3VEAwo7I(String a, String b) {
        return collator.compare(a, b);
    }

    private static String group(BookSource source) {
        return source.bookSourceGroup == null ? "" : source.bookSourceGroup;
    }
}
