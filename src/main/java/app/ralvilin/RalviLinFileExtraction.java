/*
 * Describes an extracted file by id, name and type. Resolver.resolveUri builds its path as
 * TEXTS_PATH/id/name, with the name passed through the type's withExtension and "original" used
 * when the name is null.
 */
package app.ralvilin;

import filetype.FileType;

public interface RalviLinFileExtraction {
    String getId();
    String getFileName();
    FileType getMimeType();
    okio.Path getFileUri();
    
    public static final class Resolver {
        public static okio.Path resolveUri(RalviLinFileExtraction sample) {
            okio.Path base = RalviLinPaths.TEXTS_PATH.resolve(sample.getId());
            String name = sample.getFileName();
            if (name == null) {
                name = "original";
            }
            return base.resolve(sample.getMimeType().withExtension(name));
        }
    }
}
