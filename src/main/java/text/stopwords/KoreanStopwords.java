/*
 * Lists Korean particles and endings such as "을", "에서" and "부터" as one public static list, built
 * once at class initialization by Kotlin's listOf.
 */
package text.stopwords;

import java.util.List;

import static kotlin.collections.CollectionsKt.listOf;

public final class KoreanStopwords {
    /**
     * Matching compares whole strings, so "에서", "에서는" and "에서도" each need their own entry.
     */
    public static final List<String> words = listOf(new String[]{
        "을", "의", "에", "이", "를", "으로", "은", "는", "가", "로", "하고", "과", "에서", "도", "와", "이다", "고", "부터", "까지", "께",
        "에는", "이라고", "만", "라고", "보다", "에도", "다", "토록", "에게", "나", "대로", "에서는", "이나", "이며", "요", "든", "으로써",
        "같이", "로는", "밖에", "과의", "며", "로부터", "처럼", "아", "라", "여", "으로는", "이고", "에서의", "이라는", "만에", "으로부터",
        "에서도", "와의", "엔", "만을", "부터는", "만의", "야", "까지의", "과는", "치고", "과를", "으로의", "까지는", "보다는", "만이", "에만", "로의"
    });
}
