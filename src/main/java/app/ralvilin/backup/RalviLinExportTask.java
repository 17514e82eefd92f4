/*
 * Writes a backup zip of the app's data into the cache directory and returns it as a File. Every
 * text and special word is read from the database, mapped to serializable DTOs and encoded as JSON
 * lists, and the current settings are copied into a preferences DTO and encoded the same way. The
 * zip then gets three JSON entries, followed by the stored files that each text points to. The
 * import task reads those entry names back.
 */
package app.ralvilin.backup;

import android.content.Context;

import okio.Path;

import app.actionsheet.BaseActivity;

import app.ralvilin.database.RalviLinDatabaseImpl;

import files.FileExporter;

import app.ralvilin.RalviLinComponents;
import ralvilin.RalviLinInjection;
import app.ralvilin.RalviLinJson;
import app.ralvilin.RalviLinPreferencesDto;
import app.ralvilin.RalviLinSettings;
import app.ralvilin.RalviLinSpecialWord;
import app.ralvilin.RalviLinSpecialWordDto;
import app.ralvilin.RalviLinText;
import app.ralvilin.RalviLinTextDto;
import app.ralvilin.RalviLinSpecialWordDao;
import app.ralvilin.RalviLinTextQueries;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RalviLinExportTask implements Callable {

  /**
   * Supplies the cache directory and the dependency lookup, and no other activity features are
   * used.
   */
  public final BaseActivity context;

  public RalviLinExportTask(BaseActivity context) {
    this.context = context;
  }

  @Override
  public final Object call() throws IOException {
    Context context = this.context;
    // The directory is wiped below, so each export removes zips left from earlier exports.
    File dir = new File(context.getCacheDir(), "exports/");
    // Starts from an empty exports directory.
    kotlin.io.FilesKt.deleteRecursively(dir);
    //noinspection ResultOfMethodCallIgnored
    dir.mkdirs();

    RalviLinComponents components = RalviLinInjection.dependencies(context).components;
    // The name is built from the clock's epoch milliseconds, so a reading of 1234 gives
    // speed-reading-1234.zip, and two exports in the same millisecond share a name.
    String fileName = "speed-reading-" + components.clock.now().toEpochMilliseconds() + ".zip";
    app.logging.Logger.INSTANCE.log("RalviLinImportExport", "Exporting as " + fileName);

    RalviLinDatabaseImpl api = components.database;

    RalviLinTextQueries textQueries = api.getTextDao();
    // Selects every stored text with all twelve columns; the mapper turns each row into a
    // RalviLinText.
    List<RalviLinText> sampleTexts = textQueries.selectAll().executeAsList();

    // The list is sized to the text count, because collectionSizeOrDefault returns the size of any
    // Collection and falls back to 10 only for other iterables.
    ArrayList<RalviLinTextDto> textDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sampleTexts, 10));
    for (RalviLinText sampleText : sampleTexts) {
      Path textPath = sampleText.textPath;
      // Missing paths stay null in the DTO rather than becoming the string null.
      String textPathString = textPath != null ? textPath.toString() : null;
      Path sourcePath = sampleText.sourcePath;
      String sourcePathString = sourcePath != null ? sourcePath.toString() : null;
      textDtos.add(
          new RalviLinTextDto(
              sampleText.textId,
              sampleText.displayName,
              sampleText.textContent,
              sampleText.textIndex,
              sampleText.maxIndex,
              sampleText.created,
              sampleText.read,
              textPathString,
              sourcePathString,
              sampleText.mimeType,
              sampleText.sourceStartPage,
              sampleText.sourceEndPage));
    }
    // The whole list becomes one JSON array. With no texts it encodes as an empty array, which the
    // import task still treats as text JSON that is not blank.
    String ralviLinTextJson =
        RalviLinJson.json.encodeToString(
            BuiltinSerializersKt.ListSerializer(RalviLinTextDto.Companion.serializer()),
            textDtos);

    RalviLinSpecialWordDao specialWordQueries = api.getSpecialWordDao();
    // Selects every special word with its delay, stop and break flags; the mapper builds each
    // RalviLinSpecialWord from these rows.
    List<RalviLinSpecialWord> specialWords = specialWordQueries.selectAll().executeAsList();

    ArrayList<RalviLinSpecialWordDto> specialWordDtos =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specialWords, 10));
    for (RalviLinSpecialWord specialWord : specialWords) {
      specialWordDtos.add(
          new RalviLinSpecialWordDto(31,
              specialWord.id,
              specialWord.word,
              specialWord.delay,
              specialWord.shouldStop,
              specialWord.shouldBreak));
    }
    String ralviLinSpecialWordJson =
        RalviLinJson.json.encodeToString(
            BuiltinSerializersKt.ListSerializer(RalviLinSpecialWordDto.Companion.serializer()),
            specialWordDtos);

    // Each setting is read once into the DTO, so the zip holds a snapshot of the values at this
    // moment, and a setting not copied here is not exported.
    RalviLinSettings prefs = components.settings;
    RalviLinPreferencesDto preferencesDto = new RalviLinPreferencesDto();
    preferencesDto.uuid = prefs.getUuid();
    preferencesDto.nightMode = prefs.getNightMode();
    preferencesDto.toolbarColor = prefs.getToolbarColor();
    preferencesDto.color = prefs.getColor();
    preferencesDto.spritz = prefs.isSpritz();
    preferencesDto.loop = prefs.isLoop();
    preferencesDto.displayLongerWordsLonger = prefs.isDisplayLongerWordsLonger();
    preferencesDto.showReadingLines = prefs.isShowReadingLines();
    preferencesDto.showReadingTimeLeftWhileReading = prefs.isShowReadingTimeLeftWhileReading();
    preferencesDto.hideControlsWhileReading = prefs.isHideControlsWhileReading();
    preferencesDto.hasSeenInitialSampleText = prefs.isHasSeenInitialSampleText();
    preferencesDto.wordsPerMinute = prefs.getWordsPerMinute();
    preferencesDto.numberOfWords = prefs.getNumberOfWords();
    preferencesDto.selectedRalviLinTextId = prefs.getSelectedRalviLinTextId();
    preferencesDto.shouldPayForRalviLinFilesInvocations =
        prefs.getShouldPayForRalviLinFilesInvocations();
    preferencesDto.shouldPayForRalviLinLinksInvocations =
        prefs.getShouldPayForRalviLinLinksInvocations();
    preferencesDto.shouldPayForSpritzingInvocations = prefs.getShouldPayForSpritzingInvocations();
    preferencesDto.textSize = prefs.getTextSize();
    preferencesDto.oled = prefs.isOled();
    preferencesDto.interstitialAdCount = prefs.getInterstitialAdCount();
    preferencesDto.interstitialAdTimestamp = prefs.getInterstitialAdTimestamp();
    String preferencesJson =
        RalviLinJson.json.encodeToString(
            RalviLinPreferencesDto.Companion.serializer(),
            preferencesDto);

    // Gathers each text's textPath and sourcePath and skips nulls, so a text adds zero, one or two
    // paths, and duplicates across texts are kept.
    List<Path> paths = new ArrayList<>();
    for (RalviLinText sampleText : sampleTexts) {
      paths.addAll(ArraysKt.filterNotNull(new Path[] {sampleText.textPath, sampleText.sourcePath}));
    }

    File file = new File(dir, fileName);
    // The try-with-resources block closes the stream, which writes the zip's central directory. If
    // a write fails, the exception propagates and a partial file may remain.
    try (ZipOutputStream output = new ZipOutputStream(new FileOutputStream(file))) {
      // These entry names are matched exactly by RalviLinImportTask. Renaming an entry here
      // means that part is not restored.
      output.putNextEntry(new ZipEntry("ralviLinText.json"));
      // The JSON is encoded as UTF-8, the charset the import task decodes with.
      output.write(ralviLinTextJson.getBytes(Charsets.UTF_8));
      output.closeEntry();

      output.putNextEntry(new ZipEntry("ralviLinSpecialWord.json"));
      output.write(ralviLinSpecialWordJson.getBytes(Charsets.UTF_8));
      output.closeEntry();

      output.putNextEntry(new ZipEntry("preferences.json"));
      output.write(preferencesJson.getBytes(Charsets.UTF_8));
      output.closeEntry();

      // Files go after the JSON entries, and on import only names below the texts path are
      // restored.
      for (Path path : paths) {
        FileExporter.writeEntry(RalviLinInjection.dependencies(context).fileStore, path, output);
      }
    }
    // The caller receives the zip as a File, typed as Object.
    return file;
  }
}
