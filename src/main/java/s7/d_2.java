package s7;

/** The tree's name for RxJava's Predicate. */
public interface d_2<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
