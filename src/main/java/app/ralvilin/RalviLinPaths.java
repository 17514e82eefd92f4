/*
 * Holds one shared relative okio path, "texts/", built once when the class loads.
 */
package app.ralvilin;

public final class RalviLinPaths {
	public static final okio.Path TEXTS_PATH;

	static {
		final String SEPARATOR = okio.Path.DIRECTORY_SEPARATOR;
		TEXTS_PATH = okio.Path.Companion.get("texts/", false);
	}
}
