/*
 * Orders BookSource entries by a custom-order rule kept in BookSourceActivity, and callers reach
 * that ordering through a single shared instance. The chaining methods form two layers. Each
 * overload that takes a java.util.function type converts its argument with the matching
 * $r8$wrapper class's convert and calls the same-named overload that takes the j$.util.function
 * type. Those overloads, like reversed and thenComparing(Comparator), pass this comparator and the
 * argument to a Comparator$_CC helper. Any chain built from INSTANCE therefore has this ordering
 * as the helper's first argument.
 */
package io.legado.app.ui.book.source.manage;

import io.legado.app.data.entities.BookSource;

import j$.$r8$wrapper$java$util$function$Function$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToIntFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToLongFunction$_V_WRP;
import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Stateless ordering of BookSource entries. Each comparison goes to
 * BookSourceActivity.compareByCustomOrder, which holds the actual rule.
 */
public final class BookSourceCustomOrderComparator implements Comparator {
    /**
     * One object serves every sort and every chain because the class holds no fields, and the
     * private constructor keeps other code from making more.
     */
    public static final BookSourceCustomOrderComparator INSTANCE = new BookSourceCustomOrderComparator();

    private BookSourceCustomOrderComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Because the class implements the raw Comparator type, nothing checks element types at
        // compile time. An element that is not a BookSource throws ClassCastException here during
        // the sort, and a null element passes the cast and reaches the helper as null.
        return BookSourceActivity.compareByCustomOrder((BookSource) obj, (BookSource) obj2);
    }

    @Override // java.util.Comparator
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override // java.util.Comparator
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparing(java.util.function.Function function) {
        // Traced path: a java.util.function.Function key is wrapped by Function$_V_WRP.convert,
        // and the result goes to the thenComparing overload above that takes the j$ Function. That
        // overload hands this comparator plus the wrapped key to
        // Comparator$_CC.$default$thenComparing.
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(function));
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparing(java.util.function.Function function, java.util.Comparator comparator) {
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(function), comparator);
    }

    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparingDouble(java.util.function.ToDoubleFunction toDoubleFunction) {
        return thenComparingDouble($r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP.convert(toDoubleFunction));
    }

    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparingInt(java.util.function.ToIntFunction toIntFunction) {
        return thenComparingInt($r8$wrapper$java$util$function$ToIntFunction$_V_WRP.convert(toIntFunction));
    }

    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparingLong(java.util.function.ToLongFunction toLongFunction) {
        return thenComparingLong($r8$wrapper$java$util$function$ToLongFunction$_V_WRP.convert(toLongFunction));
    }
}
