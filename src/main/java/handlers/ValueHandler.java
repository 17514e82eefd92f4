package handlers;

/** A function that takes a value (as a kotlin Function1). */
public interface ValueHandler extends kotlin.jvm.functions.Function1 {
}
