package app.reader;

import kotlin.jvm.functions.Function1;

/** Maps a value to an app.ralvilin.RalviLinText. */
public interface TextMapper extends Function1<Object, Object> {
}
