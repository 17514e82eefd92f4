/*
 * Declares an empty final class with no fields or methods.
 */
package app.ralvilin;

public final class RalviLinSubscriber {}
