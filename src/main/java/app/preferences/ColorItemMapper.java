/*
 * Maps a ColorMath to the decimal string of its value, for example 255 to "255"; ColorListUpdater
 * passes it to KeyedDiffCallback.
 */
package app.preferences;

import app.actionsheet.ColorMath;

import kotlin.jvm.functions.Function1;

public final class ColorItemMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        ColorMath item = (ColorMath) o;
        return String.valueOf(item.value);
    }
}
