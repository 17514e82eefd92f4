package charset;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Type 0 gives the US-ASCII charset; every other type gives a new object built from Functions.EMPTY_RUNNABLE.
 */
public final class AsciiSupplier implements Function0 {
    public final int type;

    public AsciiSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CharsetLookup.forName("US-ASCII");
            default:
                Runnable decoder = Functions.EMPTY_RUNNABLE;
                return Disposable.fromRunnable(decoder);
        }
    }
}
