/*
 * A Kotlin Function1, called with the start click, that decides which stored text the reader gets.
 * It reads the typed text from the insertion binding and the selection from the app's
 * RalviLinDependencies.
 */
package insertion;

import app.ralvilin.PastedTexts;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinText;
import app.ralvilin.UnlimitedProductsKt;
import com.vanniktech.feature.ralvilin.RalviLinInsertionView;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a click on the start button gives the text to read. That is the selected text while the
 * field still shows it; an edited or new text is first stored (and selected) as a text of its own.
 */
public final class InsertionFunction implements Function1 {
  public final int kind;
  public final RalviLinInsertionView view;

  public InsertionFunction(int kind, RalviLinInsertionView view) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public Object invoke(Object click) {
    RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom(view.getContext());
    String typed = view.binding.textInput.getText().toString();
    RalviLinText selected = dependencies.currentText();
    // The comparison is exact, so one added space counts as an edit. With no selected text, every
    // typed text is stored.
    if (selected != null && typed.equals(dependencies.readStoredText(selected))) {
      return selected;
    }
    return PastedTexts.storeBlocking(dependencies, typed);
  }
}
