/*
 * An extraction failure that carries a message and the underlying cause, for EPUB files that
 * cannot be read.
 */
package app.epub;

/** The file is not a readable EPUB (missing entry, wrong mimetype, no table of contents): a corrupted file. */
public final class EpubException extends extraction.ExtractionException {
    public EpubException(String message, Throwable cause) {
        super(message, cause);
    }
}
