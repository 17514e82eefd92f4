package a8;

/** Shim: kotlin.jvm.internal.MutablePropertyReference1Impl under its obfuscated name. */
public class n_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements g8.h_2 {
    public n_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
