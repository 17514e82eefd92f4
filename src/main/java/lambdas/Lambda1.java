package lambdas;

/** Shim: kotlin.jvm.functions.Function1 under the name the decompiled code uses. */
public interface Lambda1 extends kotlin.jvm.functions.Function1 {
}
