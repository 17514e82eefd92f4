package g8;

/** Shim: kotlin.reflect.KProperty under its obfuscated name (the property descriptors of RalviLinSettings). */
public interface h_2<V> extends kotlin.reflect.KProperty<V> {
}
