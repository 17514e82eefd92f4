package G8;

/** Shim: kotlinx.serialization.UnknownFieldException (final there, so its message is rebuilt here). */
public class f_2 extends kotlinx.serialization.SerializationException {
    public f_2(int index) {
        super("An unknown field for index " + index);
    }
}
