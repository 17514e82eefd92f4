package app.ralvilin;

/**
 * Adds no members beyond what Z7.d_2 supplies.
 */
public final class EmptyCallback {
}
