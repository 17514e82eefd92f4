/*
 * Mutable holder for one paragraph's segments, sample count, label and words-per-minute value.
 */
package app.stats;

import java.util.ArrayList;

public final class ParagraphStats {
   public final ArrayList segments = new ArrayList();
   public int    sampleCount;
   public String label;
   public float  wordsPerMinute;
}
