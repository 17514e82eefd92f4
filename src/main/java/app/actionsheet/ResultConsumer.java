/*
 * Each accepted value goes unchanged to handler; the handler's result is discarded, and its
 * exceptions propagate out of accept.
 */
package app.actionsheet;

import kotlin.jvm.functions.Function1;

/** An RxJava Consumer that hands each value to a Kotlin function. */
public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final Function1 handler;

    public ResultConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object value) {
        handler.invoke(value);
    }
}
