/*
 * Collects plugin setup in maps keyed by plugin key. Method a registers a plugin only once in map
 * a. It also chains every configure block for that key in map b, so repeated calls for the same
 * plugin all run, in call order.
 */
package M6;

import C0.N0_2;

import S6.z_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class h_2<T extends N0_2> {
    public final LinkedHashMap a = new LinkedHashMap();
    public final LinkedHashMap b = new LinkedHashMap();
    public final LinkedHashMap c = new LinkedHashMap();
    public boolean d = true;
    public boolean e = true;

    public h_2() {
        // Reads e7.k_2.a only so that class is initialised; the value is discarded.
        int value = e7.k_2.a;
    }

    public final <TBuilder, TPlugin> void a(z_2<? extends TBuilder, TPlugin> plugin, Function1<? super TBuilder, Unit> configure) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        LinkedHashMap linkedHashMap = this.b;
        Object obj = linkedHashMap.get(plugin.getKey());
        // chains the previous configuration block before the new one
        linkedHashMap.put(plugin.getKey(), new f_2(obj, 0, configure));
        Map map = this.a;
        // The first registration of a key wins; later calls only add configuration.
        if (map.containsKey(plugin.getKey())) {
            return;
        }
        // Wraps the plugin in an I6.f_2 with tag 1.
        map.put(plugin.getKey(), new I6.f_2(1, plugin));
    }
}
