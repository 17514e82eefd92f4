/*
 * Binds an int index, a boolean flag and a string id at parameters 0, 1 and 2 of a SQLDelight
 * prepared statement.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RalviLinUpdateStatement implements Function1 {
	public final RalviLinTextQueries updateOwner;
	public final int updateIndex;
	public final boolean updateFlag;
	public final String updateText;

	public RalviLinUpdateStatement(final RalviLinTextQueries queries, final int index, final boolean isRead, final String id) {
		this.updateOwner = queries;
		this.updateIndex = index;
		this.updateFlag = isRead;
		this.updateText = id;
	}

	@Override
	public final Object invoke(final Object obj) {
		final app.cash.sqldelight.db.SqlPreparedStatement receiver = (app.cash.sqldelight.db.SqlPreparedStatement) obj;
		Intrinsics.checkNotNullParameter(receiver, "$this$execute");
		this.updateOwner.getClass();
		// The int widens to long for bindLong, and the binding order must match the placeholders
		// of the SQL it runs with.
		receiver.bindLong(0, (long) this.updateIndex);
		receiver.bindBoolean(1, this.updateFlag);
		receiver.bindString(2, this.updateText);
		return Unit.INSTANCE;
	}
}
