/*
 * Checks that the first start of the application stores the sample text once and selects it, and
 * that a second start on the same storage neither adds another text nor changes the selection. The
 * second start is simulated by building a new RalviLinApplication, attaching the first one's base
 * context to it by reflection and calling onCreate(). awaitSelectedText() polls until a text is
 * selected, and countTexts() counts rows straight from the SQLite file, independently of the app's
 * DAO.
 */
package com.vanniktech.ralvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinText;
import app.ralvilin.UnlimitedProductsKt;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RalviLinApplicationTest {
  @Test
  public void firstStartStoresTheSampleTextOnceAndASecondStartAddsNone() throws Exception {
    RalviLinApplication app = (RalviLinApplication) RuntimeEnvironment.getApplication();
    RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(app);
    RalviLinText text = awaitSelectedText(dependencies);
    // The stored content must equal that string resource exactly.
    assertEquals(app.getString(2131821039), dependencies.readStoredText(text));
    assertTrue(dependencies.preferencesStore.isHasSeenInitialSampleText());
    assertEquals(1, countTexts(app));
    // Read back by id, its creation time is this start's.
    assertEquals(System.currentTimeMillis(), text.created.toEpochMilliseconds(), 60_000);

    // A second start: a new Application on the same storage.
    RalviLinApplication second = new RalviLinApplication();
    // attachBaseContext is protected, so it is called by reflection; sharing the base context
    // means the second start sees the same database and preferences.
    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
    attach.setAccessible(true);
    attach.invoke(second, app.getBaseContext());
    second.onCreate();
    // A fixed wait for any background work from the second onCreate() before the looper is drained
    // and the count is checked.
    Thread.sleep(500);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, countTexts(app));
    // The second start selects the same text id the first start stored.
    assertEquals(text.textId, UnlimitedProductsKt.settingsFrom(second).currentText().textId);
  }

  /**
   * Polls up to 100 times, draining the main looper and then sleeping 50 ms, so it gives up after
   * roughly five seconds.
   */
  static RalviLinText awaitSelectedText(RalviLinDependencies dependencies) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      RalviLinText text = dependencies.currentText();
      if (text != null) {
        return text;
      }
      Thread.sleep(50);
    }
    // Always fails, with the message; the return after it is never reached.
    assertNotNull("no text was selected", null);
    return null;
  }

  private static int countTexts(Context context) {
    // Opened read-only by file name, and closed together with the cursor by try-with-resources.
    try (SQLiteDatabase database = SQLiteDatabase.openDatabase(context.getDatabasePath("RalviLin.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM ralviLinText", null)) {
      cursor.moveToFirst();
      return cursor.getInt(0);
    }
  }
}
