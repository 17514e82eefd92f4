package util;

import app.util.JoinStyle;

/** The tree's other name for a TextJoiner style: PARENTHESIS joins as "a (b)", which is JoinStyle.SPACE. */
public final class BracketStyle {
    public static final JoinStyle PARENTHESIS = JoinStyle.SPACE;

    private BracketStyle() {
    }
}
