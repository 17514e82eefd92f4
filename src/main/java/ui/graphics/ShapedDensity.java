/*
 * Holds public mutable layout state next to a d0.c_2 it forwards to: getDensity and b read the
 * density field, e scales a value by that density, and n, m and h pass this object to external
 * helpers. density must be set before any of these is called.
 */
package ui.graphics;

public final class ShapedDensity implements d0.c_2 {
    public int kind;
    public long size;
    public long center;
    public float scale;
    public long offset;
    public Object shape;
    public d0.c_2 density;

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float b() {
        return this.density.b();
    }

    @Override
    public final float n(long value) {
        return androidx.datastore.preferences.protobuf.e_2.b(this, value);
    }

    @Override
    public final long m(long value) {
        return androidx.datastore.preferences.protobuf.e_2.c(this, value);
    }

    @Override
    public final float e(float value) {
        return getDensity() * value;
    }

    @Override
    public final float h(long value) {
        return a2.o_2.a(this, value);
    }
}
