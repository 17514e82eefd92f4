/*
 * Lookup from host name to charset name: both listed hosts use koi8-r, and unlisted hosts get
 * null.
 */
package app.net;

import kotlin.Pair;

import java.util.Map;

public final class ProxyCharsets {
    public static final Map<String, String> charsetsByHost = kotlin.collections.MapsKt.mapOf(
            new Pair<>("mobiltelefon.ru", "koi8-r"),
            new Pair<>("opennet.ru", "koi8-r")
    );
}
