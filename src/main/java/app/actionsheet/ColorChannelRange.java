package app.actionsheet;

public final class ColorChannelRange {
    /**
     * Built from 0, 255 and 1; maxChannel reads its E field.
     */
    public static final f8.i_2 channelRange = new f8.i_2(0, 255, 1);
    /**
     * Read once, when the class initialises, from channelRange.
     */
    public static final float maxChannel = ColorChannelRange.channelRange.E;
}
