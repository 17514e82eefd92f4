/*
 * A Function0 whose tag D chooses what it builds: tag 0 a new e7.e_2, any other tag a new L7.m_2,
 * with a fresh instance on each call.
 */
package M6;

import L7.m_2;

import kotlin.jvm.functions.Function0;

public final class g implements Function0 {
    // selects which of the merged function bodies runs
    public final int D;

    public g(int i) {
        this.D = i;
    }

    @Override
    public final Object invoke() {
        switch (this.D) {
            case 0:
                return new e7.e_2();
            default:
                return new m_2();
        }
    }
}
