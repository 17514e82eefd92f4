/*
 * Finds stop words by normalizing text the same way the stop-word lists are written. The
 * constructor copies the given words into a HashSet for quick lookup, and analyze makes one pass
 * over the text.
 */
package textanalysis;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stop-word statistics of a text, as the article extractor uses them: a paragraph with fewer than
 * three stop words is dropped. Give it the stop words of the text's language (e.g.
 * text.stopwords.PortugueseStopwords.words).
 */
public final class TextAnalyzer {
    public final Set<String> stopWords;

    public TextAnalyzer(Collection<String> stopWords) {
        this.stopWords = new HashSet<>(stopWords);
    }

    /** Splits the text into lowercased words (punctuation dropped) and keeps those that are stop words. */
    public Result analyze(String text) {
        // Keeps only letters, digits and whitespace: with the English list, "Don't stop, it's
        // here." becomes "Dont stop its here", giving the tokens dont, its and here.
        String cleaned = text.replaceAll("[^\\p{L}\\p{N}\\s]", "");
        List<String> tokens = new ArrayList<>();
        for (String word : cleaned.split("\\s+")) {
            String token = word.toLowerCase(Locale.ROOT);
            // Empty text, or text with leading whitespace, yields an empty first string, which
            // this skips; entries with capitals in the set never match the lowercased tokens.
            if (!token.isEmpty() && this.stopWords.contains(token)) {
                tokens.add(token);
            }
        }
        return new Result(tokens);
    }

    public static final class Result {
        /** The stop words found, in text order (repeats included). */
        public final List<String> tokens;

        public Result(List<String> tokens) {
            this.tokens = tokens;
        }
    }
}
