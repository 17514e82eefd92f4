/*
 * Bundles what one export carries: a file name, JSON strings for texts, special words and
 * preferences, and a list of okio paths. copy builds a new instance that always keeps the export's
 * file name and paths, while a mask picks, for each JSON field, between the export's value and the
 * argument. equals, hashCode and toString cover all five fields.
 */
package app.ralvilin;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RalviLinExport {
	public final String fileName;
	public final String ralviLinTextJson;
	public final String ralviLinSpecialWordJson;
	public final List<okio.Path> paths;
	public final String preferencesJson;

	/**
	 * Only fileName is checked for null; the three JSON strings and paths are stored as given.
	 */
	public RalviLinExport(final String fileName, final String ralviLinTextJson, final String ralviLinSpecialWordJson, final List<okio.Path> paths, final String preferencesJson) {
		Intrinsics.checkNotNullParameter(fileName, "fileName");
		this.fileName = fileName;
		this.ralviLinTextJson = ralviLinTextJson;
		this.ralviLinSpecialWordJson = ralviLinSpecialWordJson;
		this.paths = paths;
		this.preferencesJson = preferencesJson;
	}

	// A set bit in mask keeps the export's own value instead of the given one.
	public static RalviLinExport copy(final RalviLinExport export, final String ralviLinTextJson, final String ralviLinSpecialWordJson, final String preferencesJson, final int mask) {
		// Mask bit 2 chooses the text JSON, bit 4 the special-word JSON and bit 0x10 the
		// preferences JSON, and other bits have no effect. Example: mask 0x12 keeps the export's
		// text and preferences JSON and takes only the passed special-word JSON.
		final String textJson = (mask & 2) != 0 ? export.ralviLinTextJson : ralviLinTextJson;
		final String specialWordJson = (mask & 4) != 0 ? export.ralviLinSpecialWordJson : ralviLinSpecialWordJson;
		final List<okio.Path> paths = export.paths;
		final String prefsJson = (mask & 0x10) != 0 ? export.preferencesJson : preferencesJson;
		final String fileName = export.fileName;
		Intrinsics.checkNotNullParameter(fileName, "fileName");
		return new RalviLinExport(fileName, textJson, specialWordJson, paths, prefsJson);
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RalviLinExport)) {
			return false;
		}
		final RalviLinExport other = (RalviLinExport) obj;
		// Intrinsics.areEqual is null-safe, so two null values compare equal in each of these
		// checks.
		if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.ralviLinTextJson, other.ralviLinTextJson)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.ralviLinSpecialWordJson, other.ralviLinSpecialWordJson)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.paths, other.paths)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.preferencesJson, other.preferencesJson)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// paths and preferencesJson are hashed with no null check, unlike the JSON strings.
		final int base = ((this.fileName.hashCode() * 31 + this.ralviLinTextJson.hashCode()) * 31 + this.ralviLinSpecialWordJson.hashCode()) * 31;
		final int withPaths = (this.paths.hashCode() + base) * 31;
		return this.preferencesJson.hashCode() + withPaths;
	}

	@Override
	public final String toString() {
		// Prints every field in declaration order, including the full JSON contents.
		return new StringBuilder("RalviLinExport(fileName=").append(this.fileName).append(", ralviLinTextJson=")
			.append(this.ralviLinTextJson).append(", ralviLinSpecialWordJson=").append(this.ralviLinSpecialWordJson).append(", paths=").append(this.paths)
			.append(", preferencesJson=").append(this.preferencesJson).append(")").toString();
	}
}
