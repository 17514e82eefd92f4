package app.net;

import K7.l_2;

import L7.G_2;

public final class ProxyCharsets {
    /**
     * Pairs each host name with a charset name. Both listed hosts use koi8-r.
     */
    public static final Object charsetsByHost = G_2.i(
            new l_2<>("mobiltelefon.ru", "koi8-r"),
            new l_2<>("opennet.ru", "koi8-r")
    );
}
