package rxfunctions;

/** The tree's name for RxJava's Consumer. */
public interface Consumer extends io.reactivex.rxjava3.functions.Consumer {
}
