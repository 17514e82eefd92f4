/*
 * Holds a list of common Danish and Norwegian function words as one public static field, built
 * once when the class initializes by passing a String array to Kotlin's listOf.
 */
package text.stopwords;

import java.util.List;

import static kotlin.collections.CollectionsKt.listOf;

public final class DanishNorwegianStopwords {
    /**
     * The field is a List, not a Set, so entries such as "det", "er", "som" and "ved", which each
     * occur twice, keep both copies: size() counts them twice, while contains() still finds each
     * word.
     */
    public static final List<String> words = listOf(new String[]{
        "at", "av", "de", "den", "der", "det", "du", "en", "er", "et", "for",
        "fra", "før", "med", "og", "om", "over", "på", "som", "til", "ved", "år",
        "alle", "bare", "ble", "bort", "bra", "da", "deg", "dem", "denne", "dere",
        "deres", "det", "dette", "din", "disse", "dit", "ditt", "eller", "ene",
        "enn", "er", "et", "ett", "etter", "for", "fram", "først", "få", "god",
        "gå", "ha", "han", "hans", "har", "her", "hit", "hun", "hva", "hvem", "hver",
        "ikke", "inn", "ja", "jeg", "kan", "kom", "kun", "kunne", "lage", "lang",
        "lik", "like", "man", "mer", "min", "mot", "mye", "må", "måte", "ned",
        "nei", "noe", "noen", "ny", "nå", "når", "også", "opp", "oss", "seg",
        "selv", "si", "siden", "sin", "sine", "sist", "skal", "skulle", "slik",
        "som", "så", "sånn", "tid", "til", "under", "ut", "uten", "var", "ved",
        "vi", "vil", "vite", "vår", "å", "dei", "di", "då", "eg"
    });
}
