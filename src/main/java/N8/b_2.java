package N8;

/** Shim: kotlinx.serialization.modules.SerializersModuleKt (a = EmptySerializersModule). */
public final class b_2 {
    public static final C5.b_2 a = new C5.b_2(kotlinx.serialization.modules.SerializersModuleBuildersKt.EmptySerializersModule());

    private b_2() {
    }
}
