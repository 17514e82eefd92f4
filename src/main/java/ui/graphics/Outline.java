/*
 * Abstract outline type with one nested variant, GenericOutline, holding an F.g value; two
 * GenericOutlines are equal exactly when their held values are equal, and hashing follows the held
 * value.
 */
package ui.graphics;

import kotlin.jvm.internal.Intrinsics;

public abstract class Outline {

    public static final class GenericOutline extends Outline {
        public final F.g outline;

        public GenericOutline(F.g outline) {
            this.outline = outline;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenericOutline)) {
                return false;
            }
            // areEqual also counts two nulls as equal.
            if (!Intrinsics.areEqual(this.outline, ((GenericOutline) obj).outline)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.outline.hashCode();
        }
    }
}
