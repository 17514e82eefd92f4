/*
 * Subclass of QY; the no-argument constructor always throws NullPointerException, so only the VY
 * constructor yields an instance.
 */
package com.google.android.gms.internal.ads;

public final class o00 extends QY implements BZ {
    public o00() {
        super(null);
        throw null;
    }

    public o00(VY vy) {
        super(vy);
    }
}
