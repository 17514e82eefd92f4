/*
 * Immutable bundle of what to share: a list of images, text, a zip file, a single file and a
 * location. The no-argument constructor yields an empty list and nulls for the rest. The masked
 * constructor lets callers supply only some values. equals, hashCode and toString cover all five
 * fields, so payloads with the same contents compare equal.
 */
package app.actionsheet;

import android.location.Location;
import android.net.Uri;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SharePayload {
    public final Uri file;
    public final List<Uri> images;
    public final Location location;
    public final String text;
    public final Uri zipFile;

    public SharePayload() {
        // Mask 31 is binary 11111, which sets all five bits, so every argument is replaced by its
        // default.
        this(null, null, null, null, null, 31);
    }

    // Each bit of the mask selects the default value for the matching argument.
    public SharePayload(List list, String str, Uri uri, Uri uri2, Location location, int i10) {
        // Example: mask 29, binary 11101, keeps only the text argument, sets the list to EmptyList
        // and sets the three remaining fields to null.
        List list2 = (i10 & 1) != 0 ? EmptyList.INSTANCE : list;
        String str2 = (i10 & 2) != 0 ? null : str;
        Uri uri3 = (i10 & 4) != 0 ? null : uri;
        Uri uri4 = (i10 & 8) != 0 ? null : uri2;
        Location location2 = (i10 & 0x10) != 0 ? null : location;
        this.images = list2;
        this.text = str2;
        this.zipFile = uri3;
        this.file = uri4;
        this.location = location2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePayload)) {
            return false;
        }
        SharePayload sharePayload = (SharePayload) obj;
        if (!Intrinsics.areEqual(this.images, sharePayload.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, sharePayload.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipFile, sharePayload.zipFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, sharePayload.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, sharePayload.location)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds the fields with multiplier 31 in the order images, text, zipFile, file,
        // location, and a null field counts as 0.
        int hashCode = this.images.hashCode() * 31;
        String str = this.text;
        int i10 = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Uri uri = this.zipFile;
        int hashCode3 = (hashCode2 + (uri == null ? 0 : uri.hashCode())) * 31;
        Uri uri2 = this.file;
        int hashCode4 = (hashCode3 + (uri2 == null ? 0 : uri2.hashCode())) * 31;
        Location location = this.location;
        if (location != null) {
            i10 = location.hashCode();
        }
        return hashCode4 + i10;
    }

    public final String toString() {
        // The printed label Sharing and the key zip differ from the class and field names.
        return "Sharing(images=" + this.images + ", text=" + this.text + ", zip=" + this.zipFile + ", file=" + this.file + ", location=" + this.location + ')';
    }
}
