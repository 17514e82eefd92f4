/*
 * Pairs one text with its list of special words, and both must be non-null. Equality and hashing
 * use both parts, so two pairs are equal only when their texts are equal and their lists hold
 * equal words in the same order.
 */
package app.ralvilin;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RalviLinTextSpecialWord {
  public final RalviLinText ralviLinText;
  public final List<RalviLinSpecialWord> ralviLinSpecialWords;

  public RalviLinTextSpecialWord(RalviLinText ralviLinText, List<RalviLinSpecialWord> ralviLinSpecialWords) {
    Intrinsics.checkNotNullParameter(ralviLinText, "ralviLinText");
    Intrinsics.checkNotNullParameter(ralviLinSpecialWords, "ralviLinSpecialWords");
    this.ralviLinText = ralviLinText;
    this.ralviLinSpecialWords = ralviLinSpecialWords;
  }

  @Override
  public boolean equals(Object o) {
    if(this != o) {
      if(!(o instanceof RalviLinTextSpecialWord)) {
        return false;
      }

      if(!Intrinsics.areEqual(this.ralviLinText, ((RalviLinTextSpecialWord)o).ralviLinText)) {
        return false;
      }

      if(!Intrinsics.areEqual(this.ralviLinSpecialWords, ((RalviLinTextSpecialWord)o).ralviLinSpecialWords)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Gives text hash * 31 + list hash. An empty list hashes to 1, so a text hash of 2 with an
    // empty list gives 63.
    return this.ralviLinText.hashCode() * 31 + this.ralviLinSpecialWords.hashCode();
  }

  @Override
  public String toString() {
    return "RalviLinTextSpecialWord(ralviLinText=" + this.ralviLinText + ", ralviLinSpecialWords=" + this.ralviLinSpecialWords + ')';
  }
}
