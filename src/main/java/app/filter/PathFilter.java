/*
 * Answers whether a path names an existing directory. metadataOrNull gives null for a missing
 * path, which yields false, and an IOException while reading metadata also yields false instead of
 * propagating.
 */
package app.filter;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;

/** Kind 1: whether the path is a directory of the file system (the EPUB reader skips those). */
public final class PathFilter implements Function1<Path, Boolean> {
    public final int kind;
    public final FileSystem fileSystem;

    public PathFilter(int kind, FileSystem fileSystem) {
        this.kind = kind;
        this.fileSystem = fileSystem;
    }

    @Override
    public Boolean invoke(Path path) {
        try {
            FileMetadata metadata = fileSystem.metadataOrNull(path);
            return metadata != null && metadata.isDirectory();
        } catch (IOException e) {
            return false;
        }
    }
}
