/*
 * Copies files between the app's FileStore and a backup zip in both directions. writeEntry streams
 * one stored file into a ZipOutputStream under its relative path. readEntry copies the entry a
 * ZipInputStream is positioned at back to that path, and leaves the zip stream open for the next
 * entry.
 */
package files;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import okio.Okio;
import okio.Path;
import okio.Source;

/** Files of the texts folder in a backup zip: each is an entry named by its path in the store. */
public final class FileExporter {
    private FileExporter() {
    }

    /** Adds the stored file as an entry; a missing file, or one already added, is skipped. */
    public static void writeEntry(FileStore store, Path path, ZipOutputStream output) throws IOException {
        Source source = store.sourceOrNull(path);
        if (source == null) {
            return;
        }
        try (InputStream input = Okio.buffer(source).inputStream()) {
            try {
                // ZipOutputStream rejects a name already written with a ZipException, so a second
                // copy of the same path is dropped; the return still closes input.
                output.putNextEntry(new ZipEntry(path.toString()));
            } catch (ZipException duplicate) {
                return;
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file, which ends the copy; a read of 0 bytes just
            // loops again.
            for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                output.write(buffer, 0, read);
            }
            output.closeEntry();
        }
    }

    /** Writes the current zip entry to the path in the store (its folder is made first). */
    public static void readEntry(FileStore store, Path path, InputStream input) {
        // The caller must have moved the zip to the entry first; the copy reads until that entry's
        // end.
        store.write(path, Okio.source(new NonClosingInputStream(input)));
    }

    /** Keeps the zip open when the copied entry's source is closed. */
    private static final class NonClosingInputStream extends java.io.FilterInputStream {
        NonClosingInputStream(InputStream input) {
            super(input);
        }

        @Override
        public void close() {
        }
    }
}
