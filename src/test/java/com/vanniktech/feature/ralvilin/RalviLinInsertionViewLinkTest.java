/*
 * Checks loading a text from a web address, end to end and through the extractor alone. Each test
 * starts a MockWebServer on loopback and launches the main activity. It then waits for the sample
 * text and drives the link button through the EditTextDialogFragment. The fetch finishes away from
 * the test thread and posts its result to the main looper, so the helpers alternate short sleeps
 * with idle() until a text change, a toast or a counter shows up. The server, activity, view and
 * dependencies are set in setUp and shared by every test, and the server is shut down after each
 * one.
 */
package com.vanniktech.feature.ralvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinText;
import app.ralvilin.UnlimitedProductsKt;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Loading a text from a web address: the link button, RalviLinDependencies.loadTextFromUrl, the link gate. */
@RunWith(RobolectricTestRunner.class)
public class RalviLinInsertionViewLinkTest {
  /** An English page whose paragraphs sit in a div: no article element, no lang attribute. */
  private static final String ARTICLE = "<html><head><title>Tides</title><script>var x = 1;</script></head><body>"
      + "<header><a href='/'>Home</a> <a href='/about'>About</a></header><div class='story'><h2>The tides</h2>"
      + "<p>The moon pulls on the oceans of the earth, and the water heaps up on the side that faces it.</p>"
      + "<p>On the far side the water heaps up too, so most coasts see two high tides and two low tides in a little over a day.</p>"
      + "<p>When sun and moon pull in a line, the tides run higher than at the café on any other day of the month.</p></div>"
      + "<footer>Copyright 2024</footer></body></html>";

  private final MockWebServer server = new MockWebServer();
  private RalviLinMainActivity activity;
  private RalviLinInsertionView view;
  private RalviLinDependencies dependencies;

