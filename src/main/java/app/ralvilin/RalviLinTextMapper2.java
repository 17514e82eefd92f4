package app.ralvilin;

public final class RalviLinTextMapper2 {
   /**
    * Builds the model from the parcel form. A null path stays null; each non-null path string is
    * converted with false as the second argument.
    */
   public static final RalviLinText getModel(ParcelableRalviLinText parcelable) {
      a8.k_2.e(parcelable, "<this>");
      // created is converted from its stored long value.
      w8.g created = w8.g.a_2.a(parcelable.created);
      String path = parcelable.textPath;
      b9.A_2 textPath;
      if (path != null) {
         String separator = b9.A_2.E;
         textPath = b9.A_2.a_2.a(path, false);
      } else {
         textPath = null;
      }

      b9.A_2 sourcePath = null;
      path = parcelable.sourcePath;
      if (path != null) {
         String separator = b9.A_2.E;
         sourcePath = b9.A_2.a_2.a(path, false);
      }

      Integer sourceStartPage = parcelable.sourceStartPage;
      Integer sourceEndPage = parcelable.sourceEndPage;
      return new RalviLinText(parcelable.id, parcelable.display, parcelable.text, parcelable.textIndex, parcelable.maxIndex, created, parcelable.read, textPath, sourcePath, parcelable.mimeType, sourceStartPage, sourceEndPage);
   }
}
