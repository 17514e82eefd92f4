/*
 * Declares the speed reading settings as getters with a 2 suffix, plus unsuffixed default methods
 * for ten of them that only forward to the suffixed form, so an implementer writes just the
 * suffixed getters and the plain booleans.
 */
package app.ralvilin;

import app.preferences.TextSize;
import app.util.ThemePreferences;

/**
 * Read-only view of the speed reading settings. RalviLinPreferencesDto implements it and
 * supplies the defaults used when a stored value is missing.
 */
public interface RalviLinPreferences extends ThemePreferences {
    /**
     * The boolean getters have no suffixed twin and are implemented directly; theme values such as
     * color and night mode are declared on the ThemePreferences side.
     */
    int getShouldPayForSpritzingInvocations2();
    int getShouldPayForRalviLinLinksInvocations2();
    int getNumberOfWords2();
    int getWordsPerMinute2();
    TextSize getTextSize2();
    boolean isShowReadingTimeLeftWhileReading();
    boolean isSpritz();
    boolean isOled2();
    boolean isLoop();
    boolean isShowReadingLines();
    boolean isHideControlsWhileReading();
    int getShouldPayForRalviLinFilesInvocations2();
    boolean isDisplayLongerWordsLonger();
    boolean isHasSeenInitialSampleText();
    String getSelectedRalviLinTextId2();
    int getInterstitialAdCount2();
    long getInterstitialAdTimestamp2();

    /**
     * Each default just calls its suffixed getter, so overriding only the suffixed one changes
     * both results, while overriding only the unsuffixed one leaves the suffixed getter as it was.
     */
    default int getNumberOfWords() { return getNumberOfWords2(); }
    default int getWordsPerMinute() { return getWordsPerMinute2(); }
    default TextSize getTextSize() { return getTextSize2(); }
    default boolean isOled() { return isOled2(); }
    default String getSelectedRalviLinTextId() { return getSelectedRalviLinTextId2(); }
    default int getShouldPayForRalviLinFilesInvocations() { return getShouldPayForRalviLinFilesInvocations2(); }
    default int getShouldPayForRalviLinLinksInvocations() { return getShouldPayForRalviLinLinksInvocations2(); }
    default int getShouldPayForSpritzingInvocations() { return getShouldPayForSpritzingInvocations2(); }
    default int getInterstitialAdCount() { return getInterstitialAdCount2(); }
    default long getInterstitialAdTimestamp() { return getInterstitialAdTimestamp2(); }
}
