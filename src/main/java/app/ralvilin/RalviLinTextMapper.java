/*
 * Turns one SQLDelight cursor row into a RalviLinText by reading twelve columns by index and
 * converting integers, epoch milliseconds and path strings to their domain types. Required columns
 * 0 to 6 fail fast through Intrinsics.checkNotNull, while columns 7 to 11 pass null through. The
 * owner and queries objects are held here but touched only through getClass.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RalviLinTextMapper implements Function1 {
	public final RalviLinSubscriber textMapperOwner;
	public final RalviLinTextQueries textMapperHelper;

	public RalviLinTextMapper(final RalviLinSubscriber owner, final RalviLinTextQueries queries) {
		this.textMapperOwner = owner;
		this.textMapperHelper = queries;
	}

	/**
	 * Maps one cursor row to RalviLinText. Columns 0 to 11 follow the same order as
	 * RalviLinTextDto's fields.
	 */
	@Override
	public final Object invoke(final Object obj) {
		final app.cash.sqldelight.db.SqlCursor cursor = (app.cash.sqldelight.db.SqlCursor) obj;
		Intrinsics.checkNotNullParameter(cursor, "cursor");
		final String id = cursor.getString(0);
		Intrinsics.checkNotNull(id);
		final String display = cursor.getString(1);
		Intrinsics.checkNotNull(display);
		final String text = cursor.getString(2);
		Intrinsics.checkNotNull(text);
		this.textMapperHelper.getClass();
		final Number lng = cursor.getLong(3);
		Intrinsics.checkNotNull(lng);
		// getLong yields a Long, and the narrowing cast keeps only its low 32 bits, so a stored
		// 4294967297 comes out as 1.
		final int textIndex = (int) lng.longValue();
		this.textMapperHelper.getClass();
		final Number lng2 = cursor.getLong(4);
		Intrinsics.checkNotNull(lng2);
		final int maxIndex = (int) lng2.longValue();
		final Number lng3 = cursor.getLong(5);
		Intrinsics.checkNotNull(lng3);
		final long millis = lng3.longValue();
		// Column 5 holds milliseconds since the Unix epoch and is converted without rounding.
		final kotlinx.datetime.Instant created = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(millis);
		final Boolean bool = cursor.getBoolean(6);
		Intrinsics.checkNotNull(bool);
		// Columns 7 to 11 may be null and then map to null. Columns 0 to 6 each go through
		// Intrinsics.checkNotNull.
		final String str = cursor.getString(7);
		// Path strings are parsed with normalize set to false, so segments such as "." or ".." are
		// kept as written.
		final okio.Path textFileOrNullParse = str != null ? okio.Path.Companion.get(str, false) : null;
		String str2 = cursor.getString(8);
		final okio.Path forward = str2 != null ? okio.Path.Companion.get(str2, false) : null;
		final String mimeType = cursor.getString(9);
		final Number sourceStartPage = cursor.getLong(10);
		final Integer num = sourceStartPage != null ? Integer.valueOf((int) sourceStartPage.longValue()) : null;
		final Number textDto2 = cursor.getLong(11);
		final Integer textDto = textDto2 != null ? Integer.valueOf((int) textDto2.longValue()) : null;
		this.textMapperOwner.getClass();
		return new RalviLinText(id, display, text, textIndex, maxIndex, created, bool, textFileOrNullParse, forward, mimeType, num, textDto);
	}
}
