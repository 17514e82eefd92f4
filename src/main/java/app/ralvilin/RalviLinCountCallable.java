package app.ralvilin;

import java.util.concurrent.Callable;
import app.util.BoxedDuration;

public final class RalviLinCountCallable implements Callable {
	public final SpeedReader countSource;

	public RalviLinCountCallable(final SpeedReader reader) {
		this.countSource = reader;
	}

	/**
	 * Reads remainingMillis() on every call and wraps it in a new BoxedDuration; nothing is cached.
	 */
	@Override
	public final Object call() {
		final long remaining = this.countSource.remainingMillis();
		return new BoxedDuration(remaining);
	}
}
