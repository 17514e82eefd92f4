/*
 * Looks up a content URI's display name by querying the ContentResolver and reading
 * OpenableColumns.DISPLAY_NAME from the first row. It returns null when the query throws or
 * returns null, when the cursor is empty, when the column is absent, or when reading throws. Once
 * a cursor exists, it is closed on every path.
 */
package app.actionsheet;

import android.provider.OpenableColumns;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.io.CloseableKt;

public final class DisplayNames {
    public static final String queryDisplayName(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = null;
        try {
            // Any exception from the query is swallowed, leaving cursor null, so the method
            // returns null.
            cursor = contentResolver.query(uri, null, null, null, null);
        } catch (Throwable ignored) {
        }
        if (cursor != null) {
            // Leaving this block closes the cursor and returns null.
            readName:
            {
                String displayName;
                try {
                    if (!cursor.moveToFirst()) {
                        break readName;
                    }
                    int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    Integer index = columnIndex;
                    // getColumnIndex returns -1 for an absent column, which is mapped to null so
                    // no read is attempted.
                    if (columnIndex < 0) {
                        index = null;
                    }
                    displayName = index != null ? cursor.getString(index) : null;
                } catch (Throwable e) {
                    break readName;
                }
                // With a null cause, closeFinally simply closes the cursor.
                CloseableKt.closeFinally(cursor, null);
                return displayName;
            }
            CloseableKt.closeFinally(cursor, null);
        }
        return null;
    }
}
