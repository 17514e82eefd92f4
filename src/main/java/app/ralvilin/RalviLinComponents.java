package app.ralvilin;

import files.FileStore;
import app.ralvilin.database.Settings;

/**
 * Holds the four dependencies exactly as passed; none of them is checked for null here.
 */
public final class RalviLinComponents {
   public final Settings ralviLinApi;
   public final RalviLinSettings wordStore;
   public final kotlinx.datetime.Clock textSource;
   public final FileStore fileStore;

   public RalviLinComponents(Settings ralviLinApi, RalviLinSettings wordStore, kotlinx.datetime.Clock textSource, FileStore fileStore) {
      this.ralviLinApi = ralviLinApi;
      this.wordStore = wordStore;
      this.textSource = textSource;
      this.fileStore = fileStore;
   }
}
