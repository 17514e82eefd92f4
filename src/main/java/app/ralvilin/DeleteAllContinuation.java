/*
 * Holds the suspension state of RalviLinTextQueries.deleteAll so the call can be resumed after it
 * suspends.
 */
package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vanniktech.feature.ralvilin.RalviLinTextQueries", f = "RalviLinTextQueries.kt", l = 200, m = "deleteAll")
public final class DeleteAllContinuation extends ContinuationImpl {
	public final RalviLinTextQueries queries;
	public RalviLinTextQueries owner;
	public Object result;
	public int labelBits;

	public DeleteAllContinuation(final RalviLinTextQueries queries, final ContinuationImpl continuation) {
		super(continuation);
		this.queries = queries;
	}

	@Override
	public Object invokeSuspend(final Object result) {
		this.result = result;
		// Setting the sign bit flags a resume under the Kotlin continuation convention, so the
		// re-entered deleteAll can tell it apart from a first call and can read the delivered
		// value from result.
		labelBits |= Integer.MIN_VALUE;
		return queries.deleteAll(this);
	}
}
