/*
 * Checks the backup rows of the settings screen end to end: export builds a shareable zip, delete
 * all empties texts, words and the texts folder, and import restores everything from the zip.
 * ShadowRestart stands in for AppWindowUtils.restartApp, so the restart that ends an import only
 * increments a counter instead of exiting the test process. content() reduces the stored texts and
 * special words to one sorted string, so a test can compare the data before and after a round
 * trip. importFrom() plays the file picker: it clicks the import row, takes the GET_CONTENT intent
 * it fired and answers it with a chosen URI. setUp() waits for the first start's sample text, so
 * every test begins with that one text present.
 */
package com.vanniktech.feature.ralvilin.preferences;

import static com.vanniktech.feature.ralvilin.RalviLinLayoutViewTest.await;
import static com.vanniktech.speedreading.RalviLinSettingsActivityTest.choose;
import static com.vanniktech.speedreading.RalviLinSettingsActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinSpecialWord;
import app.ralvilin.RalviLinText;
import app.ralvilin.UnlimitedProductsKt;
import app.util.AppWindowUtils;
import com.vanniktech.speedreading.RalviLinSettingsActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** The backup rows of the settings: export and share, delete all, import (and its integrity check). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RalviLinPreferenceCategoryTest.ShadowRestart.class, instrumentedPackages = "app.util.AppWindowUtils")
public class RalviLinPreferenceCategoryTest {
  /** The import ends by restarting the process (Runtime.exit); here the restart is only counted. */
  @Implements(value = AppWindowUtils.class, isInAndroidSdk = false)
  public static class ShadowRestart {
    /**
     * Static because the shadow method is static; setUp() resets it, since otherwise counts would
     * leak from one test into the next.
     */
    static int restarts;

    @Implementation
    public static void restartApp(Context context) {
      restarts++;
    }
  }

  private RalviLinDependencies dependencies;
  private RalviLinSettingsActivity activity;

  @Before
  public void setUp() throws Exception {
    // Must run before the activity is built so that only restarts from this test are counted.
    ShadowRestart.restarts = 0;
    activity = Robolectric.buildActivity(RalviLinSettingsActivity.class).setup().visible().get();
    dependencies = UnlimitedProductsKt.settingsFrom(activity);
    await("the sample text", () -> dependencies.currentText() != null); // the sample text of the first start
  }


  private List<RalviLinText> texts() {
    return dependencies.components.database.getTextDao().selectAll().executeAsList();
  }

  private List<RalviLinSpecialWord> words() {
    return dependencies.components.database.getSpecialWordDao().selectAll().executeAsList();
  }

  /** Title -> stored content of every text, and the special words with their stop flag. */
  private String content() {
    // A TreeMap gives a sorted, stable toString(), so the same data always yields the same string
    // whatever order the DAO returns; two texts with the same displayName collapse into one entry.
    TreeMap<String, String> all = new TreeMap<>();
    for (RalviLinText text : texts()) {
      all.put(text.displayName, dependencies.readStoredText(text));
    }
    for (RalviLinSpecialWord word : words()) {
      // The "word " prefix keeps special words from colliding with text titles in the same map.
      all.put("word " + word.word, String.valueOf(word.shouldStop));
    }
    return all.toString();
  }

  private void importFrom(Uri uri) {
    // The import row is expected to fire a GET_CONTENT picker; the test fails if it starts
    // anything else.
    find(activity, "RalviLinImport").performClick();
    Intent pick = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    // Answering with RESULT_OK and the URI is what a picker would deliver, and it starts the
    // import.
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
  }

  @Test
  public void exportedTextsAndWordsComeBackAfterDeleteAllAndImport() throws Exception {
    // runBlocking with the continuation c is how these suspend functions are called from Java.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dependencies.createRalviLinText("One two three four", "First", null, "text/plain", null, c));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dependencies.createRalviLinText("Five six seven", "Second", null, "text/plain", null, c));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dependencies.queryExecutor.addSpecialWord("alpha", c));
    // alpha is the only special word at this point, so index 0 is that word.
    RalviLinSpecialWord alpha = words().get(0);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dependencies.queryExecutor.editSpecialWordShouldStop(alpha, true, c));
    // 450 is set before export and replaced with 200 after it; reading 450 back after the import
    // shows the preference travelled in the backup.
    dependencies.preferencesStore.setWordsPerMinute(450);
    String before = content();
    assertTrue(before, before.contains("First=One two three four") && before.contains("Second=Five six seven") && before.contains("word alpha=true"));

    find(activity, "RalviLinExport").performClick();
    // Export finishes asynchronously, so the test polls for the started activity before taking it.
    await("the share sheet", () -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps a SEND intent whose stream is a content URI pointing at the zip.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    Uri zip = share.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("content", zip.getScheme());

    dependencies.preferencesStore.setWordsPerMinute(200);
    find(activity, "RalviLinDelete").performClick();
    choose("Delete");
    // Delete all runs in the background; both tables must be empty before its files are checked.
    await("everything deleted", () -> texts().isEmpty() && words().isEmpty());
    // list() returns null when the folder itself is gone, which also counts as deleted.
    String[] filesLeft = new File(activity.getFilesDir(), "texts").list();
    assertTrue(filesLeft == null || filesLeft.length == 0);

    // The shared zip as a picker hands it back (as a file: Robolectric cannot close a provider's
    // stream on this JDK without --add-opens java.base/java.io).
    File shared = new File(activity.getCacheDir(), zip.getPath().replaceFirst("^/cache/", ""));
    assertTrue(shared.getPath(), shared.isFile());
    importFrom(Uri.fromFile(shared));
    // The import ends with exactly one restart; the data is compared only once it has been
    // counted.
    await("the restart", () -> ShadowRestart.restarts == 1);
    assertEquals(before, content());
    // Three texts: First, Second and the sample text of the first start.
    assertEquals(3, texts().size()); // with the sample text
    assertEquals(450, dependencies.preferencesStore.getWordsPerMinute());
  }

  @Test
  public void aZipThatIsNotABackupLeavesTheDataAndSaysSo() throws Exception {
    // Snapshot taken before the import, to show that a failed import changes no stored data.
    String before = content();
    File notABackup = new File(activity.getCacheDir(), "photos.zip");
    // A valid zip whose only entry is unrelated to any backup, so only the integrity check can
    // reject it.
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(notABackup))) {
      zip.putNextEntry(new ZipEntry("notes.txt"));
      zip.write("not a backup".getBytes("UTF-8"));
      zip.closeEntry();
    }

    importFrom(Uri.fromFile(notABackup));
    await("the toast", () -> ShadowToast.getTextOfLatestToast() != null);

    // The toast must be this specific message, not just any failure.
    assertEquals(activity.getString(com.vanniktech.ralvilin.R.string.ralvilin_import_failed_no_integrity_check), ShadowToast.getTextOfLatestToast());
    assertEquals(before, content());
    // No restart proves the import stopped before restoring anything.
    assertEquals(0, ShadowRestart.restarts);
    assertNotNull(dependencies.currentText());
  }
}
