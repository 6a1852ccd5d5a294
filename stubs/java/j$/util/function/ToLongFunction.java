package j$.util.function;

/** Stand-in for the desugaring library's ToLongFunction, which no served package holds. */
public interface ToLongFunction<T> {
    long applyAsLong(T value);
}
