package functions;

/** The tree's name for RxJava's Predicate. */
public interface Predicate<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
