/*
 * A Reason case wrapping any Throwable. Equality, hashing and the string form depend only on that
 * cause.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownExtractReason extends Reason {
    public final Throwable cause;

    public UnknownExtractReason(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnknownExtractReason)) {
            return false;
        }
        UnknownExtractReason other = (UnknownExtractReason) object;
        // Throwable does not override equals, so this compares cause identity unless a subclass
        // overrides it.
        if (!Intrinsics.areEqual(this.cause, other.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null cause makes this throw NullPointerException.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "ReasonUnknown(cause=" + this.cause + ")";
    }
}
