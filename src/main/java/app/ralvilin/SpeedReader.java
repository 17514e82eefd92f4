/*
 * Turns a text into timed display segments for rapid word-by-word reading and hands them out one
 * at a time as an iterator. The constructor does all the work: it splits the trimmed text on
 * whitespace and on special words marked to break, skips the words before textIndex, and groups
 * the rest numberOfWords at a time. It then gives each group a display time from the speed, its
 * length and per-word extra delays, plus a stop flag. After that only index changes: next advances
 * it, wrapping when looping, remainingMillis sums what is left from it, and reset sets it back to
 * zero.
 */
package app.ralvilin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.time.DurationKt;
import app.util.BoxedDuration;
import kotlin.time.DurationUnit;

public final class SpeedReader implements Iterator<SpeedReaderTextSegment>, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Base display time of one segment in milliseconds, computed as 60000 / wordsPerMinute *
     * numberOfWords with the division done first, so 300 wpm and 2 words give 200 * 2 = 400; a
     * wordsPerMinute of 0 makes the constructor throw ArithmeticException.
     */
    public final long baseDelayMillis;
    public final boolean displayLongerWordsLonger;
    /**
     * Position of the segment that next returns; only next and reset change it.
     */
    public int index;
    public final boolean loop;
    public final int numberOfWords;
    public final String id;
    /**
     * Built once in the constructor and never empty, because an empty result is replaced by a
     * single blank segment.
     */
    public final List<SpeedReaderTextSegment> segments;
    public final boolean spritz;
    public final List<RalviLinSpecialWord> ralviLinSpecialWords;
    public final SpeedReaderText speedReaderText;
    /**
     * Counts every non-blank word of the whole text, including the words that textIndex later
     * skips.
     */
    public final int wordCount;
    public final int wordsPerMinute;

    public SpeedReader(String id, SpeedReaderText speedReaderText, int wordsPerMinute, int numberOfWords, boolean displayLongerWordsLonger, boolean spritz, boolean loop, List<RalviLinSpecialWord> ralviLinSpecialWords) {
        this.id = id;
        this.speedReaderText = speedReaderText;
        this.wordsPerMinute = wordsPerMinute;
        this.numberOfWords = numberOfWords;
        this.displayLongerWordsLonger = displayLongerWordsLonger;
        this.spritz = spritz;
        this.loop = loop;
        this.ralviLinSpecialWords = ralviLinSpecialWords;
        // Time for one word at the given speed, times the words shown at once.
        this.baseDelayMillis = BoxedDuration.inWholeMilliseconds(DurationKt.toDuration(1, DurationUnit.MINUTES)) / wordsPerMinute * numberOfWords;
        // Words flagged shouldBreak become extra split points, quoted so that regex metacharacters
        // in them match literally.
        List<RalviLinSpecialWord> breakWords = new ArrayList<>();
        for (RalviLinSpecialWord specialWord : ralviLinSpecialWords) {
            if (specialWord.shouldBreak) {
                breakWords.add(specialWord);
            }
        }
        ArrayList<String> quotedBreakWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(breakWords, 10));
        for (RalviLinSpecialWord specialWord : breakWords) {
            quotedBreakWords.add(Pattern.quote(specialWord.word));
        }
        // Whitespace is always added as a separator, so the text is split on spaces even when no
        // break words exist.
        List separators = CollectionsKt.plus(quotedBreakWords, "\\s");
        String text = StringsKt.trim(speedReaderText.text).toString();
        String separatorRegex = CollectionsKt.joinToString(separators, "|", "", "", -1, "...", null);
        // Splits before and after every separator, keeping the separators themselves.
        String splitPattern = "((?<=" + separatorRegex + ")|(?=" + separatorRegex + "))";
        // Example with break word "," and text "a, b": the zero-width matches fall at offsets 1, 2
        // and 3, giving "a", ",", " ", "b", so the break word becomes a word of its own.
        Pattern pattern = Pattern.compile(splitPattern);
        Matcher matcher = pattern.matcher(text);
        Iterable parts;
        // With no match the whole trimmed text is the only part; an empty text then yields no
        // words, because the blank filter drops it.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(text);
        } else {
            ArrayList<String> splitParts = new ArrayList<>(10);
            int start = 0;
            do {
                splitParts.add(text.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            splitParts.add(text.subSequence(start, text.length()).toString());
            parts = splitParts;
        }
        // Drops the whitespace pieces and any empty pieces; break words survive as standalone
        // words.
        ArrayList<String> words = new ArrayList<>();
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) {
                words.add((String) part);
            }
        }
        this.wordCount = words.size();
        // Stop words are kept as raw strings and later matched as plain substrings, not as regex.
        List<RalviLinSpecialWord> stopWords = new ArrayList<>();
        for (RalviLinSpecialWord specialWord : this.ralviLinSpecialWords) {
            if (specialWord.shouldStop) {
                stopWords.add(specialWord);
            }
        }
        ArrayList<String> stopLiterals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stopWords, 10));
        for (RalviLinSpecialWord specialWord : stopWords) {
            stopLiterals.add(specialWord.word);
        }
        List<RalviLinSpecialWord> delayedWords = new ArrayList<>();
        for (RalviLinSpecialWord specialWord : this.ralviLinSpecialWords) {
            if (specialWord.delay != null) {
                delayedWords.add(specialWord);
            }
        }
        // Skips the words before textIndex; an index at or past the word count leaves no words,
        // which ends in the blank fallback segment.
        List allWords = CollectionsKt.drop(words, this.speedReaderText.textIndex);
        int chunkSize = this.numberOfWords;
        // A non-positive numberOfWords is rejected only here, after baseDelayMillis has already
        // been computed from it.
        if (chunkSize <= 0 || chunkSize <= 0) {
            throw new IllegalArgumentException("size " + chunkSize + " must be greater than zero.");
        }
        ArrayList chunks;
        // Slices by index. For 5 words and chunkSize 2 there are 2 full chunks plus 1 partial,
        // giving [w0, w1], [w2, w3], [w4].
        if (allWords instanceof RandomAccess) {
            int size = allWords.size();
            int fullChunks = size / chunkSize;
            int partialChunk = size % chunkSize == 0 ? 0 : 1;
            chunks = new ArrayList<>(fullChunks + partialChunk);
            // The start >= 0 test ends the loop if start += chunkSize overflows int.
            for (int start = 0; start >= 0 && start < size; start += chunkSize) {
                int length = size - start;
                if (chunkSize <= length) {
                    length = chunkSize;
                }
                ArrayList chunk = new ArrayList<>(length);
                for (int offset = 0; offset < length; offset++) {
                    chunk.add(allWords.get(offset + start));
                }
                chunks.add(chunk);
            }
        } else {
            chunks = new ArrayList<>();
            Iterator wordIterator = allWords.iterator();
            Iterator chunkIterator;
            if (!wordIterator.hasNext()) {
                chunkIterator = java.util.Collections.emptyIterator();
            } else {
                // Kotlin's chunked produces the same groups of chunkSize words, with a shorter
                // last group.
                chunkIterator = kotlin.collections.CollectionsKt.chunked(allWords, chunkSize).iterator();
            }
            while (chunkIterator.hasNext()) {
                chunks.add((List) chunkIterator.next());
            }
        }
        ArrayList<SpeedReaderTextSegment> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        int position = 0;
        for (Object chunk : chunks) {
            // Segment positions run 0, 1, 2 in chunk order; a negative value means the int counter
            // overflowed.
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List<String> chunkWords = (List<String>) chunk;
            // Words are joined with single spaces, so the special-word matching below also sees
            // these spaces.
            String segmentText = CollectionsKt.joinToString(chunkWords, " ", "", "", -1, "...", null);
            long extraDelay = 0L;
            // Counts non-overlapping, case-sensitive occurrences of each delayed word anywhere in
            // the segment text, including inside longer words. For example, "." in "end. Next."
            // occurs twice, so a 500 ms delay adds 1000 ms.
            for (RalviLinSpecialWord specialWord : delayedWords) {
                String literal = specialWord.word;
                int occurrences = 0;
                int found;
                for (int from = 0; from < segmentText.length(); from = found + literal.length()) {
                    found = StringsKt.indexOf(segmentText, literal, from, false);
                    if (found < 0) {
                        break;
                    }
                    occurrences++;
                }
                long occurrenceCount = occurrences;
                BoxedDuration delay = specialWord.delay;
                long rawDelay;
                if (delay != null) {
                    rawDelay = delay.rawValue;
                } else {
                    rawDelay = 0L;
                }
                extraDelay += BoxedDuration.inWholeMilliseconds(rawDelay) * occurrenceCount;
            }
            long delayMillis;
            // Scales the time by letters against 8 per word, never going below the base. With base
            // 400 and 2 words, 24 letters give 24 / 16 * 400 = 600, while 10 letters give 250,
            // which is raised to 400; the joining spaces are not counted.
            if (this.displayLongerWordsLonger) {
                long baseDelay = this.baseDelayMillis;
                float baseDelayFloat = baseDelay;
                int characters = 0;
                for (String word : chunkWords) {
                    characters += word.length();
                }
                delayMillis = Math.max(baseDelay, (long) ((float) characters / (this.numberOfWords * 8) * baseDelayFloat));
            } else {
                delayMillis = this.baseDelayMillis;
            }
            long time = delayMillis + extraDelay;
            boolean stop = false;
            // A segment is marked to stop if it contains any stop word as a substring,
            // case-sensitively.
            for (String stopLiteral : stopLiterals) {
                if (StringsKt.contains(segmentText, stopLiteral, false)) {
                    stop = true;
                    break;
                }
            }
            segments.add(new SpeedReaderTextSegment(position, segmentText, time, stop));
            position = nextPosition;
        }
        // An empty result gets one blank segment of 200 ms without a stop, so next always has
        // something to return.
        this.segments = segments.isEmpty() ? CollectionsKt.listOf(new SpeedReaderTextSegment(0, " ", 200L, false)) : segments;
    }

    @Override
    public final SpeedReaderTextSegment next() {
        // Without loop, index reaches segments.size() after the last segment and a further call
        // throws from List.get; with loop the modulo wraps it, so 3 segments give 0, 1, 2, 0.
        SpeedReaderTextSegment speedReaderTextSegment = this.segments.get(this.index);
        this.index = this.loop ? (this.index + 1) % this.segments.size() : this.index + 1;
        return speedReaderTextSegment;
    }

    // Remaining time plus one second, as an encoded Duration value.
    public final long remainingMillis() {
        // Sums the times from index to the end only, with no wrap even when looping; for example,
        // index 1 with times 400, 600, 400 gives 1000 + 1000 = 2000 ms. A reader that has reached
        // the end returns 0 without the extra second.
        if (this.index == this.segments.size()) {
            return 0L;
        }
        long total = 0;
        for (int i = this.index; i < this.segments.size(); i++) {
            total += this.segments.get(i).time;
        }
        long withMargin = total + 1000;
        return DurationKt.toDuration(withMargin, DurationUnit.MILLISECONDS);
    }

    // The pivot index of a text (pivotIndex).
    public final Integer indexOf(String text) {
        return pivotIndex(text);
    }

    // Back to the first segment.
    public final void reset() {
        this.index = 0;
    }

    public final String getReaderId() {
        return this.id;
    }

    @Override
    public final boolean hasNext() {
        // Always true when looping, because next then wraps instead of running past the end.
        return this.index < this.segments.size() || this.loop;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "SpeedReader(id=" + this.id + ", speedReaderText=" + this.speedReaderText + ", wordsPerMinute=" + this.wordsPerMinute + ", numberOfWords=" + this.numberOfWords + ", displayLongerWordsLonger=" + this.displayLongerWordsLonger + ", spritz=" + this.spritz + ", loop=" + this.loop + ", ralviLinSpecialWords=" + this.ralviLinSpecialWords + ")";
    }

    // Index of the letter to highlight in spritz mode, by word length.
    public final Integer pivotIndex(String text) {
        if (!this.spritz) {
            return null;
        }
        // Examples: "I" gives 0, "read" gives 1, "reading" gives 2, "speedreading" gives 3, and
        // any word of 14 or more characters gives 4.
        switch (text.length()) {
            case 0:
                return null;
            case 1:
                return 0;
            case 2:
            case 3:
            case 4:
            case 5:
                return 1;
            case 6:
            case 7:
            case 8:
            case 9:
                return 2;
            case 10:
            case 11:
            case 12:
            case 13:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing and equals use only the constructor inputs, not index or the derived values, so
        // two readers at different positions are equal; 1231 and 1237 are the values
        // Boolean.hashCode uses.
        int result = this.id.hashCode() * 31;
        result = ((((((this.speedReaderText.hashCode() + result) * 31 + this.wordsPerMinute) * 31 + this.numberOfWords) * 31 + (this.displayLongerWordsLonger ? 1231 : 1237)) * 31 + (this.spritz ? 1231 : 1237)) * 31 + (this.loop ? 1231 : 1237)) * 31;
        return this.ralviLinSpecialWords.hashCode() + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedReader)) {
            return false;
        }
        SpeedReader speedReader = (SpeedReader) obj;
        return Intrinsics.areEqual(this.id, speedReader.id) && Intrinsics.areEqual(this.speedReaderText, speedReader.speedReaderText) && this.wordsPerMinute == speedReader.wordsPerMinute && this.numberOfWords == speedReader.numberOfWords && this.displayLongerWordsLonger == speedReader.displayLongerWordsLonger && this.spritz == speedReader.spritz && this.loop == speedReader.loop && Intrinsics.areEqual(this.ralviLinSpecialWords, speedReader.ralviLinSpecialWords);
    }
}
