package app.actionsheet;

public final class ColorChannelRange {
    /**
     * Built from 0, 255 and 1; maxChannel reads its last value.
     */
    public static final kotlin.ranges.IntRange channelRange = new kotlin.ranges.IntRange(0, 255);
    /** The same range as channelRange (the name the palette reads). */
    public static final kotlin.ranges.IntRange range = channelRange;
    /** The same range as channelRange. */
    public static final ranges.IntSpan RANGE = new ranges.IntSpan(0, 255);
    /**
     * Read once, when the class initialises, from channelRange.
     */
    public static final float maxChannel = ColorChannelRange.channelRange.getLast();
}
