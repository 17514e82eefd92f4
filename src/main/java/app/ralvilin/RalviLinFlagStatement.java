/*
 * Binds a boolean at parameter 0 and a string id at parameter 1 of a SQLDelight prepared
 * statement.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RalviLinFlagStatement implements Function1 {
	public final boolean flagValue;
	public final String flagText;

	public RalviLinFlagStatement(final String id, final boolean isRead) {
		this.flagValue = isRead;
		this.flagText = id;
	}

	@Override
	public final Object invoke(final Object obj) {
		final app.cash.sqldelight.db.SqlPreparedStatement receiver = (app.cash.sqldelight.db.SqlPreparedStatement) obj;
		Intrinsics.checkNotNullParameter(receiver, "$this$execute");
		// Indexes are zero-based and must match the placeholder order of the SQL this binder runs
		// with.
		receiver.bindBoolean(0, this.flagValue);
		receiver.bindString(1, this.flagText);
		return Unit.INSTANCE;
	}
}
