/*
 * Keeps a fixed table that maps app package ids to a pair of store id and enabled flag, and looks
 * up an app's store id in it through StoreIds.find, which AppIdLookup.getAppVersionCode also
 * calls. Instances hold no state: any instance equals any other, all share one constant hash and
 * all print the same fixed text.
 */
package app.util;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;

public final class AppConfiguration {

    /**
     * Typed as Object but holds a Map from package id to Pair(store id, enabled); find casts it
     * back before use.
     */
    public static final Object appIds;

    static {
        // Every entry has store id 0 and is enabled, so find returns 0 for each listed id.
        appIds = MapsKt.mapOf(
                new Pair<>("com.example.boardmoney", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.chessclock", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.cookiejar", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.daily", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.flashcards", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.gameutilities", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.locationhistory", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.meditationtimer", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.minigolf", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.myself", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.onehundredquestions", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.riskbattlesimulator", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.rssreader", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.scorecard", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.ralvilin", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.truthdare", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.wizard", new Pair<>(0L, Boolean.TRUE)),
                new Pair<>("com.example.yatzy", new Pair<>(0L, Boolean.TRUE)));
    }

    public AppConfiguration() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any two AppConfiguration instances are equal, which matches the constant hashCode.
            return obj instanceof AppConfiguration;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 582647121;
    }

    @Override
    public final String toString() {
        return "AppConfiguration(appId=com.example.ralvilin, appVersion=1.15.4, isDebug=false)";
    }

    public AppConfiguration(int i) {
    }

    /** Same lookup as StoreIds.find (the name other callers use). */
    public static final class AppIdLookup {
        public static Long getAppVersionCode(String appId) {
            return StoreIds.find(appId);
        }
    }

    public static final class StoreIds {
        // Returns the store id of an app when its entry is enabled.
        public static Long find(String appId) {
            // An unlisted id gets null from the map, and a listed entry whose flag is false also
            // yields null. Example: find("com.example.yatzy") returns 0, and
            // find("com.example.unknown") returns null.
            Pair pair = (Pair) ((Map) AppConfiguration.appIds).get(appId);
            if (pair != null && (Boolean) pair.getSecond()) {
                return (Long) pair.getFirst();
            }
            return null;
        }
    }
}
