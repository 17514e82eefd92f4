/*
 * Declares an empty final class with only the implicit default constructor.
 */
package app.ralvilin;

public final class RalviLinEmptyCallback {
}
