package app.ralvilin;

import app.mimetype.MimeType;

public interface RalviLinFileExtraction {
    String getId();
    String getFileName();
    MimeType getMimeType();
    b9.A_2 getFileUri();
    
    public static final class Resolver {
        /**
         * Builds the location from TEXTS_PATH, the id and the mime type's file name.
         */
        public static b9.A_2 resolveUri(RalviLinFileExtraction sample) {
            b9.A_2 base = RalviLinPaths.TEXTS_PATH.k(sample.getId());
            String name = sample.getFileName();
            // Only null becomes "original"; an empty name passes through unchanged.
            if (name == null) {
                name = "original";
            }
            return base.k(sample.getMimeType().toFileName(name));
        }
    }
}
