package Z7;

import java.io.Serializable;

import kotlin.jvm.functions.Function5;

/** Shim: kotlin's Function5 under the name the decompiled code uses; invoke hands on to b. */
public interface s_2 extends Function5<Object, Object, Object, Object, Object, Object> {
    Object b(Object first, Object second, Object third, Object fourth, Serializable fifth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        return b(first, second, third, fourth, (Serializable) fifth);
    }
}
