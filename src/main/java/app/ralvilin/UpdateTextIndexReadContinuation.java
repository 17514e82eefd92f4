/*
 * Keeps the suspended state of the updateTextIndexRead query step: on resume, invokeSuspend saves
 * the resume value, sets the top bit of stateBits and calls textQueries.updateProgress again with
 * itself as the continuation.
 */
package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.acmeapps.feature.ralvilin.RalviLinTextQueries", f = "RalviLinTextQueries.kt", l = { 232 }, m = "updateTextIndexRead")
public final class UpdateTextIndexReadContinuation extends ContinuationImpl {
    public RalviLinTextQueries queries;
    public Object result;
    public int stateBits;

    public final RalviLinTextQueries textQueries;

    public UpdateTextIndexReadContinuation(final RalviLinTextQueries textQueries, final ContinuationImpl completion) {
        super(completion);
        this.textQueries = textQueries;
    }

    @Override public Object invokeSuspend(final Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only bit 31 and leaves the lower bits unchanged.
        stateBits |= Integer.MIN_VALUE;
        return textQueries.updateProgress(0, null, false, this);
    }
}
