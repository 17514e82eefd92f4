/*
 * Plugs into a Kotlin Regex.replace as the transform applied to each match.
 */
package mappers;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Replacement for a regex match in ArticleTextExtractor: the first two groups joined by a space
 * ("end.Start" gives "end. Start"). Kind 1 is the only kind the callers create.
 */
public final class MatchMapper implements Function1<MatchResult, CharSequence> {
    public final int kind;

    public MatchMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        // Index 0 is the whole match, so 1 and 2 are the first two groups; the pattern needs at
        // least two groups or get(2) throws, and an unmatched group gives an empty string.
        return match.getGroupValues().get(1) + " " + match.getGroupValues().get(2);
    }
}
