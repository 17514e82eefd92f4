/*
 * Declares an empty final class with no members.
 */
package app.ralvilin.base;


public final class RalviLinBase {
}
