package L8;

import kotlinx.serialization.json.JsonConfiguration;

/**
 * Shim: the JsonConfiguration fields the inlined Json { } builder reads and passes on: a encodeDefaults,
 * b ignoreUnknownKeys, c isLenient, d prettyPrintIndent, e useArrayPolymorphism, f classDiscriminator,
 * g allowStructuredMapKeys, h classDiscriminatorMode.
 */
public final class f_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final String d;
    public final boolean e;
    public final String f;
    public final boolean g;
    public final a_2 h;

    public f_2(boolean a, boolean b, boolean c, String d, boolean e, String f, boolean g, a_2 h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    static f_2 of(JsonConfiguration configuration) {
        return new f_2(configuration.getEncodeDefaults(), configuration.getIgnoreUnknownKeys(), configuration.isLenient(),
                configuration.getPrettyPrintIndent(), configuration.getUseArrayPolymorphism(), configuration.getClassDiscriminator(),
                configuration.getAllowStructuredMapKeys(), a_2.valueOf(configuration.getClassDiscriminatorMode().name()));
    }
}
