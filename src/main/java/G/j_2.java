package G;

import java.io.IOException;
import java.io.InputStream;

/** The tree's name for kotlin.io.ByteStreamsKt: g = InputStream.readBytes(). */
public final class j_2 {
    private j_2() {
    }

    public static byte[] g(InputStream input) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
