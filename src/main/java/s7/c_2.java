package s7;

/** The tree's name for RxJava's Function. */
public interface c_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
