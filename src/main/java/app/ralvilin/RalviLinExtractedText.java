/*
 * Pairs extracted text with the page range it came from, and the range may be null. equals
 * compares both fields null-safely, and hashCode folds text and then the range with multiplier 31.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class RalviLinExtractedText {
	public final RalviLinPageRange ralviLinPageRange;
	public final String text;

	public RalviLinExtractedText(final String text, final RalviLinPageRange ralviLinPageRange) {
		this.text = text;
		this.ralviLinPageRange = ralviLinPageRange;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RalviLinExtractedText)) {
			return false;
		}
		final RalviLinExtractedText other = (RalviLinExtractedText) obj;
		if (!Intrinsics.areEqual(this.text, other.text)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.ralviLinPageRange, other.ralviLinPageRange)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// A null range contributes 0, but text is dereferenced directly, so hashing requires a
		// non-null text.
		return this.text.hashCode() * 31 + (this.ralviLinPageRange == null ? 0 : this.ralviLinPageRange.hashCode());
	}

	@Override
	public final String toString() {
		return "RalviLinExtractedText(text=" + this.text + ", ralviLinPageRange=" + this.ralviLinPageRange + ")";
	}
}
