package speedreadingcore;

import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinSettings;
import app.ralvilin.RalviLinText;
import app.ralvilin.SpeedReader;
import app.ralvilin.SpeedReaderText;
import app.ralvilin.UnlimitedProductsKt;
import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

/**
 * Turns the text to read into a SpeedReader with the current reading settings (words per minute,
 * words per flash, longer words longer, spritz, loop) and the special words, starting at the
 * text's saved position.
 */
public final class InsertionMapper implements Z7.l_2 {
  public final RalviLinInsertionView view;

  public InsertionMapper(RalviLinInsertionView view) {
    this.view = view;
  }

  @Override
  public Object i(Object input) {
    RalviLinText text = (RalviLinText) input;
    RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(view.getContext());
    RalviLinSettings settings = dependencies.preferencesStore;
    String content = dependencies.readStoredText(text);
    // A finished text starts again from its beginning.
    int index = text.read ? 0 : text.textIndex;
    return new SpeedReader(
        text.textId,
        new SpeedReaderText(content, index),
        settings.getWordsPerMinute(),
        settings.getNumberOfWords(),
        settings.isDisplayLongerWordsLonger(),
        settings.isSpritz(),
        settings.isLoop(),
        dependencies.database.getSpecialWordDao().selectAll().executeAsList());
  }
}
