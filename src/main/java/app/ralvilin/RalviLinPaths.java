package app.ralvilin;

public final class RalviLinPaths {
	public static final b9.A_2 TEXTS_PATH;

	static {
		final String SEPARATOR = b9.A_2.E;
		// Relative path with a trailing slash, built once when the class loads.
		TEXTS_PATH = b9.A_2.a_2.a("texts/", false);
	}
}
