/*
 * A raw Function1 that builds a new RalviLinStateMapper for the insertion view on each call and
 * returns its result untyped, so the input must be what that mapper accepts.
 */
package speedreadingcore;

import app.ralvilin.RalviLinStateMapper;
import com.vanniktech.feature.ralvilin.RalviLinInsertionView;
import kotlin.jvm.functions.Function1;

/**
 * Turns the text to read into a SpeedReader with the insertion page's reading settings and the
 * special words: RalviLinStateMapper does it.
 */
public final class InsertionMapper implements Function1 {
  public final RalviLinInsertionView view;

  public InsertionMapper(RalviLinInsertionView view) {
    this.view = view;
  }

  @Override
  public Object invoke(Object input) {
    return new RalviLinStateMapper(view).invoke(input);
  }
}
