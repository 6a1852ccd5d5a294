/*
 * Orders BookSource entries by the compareByName rule through one shared instance, and lets
 * callers reverse or extend that ordering. Extension calls made with java.util.function types are
 * converted by the matching $r8$wrapper convert and forwarded to the overload taking the
 * j$.util.function type. Those overloads, along with reversed and thenComparing(Comparator), give
 * this comparator and the argument to a Comparator$_CC helper and return its result.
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
 * Stateless BookSource ordering that forwards to
 * BookSourceActivity.compareByName. Change that helper to change the order,
 * not this class.
 */
public final class BookSourceNameComparator implements Comparator {
    /**
     * Single instance for all callers. Because it holds no fields, it can be shared across sorts
     * without coordination.
     */
    public static final BookSourceNameComparator INSTANCE = new BookSourceNameComparator();

    private BookSourceNameComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // With the raw Comparator type the compiler does not check element types. A list holding
        // anything other than BookSource fails here with ClassCastException partway through the
        // sort, and a null element is cast without error and handed on as null.
        return BookSourceActivity.compareByName((BookSource) obj, (BookSource) obj2);
    }

    @Override // java.util.Comparator
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    public Comparator thenComparing(Function function, Comparator comparator) {
        // The converted key and the comparator for that key are both passed on together with this,
        // so the name ordering is the helper's first argument.
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override // java.util.Comparator
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparing(java.util.function.Function function) {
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
        // Traced: a java.util.function.ToIntFunction is converted by ToIntFunction$_V_WRP.convert
        // and given to the thenComparingInt overload above. That overload calls
        // Comparator$_CC.$default$thenComparingInt with this and the converted function.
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
