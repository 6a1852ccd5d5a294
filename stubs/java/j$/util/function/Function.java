package j$.util.function;

/** Stand-in for the desugaring library's Function, which no served package holds. */
public interface Function<T, R> {
    R apply(T value);
}
