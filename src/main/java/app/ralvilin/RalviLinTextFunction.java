/*
 * Bound function reference that takes one string and returns Unit. FunctionReferenceImpl keeps the
 * receiver, name and signature passed to the constructor.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinLayoutView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RalviLinTextFunction extends FunctionReferenceImpl implements Function1 {
	public RalviLinTextFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		// arity should be 1 to match invoke. The receiver must be a RalviLinLayoutView, or invoke
		// throws ClassCastException.
		super(arity, receiver, owner, name, signature, flags);
	}

	/**
	 * Forwards the string to applyTextSize with this.receiver cast to RalviLinLayoutView.
	 */
	@Override
	public final Object invoke(Object p0) {
		String str = (String) p0;
		Intrinsics.checkNotNullParameter(str, "p0");
		RalviLinLayoutView.applyTextSize((RalviLinLayoutView) this.receiver, str);
		return Unit.INSTANCE;
	}
}
