package files;

import java.io.File;
import java.util.List;

/** Shim: kotlin listOf(file) under the name the decompiled code uses. */
public final class FileCollections {
    private FileCollections() {
    }

    public static List<File> filesOf(File file) {
        return kotlin.collections.CollectionsKt.listOf(file);
    }
}
