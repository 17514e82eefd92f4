/*
 * A Reason case carrying an IllegalStateException as its cause. Equality, hashing and the string
 * form depend only on that cause.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class UnableToExtractReason extends Reason {
    public final IllegalStateException cause;

    public UnableToExtractReason(IllegalStateException illegalStateException) {
        this.cause = illegalStateException;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnableToExtractReason)) {
            return false;
        }
        UnableToExtractReason other = (UnableToExtractReason) object;
        // areEqual tolerates a null cause on either side; otherwise it defers to the exception's
        // own equals.
        if (!Intrinsics.areEqual(this.cause, other.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null cause makes this throw NullPointerException, even though equals accepts it.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "ReasonUnableToExtract(cause=" + this.cause + ")";
    }
}
