package s7;

/** The tree's name for RxJava's Consumer. */
public interface b_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
