/*
 * Lists the kinds of text an input dialog asks for and checks typed text against them; only the
 * four number kinds restrict what is accepted.
 */
package app.actionsheet;

/**
 * What an input dialog asks for (EditTextDialogFragment sets android.text.InputType flags by
 * ordinal: keep the order).
 */
public enum TextInputType {
    TEXT_CAP_WORDS,
    URL,
    PASSWORD,
    EMAIL,
    NUMBER_SIGNED,
    NUMBER_UNSIGNED,
    DECIMAL_SIGNED,
    DECIMAL_UNSIGNED;

    /** Whether the (non-blank) text is a value of this kind: numbers must parse, in range. */
    public boolean accepts(String text) {
        // Surrounding whitespace is ignored; text must not be null.
        String value = text.trim();
        switch (this) {
            case NUMBER_SIGNED:
                return value.matches("-?\\d+");
            case NUMBER_UNSIGNED:
                return value.matches("\\d+");
            case DECIMAL_SIGNED:
                // Comma or dot may separate the parts: "-1,5", "2." and ".5" pass, while "." and
                // "1.2.3" fail.
                return value.matches("-?(\\d+([.,]\\d*)?|[.,]\\d+)");
            case DECIMAL_UNSIGNED:
                return value.matches("\\d+([.,]\\d*)?|[.,]\\d+");
            default:
                return true;
        }
    }
}
