package app.util;

import L7.I_2;

public final class ManufacturerList {
    public static final int platformKind;

    static {
        platformKind = 0;
        // Every name is lowercase, so a lookup key must be lowercased to match.
        I_2.o(new String[]{"samsung", "oneplus", "huawei", "xiaomi", "meizu", "asus", "wiko", "lenovo", "oppo", "vivo", "realme", "blackview", "sony", "unihertz", "google", "htc"});
    }
}
