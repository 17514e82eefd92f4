package app.ralvilin;

import java.io.Serializable;

public final class RalviLinSpecialWordFactory implements Z7.s_2 {
  @Override
  public final Object b(Object id, Object word, Object delay, Object shouldStop, Serializable shouldBreak) {
    String idValue = (String) id;
    String wordValue = (String) word;
    j8.a_2 delayValue = (j8.a_2) delay;
    boolean shouldStopValue = (Boolean) shouldStop;
    boolean shouldBreakValue = (Boolean) shouldBreak;
    return new SpecialWordRecord(idValue, wordValue, delayValue, shouldStopValue, shouldBreakValue);
  }
}
