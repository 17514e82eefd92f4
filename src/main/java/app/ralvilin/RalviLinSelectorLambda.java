package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class RalviLinSelectorLambda implements Function1 {
	public final int selector;

	public RalviLinSelectorLambda(int selector) {
		this.selector = selector;
	}

	/**
	 * Selector 0 emits the key "ralviLinText", and 1 tests obj for null. Any other value
	 * treats obj as a Throwable and returns CollectionsKt.listOf of its cause, or CollectionsKt.emptyList() when there is no
	 * cause.
	 */
	@Override
	public final Object invoke(Object obj) {
		switch (this.selector) {
			case 0: {
				Function1 emit = (Function1) obj;
				Intrinsics.checkNotNullParameter(emit, "emit");
				emit.invoke("ralviLinText");
				return Unit.INSTANCE;
			}
			case 1:
				return obj == null;
			default: {
				Throwable throwable = (Throwable) obj;
				Intrinsics.checkNotNullParameter(throwable, "$this$selectRecursive");
				Throwable cause = throwable.getCause();
				return cause != null ? CollectionsKt.listOf(cause) : kotlin.collections.CollectionsKt.emptyList();
			}
		}
	}
}
