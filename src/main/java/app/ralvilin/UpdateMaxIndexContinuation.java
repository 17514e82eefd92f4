/*
 * Carries the suspended state of RalviLinTextQueries.updateMaxIndex between suspension and
 * resumption.
 */
package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vanniktech.feature.ralvilin.RalviLinTextQueries", f = "RalviLinTextQueries.kt", l = 260, m = "updateMaxIndex")
public final class UpdateMaxIndexContinuation extends ContinuationImpl {
	public final RalviLinTextQueries queries;
	public RalviLinTextQueries owner;
	public Object result;
	public int labelBits;

	public UpdateMaxIndexContinuation(final RalviLinTextQueries queries, final ContinuationImpl continuation) {
		super(continuation);
		this.queries = queries;
	}

	@Override
	public Object invokeSuspend(final Object result) {
		this.result = result;
		// With the sign bit set, updateMaxIndex receives this same continuation and resumes from
		// its saved state instead of running from the start.
		labelBits |= Integer.MIN_VALUE;
		return queries.updateMaxIndex(0, null, this);
	}
}
