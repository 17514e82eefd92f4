/*
 * Computes how much reading time is left for a stored text and returns it as a BoxedDuration. It
 * reads the text content through the dependencies, places a reader at the current word, or at the
 * first word for a finished text, and builds a RalviLinRequest from the current settings and the
 * given special words, only to ask for its remainingMillis. invokeSuspend has no suspension point,
 * so each run finishes in one step and returns the duration directly.
 */
package app.ralvilin;

import java.util.List;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.BoxedDuration;

@DebugMetadata(c = "com.vanniktech.feature.ralvilin.RalviLinDependencies$ralviLinTimeLeft$2", f = "RalviLinDependencies.kt", l = {}, m = "invokeSuspend")
public final class TimeLeftSuspendLambda extends SuspendLambda implements Function2 {
    public final List<SpecialWordRecord> words;
    public final RalviLinText ralviLinText;
    public final RalviLinDependencies dependencies;

    public TimeLeftSuspendLambda(RalviLinDependencies dependencies,
                                 RalviLinText ralviLinText, List<SpecialWordRecord> words,
                                 Continuation<? super TimeLeftSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.dependencies = dependencies;
        this.ralviLinText = ralviLinText;
        this.words = words;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l8.E_2 def = (l8.E_2) obj;
        return ((TimeLeftSuspendLambda) r((Continuation) obj2, def)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        RalviLinDependencies ralviLinDependencies = this.dependencies;
        TimeLeftSuspendLambda lambda = new TimeLeftSuspendLambda(ralviLinDependencies, this.ralviLinText, this.words, continuation);
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RalviLinText text;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any text is read.
        ResultKt.throwOnFailure(obj);
        RalviLinDependencies dependencies2 = this.dependencies;
        text = this.ralviLinText;
        Intrinsics.checkNotNullParameter(text, "ralviLinText");
        String textContent = dependencies2.readStoredText(text);
        int maxIndex = text.maxIndex;
        int textIndex = text.textIndex;
        // A finished text is measured from its beginning
        SpeedReaderText currentText = new SpeedReaderText(textContent, textIndex == maxIndex ? 0 : textIndex);
        RalviLinSettings readingSettings = dependencies2.settings;
        int numberOfWords = readingSettings.getNumberOfWords();
        // Each call creates a fresh random request id; it is used only to build the request below.
        UUID uuid = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID(...)");
        String text2 = uuid.toString();
        Intrinsics.checkNotNullExpressionValue(text2, "toString(...)");
        int wordsPerMinute = readingSettings.getWordsPerMinute();
        boolean word = readingSettings.isDisplayLongerWordsLonger();
        // Highlighting counts only when one word is shown at a time. With three words per step it
        // is off, whatever the setting says.
        boolean highlight = numberOfWords == 1 && readingSettings.isHighlightEnabled();
        boolean toDuration = readingSettings.isLoop();
        List<SpecialWordRecord> words = this.words;
        // The settings are read once per call, so the result reflects the words per minute, word
        // count, longer-word and loop settings at that moment.
        long remaining = new RalviLinRequest(text2, currentText, wordsPerMinute, numberOfWords, word, highlight, toDuration, words).remainingMillis();
        return new BoxedDuration(remaining);
    }
}
