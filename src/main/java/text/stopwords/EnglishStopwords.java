/*
 * A fixed English stop-word list meant for TextAnalyzer. Before lookup, TextAnalyzer strips every
 * character that isn't a letter, digit or whitespace and lowercases tokens with Locale.ROOT. That
 * is why each entry is lowercase and contractions lack their apostrophe: "Don't" becomes "dont"
 * and matches.
 */
package text.stopwords;

import java.util.List;

import static kotlin.collections.CollectionsKt.listOf;

/**
 * A static holder; pass words to the TextAnalyzer constructor, which copies them into a HashSet.
 */
public final class EnglishStopwords {
    /**
     * Function words of English in lowercase, with contractions written without their apostrophe
     * ("dont", "its"), as tokens are once punctuation is dropped.
     */
    public static final List<String> words = listOf(new String[]{
        "a", "about", "above", "after", "again", "against", "all", "am", "an", "and", "any", "are",
        "as", "at", "be", "because", "been", "before", "being", "below", "between", "both", "but",
        "by", "can", "cannot", "could", "did", "do", "does", "doing", "dont", "down", "during",
        "each", "few", "for", "from", "further", "had", "has", "have", "having", "he", "her",
        "here", "hers", "herself", "him", "himself", "his", "how", "i", "if", "in", "into", "is",
        "it", "its", "itself", "just", "me", "more", "most", "my", "myself", "no", "nor", "not",
        "now", "of", "off", "on", "once", "only", "or", "other", "our", "ours", "ourselves", "out",
        "over", "own", "same", "she", "should", "so", "some", "such", "than", "that", "the",
        "their", "theirs", "them", "themselves", "then", "there", "these", "they", "this",
        "those", "through", "to", "too", "under", "until", "up", "very", "was", "we", "were",
        "what", "when", "where", "which", "while", "who", "whom", "why", "will", "with", "would",
        "you", "your", "yours", "yourself", "yourselves"
    });
}
