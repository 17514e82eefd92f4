/*
 * Mutable container for a book's metadata and reading figures; getAverageWpm derives a mean speed
 * from the ParagraphStats entries in wpmSamples.
 */
package app.stats;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReadingStats {
   public final ArrayList  chapters    = new ArrayList();
   public ArrayList wpmSamples = new ArrayList();
   public HashMap cache = new HashMap();
   public m5.a_2 coverImage;
   public String title;
   public String author;
   public String description;
   public String language;
   public float  wordCount;
   public float  duration;
   public float  pageCount;
   public float  maxWpm;
   public float  minWpm;

   public ReadingStats() {
      new ArrayList();
      new ArrayList();
      new ArrayList();
      new ArrayList();
      new ArrayList();
   }

   /**
    * @return the average of the positive wpm samples, or 0 when there is none
    */
   public float getAverageWpm() {
      float total = 0;
      int   count = 0;
      // Every element of wpmSamples must be a ParagraphStats, or the loop throws
      // ClassCastException.
      for (ParagraphStats stats : (ArrayList<ParagraphStats>) wpmSamples) {
         if (stats.wordsPerMinute > 0) {
            total += stats.wordsPerMinute;
            count += 1;
         }
      }
      // Example: samples 200, 0 and 300 give a total of 500 over a count of 2, so 250. With no
      // positive sample, total stays 0 and 0 is returned instead of dividing by zero.
      return total > 0 ? total / count : 0;
   }
}
