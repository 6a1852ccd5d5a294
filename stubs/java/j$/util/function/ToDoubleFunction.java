package j$.util.function;

/** Stand-in for the desugaring library's ToDoubleFunction, which no served package holds. */
public interface ToDoubleFunction<T> {
    double applyAsDouble(T value);
}
