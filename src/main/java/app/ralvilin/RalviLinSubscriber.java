package app.ralvilin;

/**
 * Declares no fields or methods of its own.
 */
public final class RalviLinSubscriber implements Z7.d_2 {}
