/*
 * Binds an int index at parameter 0 and a string id at parameter 1 of a SQLDelight prepared
 * statement. The queries object is held here, but invoke touches it only through getClass.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RalviLinInsertStatement implements Function1 {
	public final int insertValue;
	public final String insertText;
	public final RalviLinTextQueries insertOwner;

	public RalviLinInsertStatement(final RalviLinTextQueries queries, final int index, final String id) {
		this.insertOwner = queries;
		this.insertValue = index;
		this.insertText = id;
	}

	@Override
	public final Object invoke(final Object obj) {
		final app.cash.sqldelight.db.SqlPreparedStatement receiver = (app.cash.sqldelight.db.SqlPreparedStatement) obj;
		Intrinsics.checkNotNullParameter(receiver, "$this$execute");
		this.insertOwner.getClass();
		// The int is widened to long because the statement binds integer parameters with bindLong.
		receiver.bindLong(0, (long) this.insertValue);
		receiver.bindString(1, this.insertText);
		return Unit.INSTANCE;
	}
}
