/*
 * Robolectric tests that feed files to the insertion view's add-file flow and follow each import
 * to the screen it opens or the alert it shows. PickedFiles, registered in setUp, serves the files
 * that the tests put in the cache folder, under their file name and the MIME type that pick sets.
 * pick answers the chooser with a content URI and polls until either a screen is started for a
 * result or an alert appears; finish and receiveResult then carry a screen's result back to the
 * main activity. The database row count and the stored files show what each import kept.
 */
package com.vanniktech.feature.ralvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.EditText;
import android.widget.TextView;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinText;
import app.ralvilin.UnlimitedProductsKt;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * Importing a file from the picker: TXT, PDF and EPUB extraction, the read-error alerts, the files
 * gate, page selection (RalviLinSelectPagesActivity), the editor (RalviLinEditTextActivity) and the
 * PDF view (RalviLinPdfActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class RalviLinInsertionViewFileTest {
  private RalviLinMainActivity activity;
  private RalviLinInsertionView view;
  private RalviLinDependencies dependencies;

  @Before public void setUp() throws Exception {
    // Registers the provider under the authority that pick's content URIs use.
    Robolectric.setupContentProvider(PickedFiles.class, "test.files");
    activity = Robolectric.buildActivity(RalviLinMainActivity.class).setup().get();
    dependencies = UnlimitedProductsKt.settingsFrom(activity);
    view = activity.findViewById(2131231276);
    // Waits up to 100 rounds of 50 ms for the startup sample text, so that it is the one row every
    // count below starts from.
    for (int i = 0; i < 100 && dependencies.currentText() == null; i++) {
      Thread.sleep(50);
      idle();
    }
  }

  /**
   * Imports a text file, edits it and checks where the edited and the original text end up.
   */
  @Test public void txtOpensTheEditorAndTheEditedTextIsShownReadyToRead() throws Exception {
    File file = write("notes.txt", "First line of the notes.\nSecond line.");
    Intent editorIntent = pick(file, "text/plain");
    assertEquals(RalviLinEditTextActivity.class.getName(), editorIntent.getComponent().getClassName());
    // The imported row is found by the id that the editor intent carries; its display name comes
    // from the provider's _display_name column.
    RalviLinText imported = dependencies.database.getTextDao().byId(editorIntent.getStringExtra("arg-speed-reading-text-id")).executeAsOne();
    assertEquals("notes.txt", imported.displayName);

    Activity editor = Robolectric.buildActivity(RalviLinEditTextActivity.class, editorIntent).setup().get();
    EditText field = editor.findViewById(R.id.ralviLinEdittext);
    assertEquals("First line of the notes.\nSecond line.", field.getText().toString());
    // Replaces the whole text before saving.
    field.setText("An edited text of three lines.");
    Intent result = finish(editor, editor.findViewById(R.id.ralviLinEdittextSave));
    // The result is fed back as the answer to the editor intent, as the platform would do when the
    // editor returns.
    shadowOf(activity).receiveResult(editorIntent, Activity.RESULT_OK, result);
    idle();

    assertEquals("An edited text of three lines.", view.binding.textInput.getText().toString());
    RalviLinText saved = dependencies.currentText();
    // The current text stays the imported row instead of becoming a new one.
    assertEquals(imported.textId, saved.textId);
    // The edit goes into the text file; the copied original stays as it was.
    assertEquals("An edited text of three lines.", read(saved.textPath));
    assertEquals("First line of the notes.\nSecond line.", read(saved.sourcePath));
  }

  /**
   * Imports a three-page PDF, refuses an out-of-range page selection, keeps pages 2 to 3, and
   * opens the stored PDF in the viewer.
   */
  @Test public void pdfOpensPageSelectionAndARangeKeepsJustThosePages() throws Exception {
    File file = new File(activity.getCacheDir(), "book.pdf");
    // Builds a three-page PDF with one line of text on each page, so that page ranges have text to
    // tell apart.
    try (PDDocument document = new PDDocument()) {
      for (String text : new String[]{"Page one words", "Page two words", "Page three words"}) {
        PDPage page = new PDPage();
        document.addPage(page);
        try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
          stream.beginText();
          stream.setFont(PDType1Font.HELVETICA, 12);
          stream.newLineAtOffset(50, 700);
          stream.showText(text);
          stream.endText();
        }
      }
      document.save(file);
    }
    Intent pagesIntent = pick(file, "application/pdf");
    assertEquals(RalviLinSelectPagesActivity.class.getName(), pagesIntent.getComponent().getClassName());
    RalviLinText imported = dependencies.database.getTextDao().byId(pagesIntent.getStringExtra("arg-speed-reading-text-id")).executeAsOne();
    // The stored text joins the pages with newlines, and trim drops any whitespace at the ends.
    assertEquals("Page one words\nPage two words\nPage three words", dependencies.readStoredText(imported).trim());

    Activity pages = Robolectric.buildActivity(RalviLinSelectPagesActivity.class, pagesIntent).setup().get();
    idle();
    EditText start = pages.findViewById(R.id.select_pages_start);
    EditText end = pages.findViewById(R.id.select_pages_end);
    TextView scan = pages.findViewById(R.id.select_pages_scan);
    // The range starts out as the whole document, 1 to 3.
    assertEquals("1", start.getText().toString());
    assertEquals("3", end.getText().toString());
    end.setText("4");
    idle();
    assertFalse("a range past the last page is refused", scan.isEnabled());
    end.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    idle();
    assertFalse("the keyboard's action is refused too", ShadowDialog.getLatestDialog().isShowing() || pages.isFinishing());
    // A valid range of 2 to 3 enables the scan button again.
    start.setText("2");
    end.setText("3");
    idle();
    assertTrue(scan.isEnabled());
    Intent result = finish(pages, scan);
    shadowOf(activity).receiveResult(pagesIntent, Activity.RESULT_OK, result);
    idle();

    // Only pages two and three remain in the text.
    assertEquals("Page two words\nPage three words", view.binding.textInput.getText().toString().trim());
    RalviLinText saved = dependencies.currentText();
    // The chosen range is stored on the text row.
    assertEquals(Integer.valueOf(2), saved.sourceStartPage);
    assertEquals(Integer.valueOf(3), saved.sourceEndPage);
    String original = dependencies.fileStore.toNativePath(saved.sourcePath);
    assertTrue("the copied PDF stays a PDF", read(saved.sourcePath).startsWith("%PDF"));

    // The viewer is opened directly with the stored source path and a title.
    Intent show = new Intent(activity, RalviLinPdfActivity.class).putExtra("arg-path", original).putExtra("arg-title", "book.pdf");
    Activity pdf = Robolectric.buildActivity(RalviLinPdfActivity.class, show).setup().get();
    assertFalse(pdf.isFinishing());
    // The viewer counts all 3 pages, because the source kept the whole file even though the text
    // holds only pages 2 and 3.
    assertEquals(3, ((com.rajat.pdfviewer.PdfRendererView) pdf.findViewById(R.id.pdf_view)).getTotalPageCount());
  }

  /**
   * Imports an EPUB under a generic type and checks that its chapters come out in spine order.
   */
  @Test public void epubIsReadInReadingOrderByItsNameAlone() throws Exception {
    File file = new File(activity.getCacheDir(), "story.epub");
    // A minimal EPUB: a mimetype entry, a container that points at the package file, the package,
    // a table of contents and three chapters.
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
      entry(zip, "mimetype", "application/epub+zip");
      entry(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles>"
          + "<rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
      // The manifest lists chapter two before chapter one, while the spine gives one, two, three;
      // the expected text follows the spine.
      entry(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Story</dc:title></metadata>"
          + "<manifest><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/><item id=\"c2\" href=\"two.xhtml\" media-type=\"application/xhtml+xml\"/>"
          + "<item id=\"c1\" href=\"one.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"c3\" href=\"three.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
          + "<spine toc=\"ncx\"><itemref idref=\"c1\"/><itemref idref=\"c2\"/><itemref idref=\"c3\"/></spine></package>");
      // The table of contents names only chapters one and two.
      entry(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><navMap>"
          + "<navPoint id=\"n1\" playOrder=\"1\"><navLabel><text>One</text></navLabel><content src=\"one.xhtml\"/></navPoint>"
          + "<navPoint id=\"n2\" playOrder=\"2\"><navLabel><text>Two</text></navLabel><content src=\"two.xhtml\"/></navPoint></navMap></ncx>");
      entry(zip, "OEBPS/one.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>Chapter one begins here.</p></body></html>");
      entry(zip, "OEBPS/two.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>Chapter two follows.</p></body></html>");
      // Not in the table of contents: read where the spine puts it, after chapter two.
      entry(zip, "OEBPS/three.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>Chapter three ends it.</p></body></html>");
    }
    // The generic type gives nothing away, so the .epub file name alone must select the EPUB
    // reader.
    Intent editorIntent = pick(file, "application/octet-stream");
    assertEquals(RalviLinEditTextActivity.class.getName(), editorIntent.getComponent().getClassName());
    Activity editor = Robolectric.buildActivity(RalviLinEditTextActivity.class, editorIntent).setup().get();
    // The chapters are joined with single spaces, in spine order.
    assertEquals("Chapter one begins here. Chapter two follows. Chapter three ends it.", ((EditText) editor.findViewById(R.id.ralviLinEdittext)).getText().toString().trim());
  }

  /**
   * Four kinds of bad input each end in their own alert and store nothing.
   */
  @Test public void readErrorsAndUnsupportedTypesShowTheirAlerts() throws Exception {
    // Each case returns null from pick because an alert showed, and alert() reads and dismisses
    // it.
    assertNull(pick(write("photo.docx", "not really a document"), "application/vnd.openxmlformats-officedocument.wordprocessingml.document"));
    assertEquals("photo.docx: Files of type \"docx\" are not supported. Supported types: epub, pdf & txt", alert());
    // Whitespace alone counts as no readable text.
    assertNull(pick(write("empty.txt", "  \n "), "text/plain"));
    assertEquals("empty.txt: The file holds no readable text.", alert());
    // An .epub that is not a zip fails with the general read error.
    assertNull(pick(write("broken.epub", "not a zip"), "application/epub+zip"));
    assertEquals("broken.epub: The file could not be read.", alert());
    File notAnEpub = new File(activity.getCacheDir(), "other.epub");
    // A valid zip whose mimetype entry names a plain zip rather than an EPUB.
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(notAnEpub))) {
      entry(zip, "mimetype", "application/zip");
    }
    assertNull(pick(notAnEpub, "application/epub+zip"));
    assertEquals("other.epub: The file is not supported or is damaged.", alert());
    // Only the startup sample remains, so none of the failed imports stored a row.
    assertEquals(1, dependencies.database.getTextDao().selectAll().executeAsList().size());
  }

  /**
   * A file import refused for an unpaid user still counts as an invocation and stores nothing.
   */
  @Test public void pastTheFreeFilesAnUnpaidUserGetsTheOfferAndNoImport() throws Exception {
    // Sets the stored count of file-import invocations.
    dependencies.preferencesStore.setShouldPayForRalviLinFilesInvocations(4);
    assertNull(pick(write("notes.txt", "Some words to read."), "text/plain"));
    // The count was 4 before the refused import and is 5 after it.
    assertEquals(5, dependencies.preferencesStore.getShouldPayForRalviLinFilesInvocations());
    // The alert's title is the string with that resource id; the message after the colon is not
    // checked.
    assertTrue(alert().startsWith(activity.getString(2131821100) + ":"));
    // No editor or page-selection screen was started.
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
    assertEquals(1, dependencies.database.getTextDao().selectAll().executeAsList().size());
  }

  /** Picks the file with the add-file button; gives the screen the import opens, or null when an alert shows. */
  private Intent pick(File file, String type) throws Exception {
    // The provider reports this type for the next file it serves.
    PickedFiles.type = type;
    Thread.sleep(350); // the add-file button takes one click in 300 ms
    view.binding.addFile.performClick();
    idle();
    // The add-file button starts a chooser for a result, and both its request code and its wrapped
    // intent are checked.
    IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(369, chooser.requestCode);
    // The chooser carries the actual GET_CONTENT request in EXTRA_INTENT.
    assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    // Answers with a content URI whose last segment is the file name, which PickedFiles resolves
    // in the cache folder.
    shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.files/" + file.getName())));
    // Polls up to 400 times, 50 ms apart, about 20 s in all.
    for (int i = 0; i < 400; i++) {
      Thread.sleep(50);
      idle();
      IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
      if (next != null) {
        // The screen for the import is started for a result with this request code.
        assertEquals(372, next.requestCode);
        return next.intent;
      }
      Dialog latest = ShadowDialog.getLatestDialog();
      // A showing dialog with a message view is taken to be the import's alert.
      if (latest != null && latest.isShowing() && latest.findViewById(android.R.id.message) != null) {
        return null;
      }
    }
    throw new AssertionError("the import ended in neither a screen nor an alert");
  }

  private static String alert() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Title and message are joined with ": ", the form the tests compare against.
    String text = ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText() + ": "
        + ((TextView) dialog.findViewById(android.R.id.message)).getText();
    // Dismissing keeps this dialog from being taken as the next pick's alert, since pick returns
    // null as soon as a dialog with a message is showing.
    dialog.dismiss();
    idle();
    return text;
  }

  /** Clicks the screen's save button and gives the result it finishes with. */
  private static Intent finish(Activity screen, android.view.View save) throws InterruptedException {
    // Saving may finish the screen only after background work, so the loop polls up to 200 × 50
    // ms.
    save.performClick();
    for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
      Thread.sleep(50);
      idle();
    }
    assertTrue(screen.isFinishing());
    // The screen must finish with RESULT_OK and a result that carries a text id extra.
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    Intent result = shadowOf(screen).getResultIntent();
    assertNotNull(result.getStringExtra("result-speed-reading-text-id"));
    return result;
  }

  private String read(okio.Path path) throws Exception {
    // ISO-8859-1 maps every byte to one char, so binary PDF data decodes without error and ASCII
    // text reads as it was written.
    return new String(Files.readAllBytes(new File(dependencies.fileStore.toNativePath(path)).toPath()), StandardCharsets.ISO_8859_1);
  }

  private File write(String name, String text) throws Exception {
    File file = new File(activity.getCacheDir(), name);
    // Written into the cache folder, which is where PickedFiles.openFile reads from.
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return file;
  }

  private static void entry(ZipOutputStream zip, String name, String content) throws Exception {
    // Each call writes one complete entry: it opens the entry, writes the content as UTF-8 and
    // closes it.
    zip.putNextEntry(new ZipEntry(name));
    zip.write(content.getBytes(StandardCharsets.UTF_8));
    zip.closeEntry();
  }

  private static void idle() {
    // Runs the main-looper tasks that are due now without moving the clock.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The picker's side: a content provider that serves the cache folder's files with their name and type. */
  public static final class PickedFiles extends ContentProvider {
    /**
     * Static so that pick can set it before each import; every file served gets this type.
     */
    static String type;

    @Override public boolean onCreate() {
      // Returning true reports that the provider started.
      return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // Only the display-name column is returned, filled with the URI's last segment, so a file's
      // name is also its display name.
      MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
      cursor.addRow(new Object[]{uri.getLastPathSegment()});
      return cursor;
    }

    @Override public String getType(Uri uri) {
      return type;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
      // Opened read-only from the provider context's cache folder, by the URI's last segment.
      return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Insert, update and delete change nothing and report no result.
     */
    @Override public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }
  }
}
