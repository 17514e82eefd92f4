/*
 * Rebuilds a RalviLinText from a ParcelableRalviLinText, undoing ParcelableRalviLinText.from:
 * epoch milliseconds become an Instant and non-null path strings become okio Paths.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class RalviLinTextMapper2 {
   public static final RalviLinText getModel(ParcelableRalviLinText parcelable) {
      Intrinsics.checkNotNullParameter(parcelable, "<this>");
      // Precision is milliseconds, because from stored only toEpochMilliseconds of the original
      // instant.
      kotlinx.datetime.Instant created = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(parcelable.created);
      String path = parcelable.textPath;
      okio.Path textPath;
      if (path != null) {
         String separator = okio.Path.DIRECTORY_SEPARATOR;
         // false is the normalize flag of okio's Path.get, so the string is taken as written
         // without resolving . or .. segments.
         textPath = okio.Path.Companion.get(path, false);
      } else {
         textPath = null;
      }

      // sourcePath starts as null and is set only when the stored string is present, the same
      // handling textPath gets.
      okio.Path sourcePath = null;
      path = parcelable.sourcePath;
      if (path != null) {
         String separator = okio.Path.DIRECTORY_SEPARATOR;
         sourcePath = okio.Path.Companion.get(path, false);
      }

      Integer sourceStartPage = parcelable.sourceStartPage;
      Integer sourceEndPage = parcelable.sourceEndPage;
      return new RalviLinText(parcelable.id, parcelable.display, parcelable.text, parcelable.textIndex, parcelable.maxIndex, created, parcelable.read, textPath, sourcePath, parcelable.mimeType, sourceStartPage, sourceEndPage);
   }
}
