package app.ralvilin.backup;

import app.actionsheet.DisplayNames;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.io.ByteStreamsKt;

import android.content.ContentResolver;
import android.net.Uri;

import okio.Path;

import com.vanniktech.speedreading.RalviLinSettingsActivity;

import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinExport;
import app.ralvilin.RalviLinPaths;

import files.FileExporter;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import kotlin.text.Charsets;

/**
 * Reads a backup zip from the uri and collects its three JSON entries into a RalviLinExport.
 * Other entries are restored as files only when they lie below the texts path.
 */
public final class RalviLinImportTask implements Callable {

  public final RalviLinSettingsActivity activity;
  public final Uri uri;
  public final RalviLinDependencies repository;

  public RalviLinImportTask(
      RalviLinSettingsActivity activity, Uri uri, RalviLinDependencies repository) {
    this.activity = activity;
    this.uri = uri;
    this.repository = repository;
  }

  @Override
  public final Object call() throws IOException {
    InputStream stream = activity.getContentResolver().openInputStream(uri);
    // openInputStream may return null; in that case the method ends with an
    // IllegalArgumentException naming the uri.
    if (stream != null) {
      ContentResolver resolver = activity.getContentResolver();
      String displayName = DisplayNames.queryDisplayName(resolver, uri);
      // When no display name can be found, the export carries an empty string instead.
      if (displayName == null) {
        displayName = "";
      }

      RalviLinExport export =
          new RalviLinExport(displayName, "", "", CollectionsKt.emptyList(), "" /* preferences */);
      try (InputStream input = stream) {
        try (ZipInputStream inputZipStream = new ZipInputStream(input)) {
          ZipEntry entry;
          // Entries may come in any order. A JSON entry that appears twice replaces the earlier
          // content.
          while ((entry = inputZipStream.getNextEntry()) != null) {
            String name = entry.getName();
            switch (name) {
              case "ralviLinSpecialWord.json":
                export =
                    RalviLinExport.copy(
                        export,
                        null,
                        new String(ByteStreamsKt.readBytes(inputZipStream), Charsets.UTF_8),
                        null,
                        27);
                break;
              case "ralviLinText.json":
                export =
                    RalviLinExport.copy(
                        export,
                        new String(ByteStreamsKt.readBytes(inputZipStream), Charsets.UTF_8),
                        null,
                        null,
                        29);
                break;
              case "preferences.json":
                export =
                    RalviLinExport.copy(
                        export,
                        null,
                        null,
                        new String(ByteStreamsKt.readBytes(inputZipStream), Charsets.UTF_8),
                        15);
                break;
              default:
                // Any other entry is restored as a file when it lies below the texts path.
                String name2 = entry.getName();
                String separator = Path.DIRECTORY_SEPARATOR;
                Path nameToPath = Path.Companion.get(name2, true);
                String normalizedName = nameToPath.toString();
                String str = RalviLinPaths.TEXTS_PATH.toString();
                // Besides the StringsKt.startsWith test, the name must be exactly as long as the texts path, or
                // the texts path must end in the separator, or the separator must follow right
                // after it. With a texts path of a/b, a/b/c passes and a/bc fails.
                boolean belowTextsPath =
                    StringsKt.startsWith(normalizedName, str, false)
                        && (normalizedName.length() == str.length()
                            || str.endsWith(separator)
                            || normalizedName.startsWith(separator, str.length()));
                if (belowTextsPath) {} else {
                  nameToPath = null;
                }
                if (nameToPath != null) {
                  FileExporter.readEntry(repository.fileStore, nameToPath, inputZipStream);
                }
                break;
            }
            // Skips any unread bytes of entries that were not restored.
            inputZipStream.closeEntry();
          }
        }
      }

      // Files below the texts path have already been written by this point, even when the backup
      // is then rejected for its text JSON.
      if (!StringsKt.isBlank(export.ralviLinTextJson)) {
        return export;
      } else {
        throw new InvalidBackupException();
      }
    }
    throw new IllegalArgumentException("No stream for " + uri);
  }
}
