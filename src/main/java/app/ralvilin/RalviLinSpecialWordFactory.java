/*
 * A five-argument function that casts its arguments in the order id, word, delay, stop flag, break
 * flag and returns a new RalviLinSpecialWord built from them.
 */
package app.ralvilin;

import java.io.Serializable;
import app.util.BoxedDuration;

public final class RalviLinSpecialWordFactory implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
  @Override
  public final Object invoke(Object id, Object word, Object delay, Object shouldStop, Object shouldBreak) {
    String idValue = (String) id;
    String wordValue = (String) word;
    BoxedDuration delayValue = (BoxedDuration) delay;
    // A null flag throws NullPointerException when unboxed. An argument of the wrong type throws
    // ClassCastException.
    boolean shouldStopValue = (Boolean) shouldStop;
    boolean shouldBreakValue = (Boolean) shouldBreak;
    return new RalviLinSpecialWord(idValue, wordValue, delayValue, shouldStopValue, shouldBreakValue);
  }
}