  @Before public void setUp() throws Exception {
    server.start(InetAddress.getByName("127.0.0.1"), 0);
    activity = Robolectric.buildActivity(RalviLinMainActivity.class).setup().get();
    // These are the dependencies the activity itself uses, so preference, stored-text and database
    // checks see what the view wrote.
    dependencies = UnlimitedProductsKt.settingsFrom(activity);
    view = activity.findViewById(2131231276);
    // Must finish before a test acts, otherwise the first text change awaited later could be the
    // sample loading rather than the link's result.
    awaitSampleText();
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test public void articlePageBehindARedirectFillsTheInsertionPageWithItsMainText() throws Exception {
    // The first response only redirects, so the text can arrive only if the client follows
    // Location; both recorded requests are checked at the end.
    server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/story"));
    // The body is encoded as ISO-8859-1 and the header says so, so "café" comes out right only if
    // the charset from Content-Type is used for decoding.
    server.enqueue(new MockResponse().setHeader("Content-Type", "text/html; charset=ISO-8859-1")
        .setBody(new Buffer().writeString(ARTICLE, StandardCharsets.ISO_8859_1)));
    String url = server.url("/short").toString();
    enterLink(url);

    // Title, script, navigation links, heading and footer are all absent from the expected text,
    // so only the paragraphs count as main text.
    String shown = awaitTextChange();
    // The div is one child of the body, so its three paragraphs come out as one line.
    assertEquals("The moon pulls on the oceans of the earth, and the water heaps up on the side that faces it. "
        + "On the far side the water heaps up too, so most coasts see two high tides and two low tides in a little over a day. "
        + "When sun and moon pull in a line, the tides run higher than at the café on any other day of the month.", shown);
    RalviLinText text = dependencies.currentText();
    // The stored text is named after the address that was entered, not the redirect target.
    assertEquals(url, text.displayName);
    assertEquals(shown, dependencies.readStoredText(text));
    // takeRequest returns requests in arrival order: the entered path first, then the one from
    // Location.
    assertEquals("/short", server.takeRequest().getPath());
    okhttp3.mockwebserver.RecordedRequest followed = server.takeRequest();
    assertEquals("/story", followed.getPath());
    assertTrue(followed.getHeader("User-Agent").startsWith(activity.getPackageName() + ":"));
  }

  @Test public void eachFailureShowsItsOwnMessage() throws Exception {
    server.enqueue(new MockResponse().setResponseCode(404).setBody("gone"));
    // A 404 response is reported by its status line, not by the body "gone".
    assertEquals("404 Not Found", toastFor(server.url("/gone").toString()));
    // The bad percent escape makes the address invalid, so no response is enqueued for this call.
    assertEquals("The link is not valid.", toastFor("http://exa%mple.com"));
    // A page whose only text is one short sentence gives the no-readable-text message rather than
    // a stored text.
    server.enqueue(new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><p>Hello there.</p></body></html>"));
    assertEquals("No readable text could be extracted from the web page.", toastFor(server.url("/short").toString()));
    // Only the sample text is in the database, so none of the three failures stored anything.
    assertEquals(1, countTexts());
  }

  @Test public void aPageThatNamesItsLanguageIsWeighedByThatLanguagesStopWords() {
    // lang='pt-BR' on the html element makes the extractor pick the Portuguese div over the
    // English one.
    String page = "<html lang='pt-BR'><body><div><p>O rio corre para o mar e a cidade fica do outro lado da ponte.</p></div>"
        + "<div><p>The sun is hot today and the sky is blue.</p></div></body></html>";
    assertEquals("O rio corre para o mar e a cidade fica do outro lado da ponte.",
        app.ralvilin.RalviLinDependencyPartsKt.extractReadableText(page));
  }

  @Test public void textAfterTheLastElementIsKeptAndRunsOfBlankLinesCollapse() {
    // The text node after the last div is kept and is joined to the div's text by one blank line.
    assertEquals("The sun is up and the day is warm.\n\nThe rain is gone and the sky is clear.",
        app.ralvilin.RalviLinDependencyPartsKt.extractReadableText(
            "<html><body><div><p>The sun is up and the day is warm.</p></div>The rain is gone and the sky is clear.</body></html>"));
    // The blank line that stays in the text still adds its own separator.
    assertEquals("The sun is up and the day is warm.\n\n\n\nThe rain is gone.",
        app.ralvilin.RalviLinDependencyPartsKt.extractReadableText(
            "<html><body><pre>The sun is up and the day is warm.\n\n\n\nThe rain is gone.</pre></body></html>"));
  }

  @Test public void pastTheFreeLinksAnUnpaidUserDoesNotGetTheText() throws Exception {
    // Counter set to 6, so the next link use is counted as 7 and is past the free ones.
    dependencies.preferencesStore.setShouldPayForRalviLinLinksInvocations(6);
    String before = view.binding.textInput.getText().toString();
    server.enqueue(new MockResponse().setHeader("Content-Type", "text/html").setBody(ARTICLE));
    enterLink(server.url("/story").toString());
    // Waits up to 40 rounds of 50 ms for the counter to leave 6. The extra 300 ms after it lets
    // any late result land, so an unchanged field and text count prove the text was withheld.
    for (int i = 0; i < 40 && dependencies.preferencesStore.getShouldPayForRalviLinLinksInvocations() == 6; i++) {
      Thread.sleep(50);
      idle();
    }
    Thread.sleep(300);
    idle();
    assertEquals(7, dependencies.preferencesStore.getShouldPayForRalviLinLinksInvocations());
    assertEquals(before, view.binding.textInput.getText().toString());
    assertEquals(1, countTexts());
  }

  /**
   * Resets ShadowToast first so that null means no toast yet, then polls up to 100 rounds of 50
   * ms. On timeout it returns null, which fails the caller's equality check.
   */
  private String toastFor(String link) throws InterruptedException {
    ShadowToast.reset();
    enterLink(link);
    for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
      Thread.sleep(50);
      idle();
    }
    return ShadowToast.getTextOfLatestToast();
  }

  /**
   * Returns once the dialog has closed, before the fetch has finished; callers wait for its
   * outcome themselves.
   */
  private void enterLink(String link) throws InterruptedException {
    Thread.sleep(350); // the link button takes one click in 300 ms
    view.binding.addLink.performClick();
    idle();
    // The dialog is found by this fragment tag, so the assertion fails if the link button did not
    // open it.
    DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditTextDialogFragment");
    assertNotNull("the link button asks for an address", fragment);
    Dialog dialog = fragment.getDialog();
    ((EditText) dialog.findViewById(2131230944)).setText(link);
    idle();
    dialog.findViewById(2131230927).performClick();
    idle();
    assertFalse(dialog.isShowing());
  }

  /**
   * Any change from the snapshot taken on entry counts, so the first new content seen is returned.
   * Gives up after 100 rounds of 50 ms.
   */
  private String awaitTextChange() throws InterruptedException {
    String before = view.binding.textInput.getText().toString();
    for (int i = 0; i < 100; i++) {
      Thread.sleep(50);
      idle();
      String now = view.binding.textInput.getText().toString();
      if (!now.equals(before)) {
        return now;
      }
    }
    throw new AssertionError("the text did not change");
  }

  private void awaitSampleText() throws InterruptedException {
    // Waits until the sample text is stored as the current text, then asserts the field shows
    // something.
    for (int i = 0; i < 100 && dependencies.currentText() == null; i++) {
      Thread.sleep(50);
      idle();
    }
    idle();
    assertTrue(view.binding.textInput.getText().length() > 0);
  }

  /**
   * Counts every stored text row; 1 means only the sample text is there.
   */
  private int countTexts() {
    return dependencies.database.getTextDao().selectAll().executeAsList().size();
  }

  /**
   * Runs every task already posted to the main looper, which is where results from the fetch
   * become visible.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
