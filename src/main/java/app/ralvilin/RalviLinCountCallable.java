package app.ralvilin;


import java.util.concurrent.Callable;

public final class RalviLinCountCallable implements Callable {
	public final SpeedReader countSource;

	public RalviLinCountCallable(final SpeedReader reader) {
		this.countSource = reader;
	}

	/**
	 * Reads remainingMillis() on every call and wraps it in a new j8.a_2; nothing is cached.
	 */
	@Override
	public final Object call() {
		final long remaining = this.countSource.remainingMillis();
		return new j8.a_2(remaining);
	}
}
