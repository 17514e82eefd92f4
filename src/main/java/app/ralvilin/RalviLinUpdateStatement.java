package app.ralvilin;

public final class RalviLinUpdateStatement implements Z7.l_2 {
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

	/**
	 * Positions are fixed: index at 0, widened to long, read flag at 1 and id at 2. They do not
	 * follow the constructor's argument order.
	 */
	@Override
	public final Object i(final Object obj) {
		final O1.d_2 receiver = (O1.d_2) obj;
		a8.k_2.e(receiver, "$this$execute");
		this.updateOwner.driver.getClass();
		receiver.r(0, (long) this.updateIndex);
		receiver.s(1, this.updateFlag);
		receiver.q(this.updateText, 2);
		return K7.A_2.a;
	}
}
