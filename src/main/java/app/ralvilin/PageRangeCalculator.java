/*
 * Builds a page-range result from the two page fields of the select-pages screen each time it is
 * invoked with Unit.
 */
package app.ralvilin;

import com.google.android.gms.internal.ads.ap;
import com.vanniktech.feature.ralvilin.RalviLinSelectPagesActivity;
import com.vanniktech.ui.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageRangeCalculator implements Function1<Object, Object> {
	public final RalviLinSelectPagesActivity activity;
	public final ap binding;

	public PageRangeCalculator(final RalviLinSelectPagesActivity activity, final ap binding) {
		this.activity = activity;
		this.binding = binding;
	}

	@Override
	public Object invoke(final Object obj) {
		final var unit = (Unit) obj;
		Intrinsics.checkNotNullParameter(unit, "it");

		RalviLinContextHolder.setContext(activity);
		final var binding = this.binding;
		// The text of binding.c is passed as the start and the text of binding.b as the end;
		// String.valueOf turns a null text into the string "null" rather than throwing.
		final var range = RalviLinDependencies.parseRange(String.valueOf(((EditText) binding.c).getText()), String.valueOf(((EditText) binding.b).getText()));

		return range != null ? n7.e_2.e(range) : A7.r_2.D;
	}
}
