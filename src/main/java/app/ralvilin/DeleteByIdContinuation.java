/*
 * Keeps the suspended state of RalviLinTextQueries.deleteById so the coroutine can continue where
 * it stopped.
 */
package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vanniktech.feature.ralvilin.RalviLinTextQueries", f = "RalviLinTextQueries.kt", l = 212, m = "deleteById")
public final class DeleteByIdContinuation extends ContinuationImpl {
	public final RalviLinTextQueries queries;
	public RalviLinTextQueries owner;
	public Object result;
	public int labelBits;

	public DeleteByIdContinuation(final RalviLinTextQueries queries, final ContinuationImpl continuation) {
		super(continuation);
		this.queries = queries;
	}

	@Override
	public Object invokeSuspend(final Object result) {
		this.result = result;
		// The sign bit marks this as a resume, so re-entering deleteById with this continuation
		// continues the saved state instead of starting over.
		labelBits |= Integer.MIN_VALUE;
		return queries.deleteById(null, this);
	}
}
