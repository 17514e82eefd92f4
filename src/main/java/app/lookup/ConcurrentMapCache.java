/*
 * Looks up keys in a map held in a volatile field, which starts out as a shared initial object and
 * is cast to Map on every read.
 */
package app.lookup;

import kotlin.LazyKt;

import L7.y_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ConcurrentMapCache<K, V> {
    private volatile Object current = y_2.D;

    public final Object lookup(LazyKt key) {
        return ((Map) this.current).get(key);
    }

    static {
        AtomicReferenceFieldUpdater.newUpdater(ConcurrentMapCache.class, Object.class, "current");
    }
}
