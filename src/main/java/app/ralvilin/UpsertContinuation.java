/*
 * Keeps the suspended state of the upsert query step: on resume, invokeSuspend saves the resume
 * value, sets the top bit of stateBits and calls textQueries.insert again with a null text and
 * itself as the continuation.
 */
package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.acmeapps.feature.ralvilin.RalviLinTextQueries", f = "RalviLinTextQueries.kt", l = { 193 }, m = "upsert")
public final class UpsertContinuation extends ContinuationImpl {
    public RalviLinTextQueries queries;
    public Object result;
    public int stateBits;
    public final RalviLinTextQueries textQueries;

    public UpsertContinuation(final RalviLinTextQueries textQueries, final ContinuationImpl completion) {
        super(completion);
        this.textQueries = textQueries;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return textQueries.insert((RalviLinText)null, this);
    }
}
