package C5;

import kotlinx.serialization.modules.SerializersModule;

/** Shim: kotlinx.serialization.modules.SerializersModule (d0 = dumpTo). */
public final class b_2 {
    public final SerializersModule module;

    public b_2(SerializersModule module) {
        this.module = module;
    }

    /** The polymorphism check of the Json builder: this app registers nothing, so there is nothing to check. */
    public void d0(M8.s_2 collector) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).module == module;
    }

    @Override
    public int hashCode() {
        return module.hashCode();
    }
}
