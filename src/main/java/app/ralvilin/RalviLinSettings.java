/*
 * Stores the reading app's preferences in one Settings object and exposes each as a getter and
 * setter, backed either by a typed preference helper or by direct key reads. Most accessors pass
 * the property reference at a fixed index of the static properties array to their helper, so that
 * array's order must match the indices used below. The constructor builds every helper, then
 * deletes several keys that nothing in this class reads. Text size, color and the UUID bypass
 * their helpers' get and set, reading and writing the underlying Settings directly under fixed
 * keys with their own fallbacks.
 */
package app.ralvilin;

import app.actionsheet.ColorChannelRange;
import app.actionsheet.ColorMath;
import app.delegates.PreferenceDelegates;
import app.preferences.DefaultSpacing;
import app.preferences.SettingsHolder;
import app.preferences.TextSize;
import app.preferences.TextSizeStore;
import app.settings.BooleanPreference;
import app.settings.IntPreference;
import app.settings.LongPreference;
import app.settings.Settings;
import app.settings.StringPreference;
import app.theming.ToolbarColor;
import app.theming.night.NightModeBehavior;
import app.uuid.UuidStore;

import app.settings.EnumPreference;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class RalviLinSettings implements RalviLinPreferences, com.vanniktech.feature.PreferencesOled {
    /**
     * Indexed by accessors: 0 uuid, 1 spritz, 2 loop, 3 displayLongerWordsLonger, 4
     * showReadingLines, 5 showReadingTimeLeftWhileReading, 6 hideControlsWhileReading, 7
     * hasSeenInitialSampleText, 8 wordsPerMinute, 9 numberOfWords, 10 selectedRalviLinTextId, 11
     * to 13 the three should-pay counters, 14 interstitialAdCount, 15 interstitialAdTimestamp, 16
     * textSize, 17 nightMode, 18 toolbarColor, 19 color, 20 isOled.
     */
    public static final KProperty<Object>[] properties;

    /**
     * The same Settings instance is handed to every helper built in the constructor.
     */
    public final Settings settings;
    /**
     * Only getUuid uses it, reading and writing "uuid" through its settings.
     */
    public final UuidStore uuidStore;
    private final BooleanPreference spritz;
    private final BooleanPreference loop;
    public final BooleanPreference displayLongerWordsLonger;
    public final BooleanPreference showReadingLines;
    public final BooleanPreference showReadingTimeLeftWhileReading;
    public final BooleanPreference hideControlsWhileReading;
    public final BooleanPreference hasSeenInitialSampleText;
    private final IntPreference wordsPerMinute;
    private final IntPreference numberOfWords;
    /**
     * Built from settings alone, so its key and default are not chosen in this class.
     */
    private final StringPreference selectedRalviLinTextId;
    private final IntPreference shouldPayForRalviLinFilesInvocations;
    private final IntPreference shouldPayForRalviLinLinksInvocations;
    private final IntPreference shouldPayForSpritzingInvocations;
    private final IntPreference interstitialAdCount;
    /**
     * Like selectedRalviLinTextId, built without a key or default in this class.
     */
    private final LongPreference interstitialAdTimestamp;
    /**
     * Only its settings are used: getTextSize and setTextSize work on "text-size" themselves.
     */
    public final TextSizeStore textSizeStore;
    /**
     * Holds the key and Settings that setNightMode writes to directly.
     */
    public final EnumPreference nightModeStore;
    public final EnumPreference toolbarColorStore;
    /**
     * Wraps the Settings whose "color" int setColor and getColor use directly.
     */
    public final SettingsHolder colorStore;
    private final BooleanPreference isOled;

    /**
     * None of the keys removed below is one passed to a helper built above.
     */
    public RalviLinSettings(final Settings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");

        this.settings = settings;
        uuidStore = new UuidStore(settings);
        spritz = PreferenceDelegates.booleanPreference(settings, "spritz", true);
        loop = PreferenceDelegates.booleanPreference(settings, "loop", false);
        displayLongerWordsLonger = PreferenceDelegates.booleanPreference(settings, "displayLongerWordsLonger", true);
        showReadingLines = PreferenceDelegates.booleanPreference(settings, "showReadingLines", true);
        showReadingTimeLeftWhileReading = PreferenceDelegates.booleanPreference(settings, "showReadingTimeLeftWhileReading", false);
        hideControlsWhileReading = PreferenceDelegates.booleanPreference(settings, "hideControlsWhileReading", false);
        hasSeenInitialSampleText = PreferenceDelegates.booleanPreference(settings, "has-seen-initial-sample-text", false);
        wordsPerMinute = PreferenceDelegates.intPreference(settings, "words-per-minute", 300);
        numberOfWords = PreferenceDelegates.intPreference(settings, "number-of-words", 1);
        selectedRalviLinTextId = new StringPreference(settings);
        shouldPayForRalviLinFilesInvocations = PreferenceDelegates.intPreference(settings, "should-pay-for-speed-reading-files-invocations", 0);
        shouldPayForRalviLinLinksInvocations = PreferenceDelegates.intPreference(settings, "should-pay-for-speed-reading-links-invocations", 0);
        shouldPayForSpritzingInvocations = PreferenceDelegates.intPreference(settings, "should-pay-for-spritzing-invocations", 0);
        // Storage follows the string keys, not the field names: this count lives under
        // "speed-reading-reading-count", so renaming a field leaves stored data alone, while
        // changing a key string reads a different entry.
        interstitialAdCount = PreferenceDelegates.intPreference(settings, "speed-reading-reading-count", 1);
        interstitialAdTimestamp = new LongPreference(settings);
        textSizeStore = new TextSizeStore(settings);
        nightModeStore = new EnumPreference(settings, "preferenceNightMode2", NightModeBehavior.entries, NightModeBehavior.FOLLOW_SYSTEM);
        toolbarColorStore = new EnumPreference(settings, "preferenceToolbarColor", ToolbarColor.entries, ToolbarColor.COLOR_BACKGROUND_PRIMARY);
        colorStore = new SettingsHolder(settings);
        isOled = PreferenceDelegates.booleanPreference(settings, "preferenceIsOled", true);

        // Deletes keys nothing in this class reads; this runs on every construction, not once.
        settings.remove("preferenceRalviLinFontSize");

        settings.remove("speed-reading-text-size");
        settings.remove("speed-reading-text-size-value");

        // Reads DefaultSpacing so that its static state is initialized.
        final Object defaultSpacing = DefaultSpacing.defaultSpacing;

        // Same one-way cleanup as above; nothing here re-creates these keys.
        settings.remove("pref-now-available-on-ios-dismissed");
        settings.remove("pref-now-available-on-ios-first-appearance");
    }

    /**
     * Writes the constant's name() straight to the store's key instead of going through the store,
     * so the stored string is exactly the Java constant name, such as FOLLOW_SYSTEM;
     * properties[17] is fetched only for the not-null check.
     */
    @Override public void setNightMode(final NightModeBehavior nightMode) {
        Intrinsics.checkNotNullParameter(nightMode, "<set-?>");
        final KProperty<Object> property = properties[17];
        Intrinsics.checkNotNullParameter(property, "property");
        final String name = nightMode.name();
        final String key = nightModeStore.key;
        nightModeStore.settings.putString(key, name);
    }

    /**
     * Reads back through the store's get, unlike the direct write in setNightMode.
     */
    @Override public NightModeBehavior getNightMode() {
        return (NightModeBehavior) nightModeStore.get(properties[17], this);
    }

    /**
     * Same direct write as setNightMode, using properties[18] and the toolbar store's key.
     */
    public void setToolbarColor(final ToolbarColor toolbarColor) {
        Intrinsics.checkNotNullParameter(toolbarColor, "<set-?>");
        final KProperty<Object> property = properties[18];
        Intrinsics.checkNotNullParameter(property, "property");
        final String name = toolbarColor.name();
        final String key = toolbarColorStore.key;
        toolbarColorStore.settings.putString(key, name);
    }

    @Override public ToolbarColor getToolbarColor() {
        return (ToolbarColor) toolbarColorStore.get(properties[18], this);
    }

    /**
     * A null color deletes the "color" key rather than storing a value, and getColor then reads it
     * as null.
     */
    public void setColor(final ColorMath colorMath) {
        final KProperty<Object> property = properties[19];
        Intrinsics.checkNotNullParameter(property, "property");
        final Settings colorSettings = colorStore.settings;
        if (colorMath == null) {
            colorSettings.remove("color");
        } else {
            colorSettings.putInt("color", colorMath.value);
        }
    }

    /**
     * Returns null both when "color" is missing and when it holds 0. Example: setColor with a
     * ColorMath whose value is 0 stores 0, and this then returns null.
     */
    @Override public ColorMath getColor() {
        final KProperty<Object> property = properties[19];
        Intrinsics.checkNotNullParameter(property, "property");
        Integer stored = colorStore.settings.getIntOrNull("color");
        ColorMath color = null;
        if (stored != null) {
            // A stored 0 is treated as no color.
            if (stored.intValue() == 0) {
                stored = null;
            }
            if (stored != null) {
                final int value = stored;
                final Object channelRange = ColorChannelRange.channelRange;
                color = new ColorMath(value);
            }
        }
        return color;
    }

    /**
     * Writes a float under "text-size", the key that getTextSize tries first as a string and then
     * as a float.
     */
    public void setTextSize(final TextSize textSize) {
        Intrinsics.checkNotNullParameter(textSize, "<set-?>");
        final KProperty<Object> property = properties[16];
        Intrinsics.checkNotNullParameter(property, "property");
        ((Settings) textSizeStore.settings).putFloat("text-size", textSize.value);
    }

    /**
     * Example: a stored string "18.5" yields 18.5; a string "big" parses to null, so the float
     * read decides; with neither present the size is 24. A throw from either read is caught and
     * treated like a missing value.
     */
    @Override public TextSize getTextSize() {
        final KProperty<Object> property = properties[16];
        final Settings textSettings = (Settings) textSizeStore.settings;
        Intrinsics.checkNotNullParameter(property, "property");
        // Parses the stored string first, then falls back to a float under the same key, then to 24.
        Object parsed;
        try {
            final String stored = textSettings.getStringOrNull("text-size");
            if (stored != null) {
                parsed = kotlin.text.StringsKt.toFloatOrNull(stored);
            } else {
                parsed = null;
            }
        } catch (Throwable throwable) {
            parsed = kotlin.ResultKt.createFailure(throwable);
        }
        // Turns the caught failure into null so the float fallback below runs.
        final Float parsedSize = (Float) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        float floatValue;
        if (parsedSize != null) {
            floatValue = parsedSize;
        } else {
            Object storedFloat;
            try {
                // Reached when no string was stored, the string did not parse, or its read threw.
                storedFloat = textSettings.getFloatOrNull("text-size");
            } catch (Throwable throwable) {
                storedFloat = kotlin.ResultKt.createFailure(throwable);
            }
            final Float floatSize = (Float) (!(storedFloat instanceof kotlin.Result.Failure) ? storedFloat : null);
            // 24 is the size when both reads give nothing usable.
            floatValue = floatSize != null ? floatSize.floatValue() : 24.0F;
        }
        return new TextSize(floatValue, true);
    }

    /**
     * The boolean, int and long accessors below pass their helper the property at the index listed
     * for properties.
     */
    public void setLoop(final boolean loop) {
        this.loop.set(properties[2], loop);
    }

    @Override public boolean isLoop() {
        // The helper's result is unboxed here, so a null from it would throw.
        return (Boolean) loop.get(properties[2], this);
    }

    public void setSpritz(final boolean spritz) {
        this.spritz.set(properties[1], spritz);
    }

    @Override public boolean isSpritz() {
        return (Boolean) spritz.get(properties[1], this);
    }

    @Override public boolean isDisplayLongerWordsLonger() {
        return (Boolean) displayLongerWordsLonger.get(properties[3], this);
    }

    @Override public boolean isShowReadingLines() {
        return (Boolean) showReadingLines.get(properties[4], this);
    }

    /**
     * isOled uses index 20, the last entry, not the position its field has in the class.
     */
    @Override public boolean isOled() {
        return (Boolean) isOled.get(properties[20], this);
    }

    @Override public boolean isShowReadingTimeLeftWhileReading() {
        return (Boolean) showReadingTimeLeftWhileReading.get(properties[5], this);
    }

    @Override public boolean isHideControlsWhileReading() {
        return (Boolean) hideControlsWhileReading.get(properties[6], this);
    }

    @Override public boolean isHasSeenInitialSampleText() {
        return (Boolean) hasSeenInitialSampleText.get(properties[7], this);
    }

    public void setHasSeenInitialSampleText(final boolean hasSeenInitialSampleText) {
        this.hasSeenInitialSampleText.set(properties[7], hasSeenInitialSampleText);
    }

    /**
     * No range check here: any int is passed to the helper as is, including 0 or negatives.
     */
    public void setWordsPerMinute(final int wpm) {
        wordsPerMinute.set(properties[8], wpm);
    }

    @Override public int getWordsPerMinute() {
        return ((Number) wordsPerMinute.get(properties[8], this)).intValue();
    }

    public void setNumberOfWords(final int numberOfWords) {
        this.numberOfWords.set(properties[9], numberOfWords);
    }

    @Override public int getNumberOfWords() {
        return ((Number) numberOfWords.get(properties[9], this)).intValue();
    }

    @Override public String getSelectedRalviLinTextId() {
        return (String) selectedRalviLinTextId.get(properties[10], this);
    }

    /**
     * No not-null check here, unlike the enum setters.
     */
    public void setSelectedRalviLinTextId(final String ralviLinTextId) {
        selectedRalviLinTextId.set(properties[10], ralviLinTextId);
    }

    @Override public int getShouldPayForRalviLinFilesInvocations() {
        return ((Number) shouldPayForRalviLinFilesInvocations.get(properties[11], this)).intValue();
    }

    /**
     * The three should-pay counters are plain ints set directly; this class neither increments nor
     * resets them.
     */
    public void setShouldPayForRalviLinFilesInvocations(final int value) {
        shouldPayForRalviLinFilesInvocations.set(properties[11], value);
    }

    @Override public int getShouldPayForRalviLinLinksInvocations() {
        return ((Number) shouldPayForRalviLinLinksInvocations.get(properties[12], this)).intValue();
    }

    public void setShouldPayForRalviLinLinksInvocations(final int value) {
        shouldPayForRalviLinLinksInvocations.set(properties[12], value);
    }

    @Override public int getShouldPayForSpritzingInvocations() {
        return ((Number) shouldPayForSpritzingInvocations.get(properties[13], this)).intValue();
    }

    public void setShouldPayForSpritzingInvocations(final int value) {
        shouldPayForSpritzingInvocations.set(properties[13], value);
    }

    @Override public int getInterstitialAdCount() {
        return ((Number) interstitialAdCount.get(properties[14], this)).intValue();
    }

    /**
     * Accepts any int; nothing here bounds the count.
     */
    public void setInterstitialAdCount(final int interstitialAdCount) {
        this.interstitialAdCount.set(properties[14], interstitialAdCount);
    }

    @Override public long getInterstitialAdTimestamp() {
        return ((Number) interstitialAdTimestamp.get(properties[15], this)).longValue();
    }

    public void setInterstitialAdTimestamp(final long interstitialAdTimestamp) {
        this.interstitialAdTimestamp.set(properties[15], interstitialAdTimestamp);
    }

    /**
     * Reads "uuid" from the uuid store's Settings directly; properties[0] is used only for the
     * not-null check.
     */
    @Override public String getUuid() {
        final KProperty<Object> property = properties[0];
        Intrinsics.checkNotNullParameter(property, "property");
        final Settings uuidSettings = (Settings) uuidStore.settings;
        String uuid = uuidSettings.getStringOrNull("uuid");
        // Creates and stores a new UUID on first access.
        if (uuid == null) {
            final UUID randomUuid = UUID.randomUUID();
            Intrinsics.checkNotNullExpressionValue(randomUuid, "randomUUID(...)");
            uuid = randomUuid.toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            // Once stored, the next call finds this value and returns the same string.
            uuidSettings.putString("uuid", uuid);
        }
        return uuid;
    }

    /**
     * These one-line setters use the same index as their getters.
     */
    public void setDisplayLongerWordsLonger(final boolean value) { displayLongerWordsLonger.set(properties[3], value); }
    public void setShowReadingLines(final boolean value) { showReadingLines.set(properties[4], value); }
    public void setShowReadingTimeLeftWhileReading(final boolean value) { showReadingTimeLeftWhileReading.set(properties[5], value); }
    public void setHideControlsWhileReading(final boolean value) { hideControlsWhileReading.set(properties[6], value); }
    public void setOled(final boolean value) { isOled.set(properties[20], value); }
    /**
     * Another name for getTextSize, running the same fallback chain.
     */
    public TextSize textSize() { return getTextSize(); }
    /** No stored setting: the reading hint and the indicator are always shown. */
    public boolean isHintShown() { return false; }
    public boolean isIndicatorHidden() { return false; }
    /**
     * All accessors numbered 2 here delegate to the unnumbered ones, so both read and write the
     * same stored value.
     */
    @Override public int getNumberOfWords2() { return getNumberOfWords(); }
    @Override public int getWordsPerMinute2() { return getWordsPerMinute(); }
    public void setWordsPerMinute2(final int wpm) { setWordsPerMinute(wpm); }
    @Override public TextSize getTextSize2() { return getTextSize(); }
    @Override public boolean isOled2() { return isOled(); }
    @Override public String getSelectedRalviLinTextId2() { return getSelectedRalviLinTextId(); }
    @Override public int getShouldPayForRalviLinFilesInvocations2() { return getShouldPayForRalviLinFilesInvocations(); }
    @Override public int getShouldPayForRalviLinLinksInvocations2() { return getShouldPayForRalviLinLinksInvocations(); }
    @Override public int getShouldPayForSpritzingInvocations2() { return getShouldPayForSpritzingInvocations(); }
    @Override public int getInterstitialAdCount2() { return getInterstitialAdCount(); }
    @Override public long getInterstitialAdTimestamp2() { return getInterstitialAdTimestamp(); }

    static {
        // This order defines the indices used by every accessor above; inserting or moving an
        // entry changes which reference each accessor passes.
        properties = new KProperty[] {
            new PropertyReference1Impl(kotlin.jvm.internal.CallableReference.NO_RECEIVER, RalviLinSettings.class, "uuid", "getUuid()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "spritz", "getSpritz()Z", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "loop", "getLoop()Z", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "displayLongerWordsLonger", "getDisplayLongerWordsLonger()Z", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "showReadingLines", "getShowReadingLines()Z", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "showReadingTimeLeftWhileReading", "getShowReadingTimeLeftWhileReading()Z", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "hideControlsWhileReading", "getHideControlsWhileReading()Z", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "hasSeenInitialSampleText", "getHasSeenInitialSampleText()Z", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "wordsPerMinute", "getWordsPerMinute()I", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "numberOfWords", "getNumberOfWords()I", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "selectedRalviLinTextId", "getSelectedRalviLinTextId()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "shouldPayForRalviLinFilesInvocations", "getShouldPayForRalviLinFilesInvocations()I", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "shouldPayForRalviLinLinksInvocations", "getShouldPayForRalviLinLinksInvocations()I", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "shouldPayForSpritzingInvocations", "getShouldPayForSpritzingInvocations()I", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "interstitialAdCount", "getInterstitialAdCount()I", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "interstitialAdTimestamp", "getInterstitialAdTimestamp()J", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "textSize", "getTextSize()Lcom/acmeapps/feature/preferences/TextSize;", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "nightMode", "getNightMode()Lcom/acmeapps/ui/theming/night/NightModeBehavior;", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "toolbarColor", "getToolbarColor()Lcom/acmeapps/ui/theming/ToolbarColor;", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "color", "getColor-HUFiIu0()Lcom/acmeapps/ui/Color;", 0),
            new MutablePropertyReference1Impl(RalviLinSettings.class, "isOled", "isOled()Z", 0)
        };
    }
}
