/*
 * Provides three callbacks picked by kind. Kind 0 is the dialog text check that
 * EditTextDialogFragment uses for both its recolor and submission streams, kind 1 starts adding a
 * special word from an activity, and any other kind cancels a byte channel with a failure.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import app.actionsheet.BaseActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.vanniktech.feature.ralvilin.RalviLinSpecialWordsView;

import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class WordFilterHandler implements Function1 {
    public final int kind;
    public final Object target;

    public WordFilterHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                boolean isBlank = StringsKt.isBlank(str);
                EditTextDialogFragment editTextDialogFragment = (EditTextDialogFragment) obj2;
                // Same rule as PredicateAndActionHandler kind 0: non-blank text accepted by the
                // input type, or blank text with allowBlank set.
                return (!isBlank && editTextDialogFragment.inputCapitalization.accepts(str)) || (editTextDialogFragment.allowBlank && StringsKt.isBlank(str));
            case 1:
                String searchTerm = (String) obj;
                BaseActivity baseActivity = (BaseActivity) obj2;
                // Launched in the activity's lifecycle scope, so the coroutine is cancelled when
                // the activity is destroyed; it starts at once with no extra context.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RalviLinSpecialWordsView.AddWordCoroutine(baseActivity, searchTerm, null));
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                // A null throwable, or a channel already closed for writing, leaves the channel
                // untouched.
                if (th != null) {
                    io.ktor.utils.io.ByteChannel channel = (io.ktor.utils.io.ByteChannel) obj2;
                    if (!channel.isClosedForWrite()) {
                        channel.cancel(th);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
