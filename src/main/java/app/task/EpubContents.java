/*
 * Mutable holder whose raw-typed lists stay null until a parser assigns them.
 */
package app.task;

import java.util.List;

/** The parsed OPF package: manifest, spine and guide. */
public final class EpubContents {
    public List manifest;
    public List spine;
    public List guide;
}
