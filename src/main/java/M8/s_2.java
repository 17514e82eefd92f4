package M8;

/** Shim: kotlinx.serialization.json.internal.PolymorphismValidator (see C5.b_2.d0). */
public final class s_2 {
}
