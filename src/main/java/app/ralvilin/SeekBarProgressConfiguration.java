/*
 * Holds a seek bar's current and max values and turns typed text into a zero-based progress
 * position. Equality, hashing and the string form all use those two fields.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

// Steps and min are both fixed at 1.
public final class SeekBarProgressConfiguration {
    public final int current;

    public final int max;

    public SeekBarProgressConfiguration(int current, int max) {
        this.current = current;
        this.max = max;
    }

    /**
     * Parses the input as an integer and falls back to current if it is not a number. The value is
     * clamped to 1..max, then min is subtracted and the result is divided by steps. With max 10:
     * "15" gives 9, "0" gives 0, and "abc" with current 3 gives 2. If max is below 1, coerceIn
     * throws IllegalArgumentException.
     */
    public final int parseProgress(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(input);
        return Math.round((float) (kotlin.ranges.RangesKt.coerceIn(intOrNull != null ? intOrNull.intValue() : this.current, 1, this.max) - 1) / 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekBarProgressConfiguration)) {
            return false;
        }
        SeekBarProgressConfiguration other = (SeekBarProgressConfiguration) obj;
        if (this.current != other.current || this.max != other.max) {
            return false;
        }
        return true;
    }

    // 992 = (1 * 31 + 1) * 31, from the fixed steps and min.
    public final int hashCode() {
        return (992 + this.current) * 31 + this.max;
    }

    public final String toString() {
        // Steps and min are printed as literals because they are fixed, just as hashCode folds
        // them into its constant seed.
        StringBuilder sb = new StringBuilder("SeekBarProgressConfiguration(steps=1, min=1, current=");
        sb.append(this.current);
        sb.append(", max=");
        return sb.append(this.max).append(")").toString();
    }
}
