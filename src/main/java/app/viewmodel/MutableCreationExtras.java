package app.viewmodel;

import a8.k_2;

public final class MutableCreationExtras extends CreationExtras {

    /**
     * Copies every entry of initialExtras into this instance's map. A null argument is rejected
     * first.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        k_2.e(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }

    public MutableCreationExtras() {
        this(Empty.INSTANCE);
    }
}
