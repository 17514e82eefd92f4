/*
 * Immutable range of two page numbers with value equality; ALL spans from page 1 to
 * Integer.MAX_VALUE.
 */
package app.ralvilin;

public final class RalviLinPageRange {
	/**
	 * Nothing checks start against end, so ranges are stored exactly as given.
	 */
	public static final RalviLinPageRange ALL = new RalviLinPageRange(1, Integer.MAX_VALUE);
	public final int start;
	public final int end;

	public RalviLinPageRange(int start, int end) {
		this.start = start;
		this.end = end;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RalviLinPageRange)) {
			return false;
		}
		final RalviLinPageRange other = (RalviLinPageRange) o;
		if (this.start != other.start) {
			return false;
		}
		if (this.end != other.end) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// For ALL this is Integer.MAX_VALUE + 31, which overflows to -2147483618.
		return this.end + this.start * 31;
	}

	@Override
	public final String toString() {
		return "RalviLinPageRange(start=" + this.start + ", end=" + this.end + ")";
	}
}
