package app.epub;

/** The file is not a readable EPUB (missing entry, wrong mimetype, no table of contents). */
public final class EpubException extends Exception {
    public EpubException(String message, Throwable cause) {
        super(message, cause);
    }
}
