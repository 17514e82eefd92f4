package b2;

import java.util.Iterator;

/** Shim: the iterator of jsoup's Elements under the name the decompiled code uses; D is the list's own iterator. */
public final class a_2 implements Iterator<Z1.h_2> {
    public final Iterator<Z1.h_2> D;

    public a_2(Iterator<Z1.h_2> delegate) {
        this.D = delegate;
    }

    @Override
    public boolean hasNext() {
        return D.hasNext();
    }

    @Override
    public Z1.h_2 next() {
        return D.next();
    }
}
