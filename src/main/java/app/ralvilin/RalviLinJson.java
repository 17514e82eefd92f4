package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared JSON instance, built once when the class loads.
 */
public final class RalviLinJson {

    public static final L8.t_2 JSON;

    // Json instance with array polymorphism, derived from the default configuration
    static {
        L8.b_2 from = L8.b_2.d;
        Intrinsics.checkNotNullParameter(from, "from");
        L8.f_2 configuration = from.a;
        L8.a_2 discriminatorMode = configuration.h;
        String classDiscriminator = configuration.f;
        // A failed check makes class initialisation fail, so any change to the default
        // configuration throws on first access instead of quietly changing the format.
        if (!Intrinsics.areEqual(classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
        }
        if (discriminatorMode != L8.a_2.POLYMORPHIC) {
            throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
        }
        String indent = configuration.d;
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        // Apart from the three forced true flags, every setting is copied from the default
        // configuration.
        L8.f_2 arrayConfiguration = new L8.f_2(true, true, configuration.c, indent, true, classDiscriminator,
                configuration.g, discriminatorMode);
        C5.b_2 module = from.b;
        Intrinsics.checkNotNullParameter(module, "module");
        L8.t_2 json = new L8.t_2(arrayConfiguration, module);
        // The validator runs for every module except N8.b_2.a.
        if (!module.equals(N8.b_2.a)) {
            M8.s_2 validator = new M8.s_2();
            module.d0(validator);
        }
        JSON = json;
    }

    /** The same instance under the name its callers use. */
    public static final L8.t_2 json = JSON;
}
