package app.actionsheet;

/**
 * Stateless, so the single shared instance can be reused everywhere.
 */
public final class ColorSerializer implements G8.a_2<Color> {
    public static final ColorSerializer instance = new ColorSerializer();

    @Override
    public final I8.f_2 d() {
        return I8.l_2.a("Color", I8.e_2.i_2.a);
    }

    @Override
    public final Object a(J8.c_2 decoder) {
        // A Color travels as one int, and c writes the same int back.
        int value = decoder.F();
        // Makes sure the channel range is initialised.
        f8.i_2 range = ColorChannelRange.channelRange;
        return new Color(value);
    }

    @Override
    public final void c(M8.C_2 encoder, Object obj) {
        encoder.s(((Color) obj).value);
    }
}
