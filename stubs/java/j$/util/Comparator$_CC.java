package j$.util;

import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Collections;
import java.util.Comparator;

/**
 * Stand-in for the desugaring library's default methods of Comparator, taking the j$ function types:
 * reverse an order, or on a tie compare by the next comparator or by an extracted key.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Comparator$_CC {
    public static Comparator $default$reversed(Comparator comparator) {
        return Collections.reverseOrder(comparator);
    }

    // Unlike java.util.Comparator, whose thenComparing variants throw NullPointerException at once
    // for a null comparator or key function, this stub checks nothing, so a null fails only when
    // compare first meets a tie.
    public static Comparator $default$thenComparing(Comparator comparator, Comparator next) {
        return (a, b) -> {
            int result = comparator.compare(a, b);
            return result != 0 ? result : next.compare(a, b);
        };
    }

    public static Comparator $default$thenComparing(Comparator comparator, Function key, Comparator keyOrder) {
        return $default$thenComparing(comparator, (a, b) -> keyOrder.compare(key.apply(a), key.apply(b)));
    }

    public static Comparator $default$thenComparing(Comparator comparator, Function key) {
        return $default$thenComparing(comparator, (a, b) -> ((Comparable) key.apply(a)).compareTo(key.apply(b)));
    }

    public static Comparator $default$thenComparingDouble(Comparator comparator, ToDoubleFunction key) {
        return $default$thenComparing(comparator, (a, b) -> Double.compare(key.applyAsDouble(a), key.applyAsDouble(b)));
    }

    public static Comparator $default$thenComparingInt(Comparator comparator, ToIntFunction key) {
        return $default$thenComparing(comparator, (a, b) -> Integer.compare(key.applyAsInt(a), key.applyAsInt(b)));
    }

    public static Comparator $default$thenComparingLong(Comparator comparator, ToLongFunction key) {
        return $default$thenComparing(comparator, (a, b) -> Long.compare(key.applyAsLong(a), key.applyAsLong(b)));
    }
}
