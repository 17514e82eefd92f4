package app.ralvilin;

import kotlin.jvm.functions.Function5;
import app.util.BoxedDuration;

public final class TextFactory implements Function5 {
   /**
    * Casts the five untyped arguments in order to build a RalviLinSpecialWord; an argument of
    * the wrong type throws ClassCastException.
    */
   @Override
   public final Object invoke(Object idValue, Object textValue, Object delayValue, Object shouldStopValue, Object shouldBreakValue) {
      String id = (String) idValue;
      String text = (String) textValue;
      BoxedDuration delay = (BoxedDuration) delayValue;
      // Unboxing throws NullPointerException when either flag is null.
      boolean shouldStop = (Boolean) shouldStopValue;
      boolean shouldBreak = (Boolean) shouldBreakValue;
      return new RalviLinSpecialWord(id, text, delay, shouldStop, shouldBreak);
   }
}
