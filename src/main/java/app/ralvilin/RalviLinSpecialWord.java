/*
 * Holds one special word rule: an id, the word, an optional delay and two flags. Equality and
 * hashing cover all five fields, and a null delay equals only another null delay and hashes as 0.
 * The nested Factory holds the column adapter that converts delays between BoxedDuration and
 * stored Long values.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;
import app.util.BoxedDuration;

public final class RalviLinSpecialWord {
    public final String id;
    public final String word;
    public final BoxedDuration delay;
    public final boolean shouldStop;
    public final boolean shouldBreak;

    public RalviLinSpecialWord(final String id, final String word, final BoxedDuration delay, final boolean shouldStop, final boolean shouldBreak) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(word, "word");

        this.id = id;
        this.word = word;
        this.delay = delay;
        this.shouldStop = shouldStop;
        this.shouldBreak = shouldBreak;
    }

    @Override public boolean equals(final Object other) {
        boolean equal;
        if (this != other) {
            if(!(other instanceof RalviLinSpecialWord))
                return false;

            RalviLinSpecialWord that = (RalviLinSpecialWord)other;
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            }

            if (!Intrinsics.areEqual(word, that.word)) {
                return false;
            }

            if (!Intrinsics.areEqual(delay, that.delay)) {
                return false;
            }

            if (shouldStop != that.shouldStop) {
                return false;
            }

            if (shouldBreak != that.shouldBreak) {
                return false;
            }

            equal = true;
        }
        else {
            equal = true;
        }

        return equal;
    }

    @Override public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + word.hashCode();
        // Folds the long rawValue to an int the way Long.hashCode does. Example: rawValue
        // 4294967301, which is 2^32 + 5, gives (1 ^ 4294967301) cast to int, which is 4.
        result = result * 31 + (delay == null ? 0 : (int) (delay.rawValue >>> 32 ^ delay.rawValue));
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = result * 31 + (shouldStop ? 1231 : 1237);
        return result * 31 + (shouldBreak ? 1231 : 1237);
    }

    @Override public String toString() {
        return "RalviLinSpecialWord(id=" + id + ", word=" + word + ", delay=" + delay + ", shouldStop=" + shouldStop + ", shouldBreak=" + shouldBreak + ")";
    }

    public static final class Factory {
        public final app.cash.sqldelight.ColumnAdapter<BoxedDuration, Long> delayAdapter;

        /**
         * delayAdapter is required; a null one throws at construction.
         */
        public Factory(final app.cash.sqldelight.ColumnAdapter<BoxedDuration, Long> delayAdapter) {
            Intrinsics.checkNotNullParameter(delayAdapter, "delayAdapter");
            this.delayAdapter = delayAdapter;
        }
    }
}
