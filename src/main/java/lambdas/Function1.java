package lambdas;

/** The tree's name for kotlin.jvm.functions.Function1. */
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
