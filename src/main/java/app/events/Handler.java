package app.events;

import kotlin.jvm.functions.Function1;

/** Handles one event. */
public interface Handler extends Function1<Object, Object> {
}
