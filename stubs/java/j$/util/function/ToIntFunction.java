package j$.util.function;

/** Stand-in for the desugaring library's ToIntFunction, which no served package holds. */
public interface ToIntFunction<T> {
    int applyAsInt(T value);
}
