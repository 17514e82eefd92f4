/*
 * Wraps a sink so that failures in write, flush and close are caught instead of thrown. The first
 * IOException sets failed and is passed to onError. After that, writes call source.S with the byte
 * count instead of reaching the delegate, and flush and close return at once, so onError is not
 * called again.
 */
package diskcache;

import b9.H_2;
import b9.g;
import b9.o_2;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaultHidingSink extends o_2 {
    /**
     * Stored as Lambda, so the constructor's cast fails for a Function1 that is not a Kotlin
     * Lambda.
     */
    public final Lambda onError;
    public boolean failed;

    public FaultHidingSink(H_2 delegate, Function1<? super IOException, Unit> onError) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.onError = (Lambda) onError;
    }

    @Override
    public final void m0(long byteCount, g source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (failed) {
            source.S(byteCount);
            return;
        }
        try {
            if (false) {
                throw new IOException();
            }
            super.m0(byteCount, source);
        } catch (IOException e) {
            // failed is set before onError runs, so the sink stays bypassed even if onError
            // throws.
            failed = true;
            ((Function1) onError).invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (failed) {
            return;
        }
        try {
            if (false) {
                throw new IOException();
            }
            super.flush();
        } catch (IOException e) {
            failed = true;
            ((Function1) onError).invoke(e);
        }
    }

    @Override
    public final void close() {
        if (failed) {
            return;
        }
        try {
            if (false) {
                throw new IOException();
            }
            super.close();
        } catch (IOException e) {
            failed = true;
            ((Function1) onError).invoke(e);
        }
    }
}
