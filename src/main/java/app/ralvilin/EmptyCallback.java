package app.ralvilin;

/**
 * Has no members.
 */
public final class EmptyCallback {
}
