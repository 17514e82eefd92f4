package app.common;

import kotlin.jvm.functions.Function1;

/** A Function1 whose result is not used (a consumer). */
public interface LambdaConsumer extends Function1<Object, Object> {
}
