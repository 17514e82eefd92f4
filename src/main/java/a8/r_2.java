package a8;

/** Shim: kotlin.jvm.internal.PropertyReference1Impl under its obfuscated name. */
public class r_2 extends kotlin.jvm.internal.PropertyReference1Impl implements g8.h_2 {
    public r_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
