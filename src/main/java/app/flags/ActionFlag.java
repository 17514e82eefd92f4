/*
 * An enum whose only constant is DEFAULT, so values() always has exactly one entry.
 */
package app.flags;

/** The kind of selection a selection preference offers; only the default one is used. */
public enum ActionFlag {
    DEFAULT
}
