package a8;

/** Shim: the decompiled name of kotlin.jvm.internal.DefaultConstructorMarker (only ever passed as null). */
public final class g {
    private g() {
    }
}
