/*
 * Connects the special words view's rename callback to a coroutine in the host activity's
 * lifecycle scope, so the rename runs there and is cancelled when that lifecycle is destroyed.
 */
package app.ralvilin;

import app.actionsheet.BaseActivity;
import com.vanniktech.feature.ralvilin.RalviLinSpecialWordsView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

/**
 * Receives the new text as a String and starts RenameWordCoroutine for this word with it.
 */
public final class SpecialWordsTextListener implements Function1 {
    public final BaseActivity host;
    public final RalviLinDependencies state;
    public final RalviLinSpecialWord handler;

    public SpecialWordsTextListener(BaseActivity host, RalviLinDependencies context, RalviLinSpecialWord handler) {
        this.host = host;
        this.state = context;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a String fails here with ClassCastException, before any coroutine is
        // launched.
        String text = (String) obj;
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the coroutine immediately.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RalviLinSpecialWordsView.RenameWordCoroutine(this.state, this.handler, text, null));
        return Unit.INSTANCE;
    }
}
