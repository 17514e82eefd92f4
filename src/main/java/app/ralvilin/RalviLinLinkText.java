/*
 * Value type for a link with an id, a URL and its text. It compares and hashes all three fields in
 * the order id, url, text.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class RalviLinLinkText {
	public final String id;
	public final String url;
	public final String text;

	/**
	 * Only url goes through Intrinsics.checkNotNullParameter, yet hashCode also calls id.hashCode() and text.hashCode(),
	 * so all three must be non-null before hashing.
	 */
	public RalviLinLinkText(final String id, final String url, final String text) {
		Intrinsics.checkNotNullParameter(url, "url");
		this.id = id;
		this.url = url;
		this.text = text;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RalviLinLinkText)) {
			return false;
		}
		final RalviLinLinkText other = (RalviLinLinkText) obj;
		if (!Intrinsics.areEqual(this.id, other.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.url, other.url)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.text, other.text)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computes (id.hashCode() * 31 + url.hashCode()) * 31 + text.hashCode(), and int overflow
		// simply wraps.
		int id = this.id.hashCode() * 31;
		return this.text.hashCode() + (id + this.url.hashCode()) * 31;
	}

	@Override
	public final String toString() {
		// Prints all three fields in declaration order.
		return new StringBuilder("RalviLinLinkText(id=").append(this.id).append(", url=").append(this.url)
			.append(", text=").append(this.text).append(")").toString();
	}
}
