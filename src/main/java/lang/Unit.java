package lang;

/** Shim: kotlin.Unit under the name the decompiled code uses. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
