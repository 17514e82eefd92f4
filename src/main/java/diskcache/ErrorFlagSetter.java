/*
 * An error callback that, given an IOException, marks its journal as having a file system error
 * and returns Unit. Its shape fits FaultHidingSink's onError parameter.
 */
package diskcache;

import P8.b_2;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorFlagSetter extends Lambda implements Function1 {

    public final Journal journal;

    public ErrorFlagSetter(Journal journal) {
        super(1);
        this.journal = journal;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an IOException fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter((IOException) obj, "it");
        byte[] bArr = b_2.a;
        this.journal.hasFileSystemError = true;
        return Unit.INSTANCE;
    }
}
