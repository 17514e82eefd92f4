package app.ralvilin;

import java.io.Serializable;

import Z7.s_2;
import j8.a_2;

public final class TextFactory implements s_2 {
   /**
    * Casts the five untyped arguments in order to build a RalviLinSpecialWord; an argument of
    * the wrong type throws ClassCastException.
    */
   @Override
   public final Object b(Object idValue, Object textValue, Object delayValue, Object shouldStopValue, Serializable shouldBreakValue) {
      String id = (String) idValue;
      String text = (String) textValue;
      a_2 delay = (a_2) delayValue;
      // Unboxing throws NullPointerException when either flag is null.
      boolean shouldStop = (Boolean) shouldStopValue;
      boolean shouldBreak = (Boolean) shouldBreakValue;
      return new RalviLinSpecialWord(id, text, delay, shouldStop, shouldBreak);
   }
}
