package functions;

/** The tree's name for RxJava's Function. */
public interface Function<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
