/*
 * Copies an imported preferences object into the live settings one setter at a time. Fields other
 * than the clamped counters and the timestamp, such as words per minute or text size, are written
 * exactly as imported.
 */
package app.ralvilin

import kotlinx.datetime.Clock

/** Writes imported preferences into the settings; counters are at least 0 and times not in the future. */
fun applyPreferences(settings: RalviLinSettings, preferences: RalviLinPreferences, clock: Clock) {
  settings.setNightMode(preferences.nightMode)
  settings.setToolbarColor(preferences.toolbarColor)
  settings.setColor(preferences.color)
  settings.setSpritz(preferences.isSpritz)
  settings.setLoop(preferences.isLoop)
  settings.setDisplayLongerWordsLonger(preferences.isDisplayLongerWordsLonger)
  settings.setShowReadingLines(preferences.isShowReadingLines)
  settings.setShowReadingTimeLeftWhileReading(preferences.isShowReadingTimeLeftWhileReading)
  settings.setHideControlsWhileReading(preferences.isHideControlsWhileReading)
  settings.setHasSeenInitialSampleText(preferences.isHasSeenInitialSampleText)
  settings.setWordsPerMinute(preferences.wordsPerMinute2)
  settings.setNumberOfWords(preferences.numberOfWords2)
  settings.setSelectedRalviLinTextId(preferences.selectedRalviLinTextId2)
  // maxOf turns a negative imported counter into 0, e.g. -3 becomes 0 while 7 stays 7.
  settings.setShouldPayForRalviLinFilesInvocations(maxOf(preferences.shouldPayForRalviLinFilesInvocations2, 0))
  settings.setShouldPayForRalviLinLinksInvocations(maxOf(preferences.shouldPayForRalviLinLinksInvocations2, 0))
  settings.setShouldPayForSpritzingInvocations(maxOf(preferences.shouldPayForSpritzingInvocations2, 0))
  settings.setTextSize(preferences.textSize2)
  settings.setOled(preferences.isOled2)
  settings.setInterstitialAdCount(maxOf(preferences.interstitialAdCount2, 0))
  // The timestamp is capped at the current clock time, e.g. a value one hour ahead of now is
  // stored as now, while older values pass through unchanged.
  settings.setInterstitialAdTimestamp(minOf(preferences.interstitialAdTimestamp2, clock.now().toEpochMilliseconds()))
}
