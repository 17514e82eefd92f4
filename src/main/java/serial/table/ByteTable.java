/*
 * Reads 16-bit values from a window of a ByteBuffer that starts at base and spans length bytes.
 */
package serial.table;

import java.nio.ByteBuffer;

public class ByteTable {
    public ByteBuffer buffer;
    public int base;
    public int length;

    public final int getShort(int i) {
        // Offsets at or past length give 0 without reading. For example, with length 4,
        // getShort(4) returns 0.
        return i < this.length ? this.buffer.getShort(this.base + i) : 0;
    }

    public int index;

    public ByteTable() {
        // Lazily creates the shared default instance.
        if (K8.c_2.D == null) {
            K8.c_2.D = new K8.c_2();
        }
    }
}
