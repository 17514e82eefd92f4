/*
 * A parameter binder given to a SQLDelight execute call. It receives the prepared statement and
 * fills it from the two values captured at construction.
 */
package app.ralvilin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RalviLinPrefsWriter implements Function1 {
  public final boolean $shouldStop;
  public final String $finishDialog;

  public RalviLinPrefsWriter(String finishDialog, boolean shouldStop) {
    this.$shouldStop = shouldStop;
    this.$finishDialog = finishDialog;
  }

  @Override
  public final Object invoke(Object receiver) {
    app.cash.sqldelight.db.SqlPreparedStatement execute = (app.cash.sqldelight.db.SqlPreparedStatement) receiver;
    Intrinsics.checkNotNullParameter(execute, "$this$execute");
    // Bind indexes are zero-based. They must match the order of the placeholders in the statement
    // this binder is used with: the flag goes first and the string second.
    execute.bindBoolean(0, this.$shouldStop);
    execute.bindString(1, this.$finishDialog);
    return Unit.INSTANCE;
  }
}
