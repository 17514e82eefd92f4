package rxfunctions;

/** The tree's name for RxJava's Function. */
public interface Function extends io.reactivex.rxjava3.functions.Function {
}
