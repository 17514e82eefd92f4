package app.ralvilin;

public final class RalviLinTextMapper implements Z7.l_2 {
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
	public final Object i(final Object obj) {
		final O1.c_2 cursor = (O1.c_2) obj;
		a8.k_2.e(cursor, "cursor");
		final String id = cursor.b(0);
		a8.k_2.b(id);
		final String display = cursor.b(1);
		a8.k_2.b(display);
		final String text = cursor.b(2);
		a8.k_2.b(text);
		this.textMapperHelper.driver.getClass();
		final Number lng = cursor.c(3);
		a8.k_2.b(lng);
		// The long is narrowed with an int cast that keeps only the low 32 bits, so a stored value
		// above Integer.MAX_VALUE wraps.
		final int textIndex = (int) lng.longValue();
		this.textMapperHelper.driver.getClass();
		final Number lng2 = cursor.c(4);
		a8.k_2.b(lng2);
		final int maxIndex = (int) lng2.longValue();
		final Number lng3 = cursor.c(5);
		a8.k_2.b(lng3);
		final long millis = lng3.longValue();
		// Column 5 is passed whole as a long, without narrowing.
		final w8.g created = w8.g.a_2.a(millis);
		final Boolean bool = cursor.a(6);
		a8.k_2.b(bool);
		// Columns 7 to 11 may be null and then map to null. Columns 0 to 6 each go through
		// a8.k_2.b.
		final String str = cursor.b(7);
		final b9.A_2 textFileOrNullParse = str != null ? b9.A_2.a_2.a(str, false) : null;
		String str2 = cursor.b(8);
		final b9.A_2 forward = str2 != null ? b9.A_2.a_2.a(str2, false) : null;
		final String mimeType = cursor.b(9);
		final Number sourceStartPage = cursor.c(10);
		final Integer num = sourceStartPage != null ? Integer.valueOf((int) sourceStartPage.longValue()) : null;
		final Number textDto2 = cursor.c(11);
		final Integer textDto = textDto2 != null ? Integer.valueOf((int) textDto2.longValue()) : null;
		this.textMapperOwner.getClass();
		return new RalviLinText(id, display, text, textIndex, maxIndex, created, bool, textFileOrNullParse, forward, mimeType, num, textDto);
	}
}
