package L8;

/** Shim: kotlinx.serialization.json.Json (d = Json.Default; a = its configuration, b = its module). */
public final class b_2 {
    public static final b_2 d = new b_2(kotlinx.serialization.json.Json.Default);

    public final f_2 a;
    public final C5.b_2 b;

    private b_2(kotlinx.serialization.json.Json json) {
        this.a = f_2.of(json.getConfiguration());
        this.b = new C5.b_2(json.getSerializersModule());
    }
}
