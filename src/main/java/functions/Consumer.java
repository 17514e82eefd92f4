package functions;

/** The tree's name for RxJava's Consumer. */
public interface Consumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
