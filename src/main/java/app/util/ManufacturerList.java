/*
 * Holds platformKind, fixed at 0, and builds a set of lowercase manufacturer names during static
 * initialization.
 */
package app.util;

import kotlin.collections.SetsKt;

public final class ManufacturerList {
    public static final int platformKind;

    static {
        platformKind = 0;
        SetsKt.setOf(new String[]{"samsung", "oneplus", "huawei", "xiaomi", "meizu", "asus", "wiko", "lenovo", "oppo", "vivo", "realme", "blackview", "sony", "unihertz", "google", "htc"});
    }
}
