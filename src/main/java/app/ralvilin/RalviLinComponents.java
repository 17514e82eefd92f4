/*
 * Holder that groups the database, the settings, a clock and a file store in final fields so they
 * can be passed as one object; it does no work of its own.
 */
package app.ralvilin;

import files.FileStore;
import app.ralvilin.database.RalviLinDatabaseImpl;

public final class RalviLinComponents {
   public final RalviLinDatabaseImpl database;
   public final RalviLinSettings settings;
   public final kotlinx.datetime.Clock clock;
   public final FileStore fileStore;

   public RalviLinComponents(RalviLinDatabaseImpl database, RalviLinSettings settings, kotlinx.datetime.Clock clock, FileStore fileStore) {
      this.database = database;
      this.settings = settings;
      this.clock = clock;
      this.fileStore = fileStore;
   }
}
