/*
 * Saves where RalviLinTextQueries.updateRead suspended so the coroutine machinery can resume it.
 */
package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vanniktech.feature.ralvilin.RalviLinTextQueries", f = "RalviLinTextQueries.kt", l = 246, m = "updateRead")
public final class UpdateReadContinuation extends ContinuationImpl {
	public final RalviLinTextQueries queries;
	public RalviLinTextQueries owner;
	public Object result;
	public int labelBits;

	public UpdateReadContinuation(final RalviLinTextQueries queries, final ContinuationImpl continuation) {
		super(continuation);
		this.queries = queries;
	}

	@Override
	public Object invokeSuspend(final Object result) {
		this.result = result;
		// Setting the sign bit before the call lets updateRead, given back this continuation, tell
		// a resumption from a fresh call and read the delivered value from result.
		labelBits |= Integer.MIN_VALUE;
		return queries.updateRead(false, null, this);
	}
}
