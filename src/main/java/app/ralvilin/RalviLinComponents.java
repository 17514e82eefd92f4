package app.ralvilin;

import analytics.Analytics;
import app.ralvilin.database.Settings;

/**
 * Holds the four dependencies exactly as passed; none of them is checked for null here.
 */
public final class RalviLinComponents {
   public final Settings ralviLinApi;
   public final RalviLinSettings wordStore;
   public final kotlinx.datetime.Clock textSource;
   public final Analytics analytics;

   public RalviLinComponents(Settings ralviLinApi, RalviLinSettings wordStore, kotlinx.datetime.Clock textSource, Analytics analytics) {
      this.ralviLinApi = ralviLinApi;
      this.wordStore = wordStore;
      this.textSource = textSource;
      this.analytics = analytics;
   }
}
