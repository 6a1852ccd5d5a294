/*
 * Orders BookSource entries by group using the static compareByGroup rule, and offers that
 * ordering as the start of reversed or chained comparators. Chain calls that arrive with
 * java.util.function arguments are first converted by the matching $r8$wrapper convert method,
 * then routed to the overload taking the j$.util.function type. From there, as with reversed and
 * thenComparing(Comparator), this comparator and the argument go to a Comparator$_CC helper. No
 * state is kept, so the order of calls does not matter.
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
 * Stateless BookSource ordering whose rule is in
 * BookSourceActivity.compareByGroup. Only delegation happens here.
 */
public final class BookSourceGroupComparator implements Comparator {
    /**
     * Use this shared object instead of constructing one, since the constructor below is private
     * and the class holds nothing that would differ between instances.
     */
    public static final BookSourceGroupComparator INSTANCE = new BookSourceGroupComparator();

    private BookSourceGroupComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The casts run first. A non-BookSource element, which the raw Comparator type lets
        // through, throws ClassCastException before compareByGroup is called, while null is passed
        // through as null.
        return BookSourceActivity.compareByGroup((BookSource) obj, (BookSource) obj2);
    }

    @Override // java.util.Comparator
    public Comparator reversed() {
        // Hands this comparator itself to Comparator$_CC.$default$reversed and returns whatever
        // that helper builds from it.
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
        // Example: a java.util.function.ToIntFunction passed here becomes a j$ ToIntFunction via
        // ToIntFunction$_V_WRP.convert. The thenComparingInt overload above then passes this and
        // that function to Comparator$_CC.$default$thenComparingInt.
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
