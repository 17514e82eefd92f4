package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinLayoutView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RalviLinTextFunction extends a8.j_2 implements Function1 {
	public RalviLinTextFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}

	/**
	 * Forwards the string to applyTextSize with this.E cast to RalviLinLayoutView.
	 */
	@Override
	public final Object invoke(Object p0) {
		String str = (String) p0;
		Intrinsics.checkNotNullParameter(str, "p0");
		RalviLinLayoutView.applyTextSize((RalviLinLayoutView) this.E, str);
		return K7.A_2.a;
	}
}
