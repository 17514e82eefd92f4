/*
 * Maps a RalviLinTextSpecialWord to the textId of its text. Any other argument type throws
 * ClassCastException.
 */
package app.ralvilin;

import kotlin.jvm.functions.Function1;

public final class RalviLinTextSelector implements Function1 {
  @Override
  public final Object invoke(Object o) {
    RalviLinTextSpecialWord textSpecialWord = (RalviLinTextSpecialWord) o;
    return textSpecialWord.ralviLinText.textId;
  }
}
