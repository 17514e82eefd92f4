/*
 * Connects the special word's break toggle to a coroutine in the host activity's lifecycle scope,
 * so the update runs there and is cancelled when that lifecycle is destroyed.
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
 * Receives a Boolean checked state and starts SetShouldBreakCoroutine for this word with it; a null
 * value fails on unboxing.
 */
public final class SpecialWordsToggleListener implements Function1 {
    public final BaseActivity host;
    public final RalviLinDependencies state;
    public final RalviLinSpecialWord handler;

    public SpecialWordsToggleListener(BaseActivity host, RalviLinDependencies context, RalviLinSpecialWord handler) {
        this.host = host;
        this.state = context;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean value throws ClassCastException here, so nothing is launched.
        boolean isChecked = (Boolean) obj;
        // The host supplies only the scope; the dependencies, the word and the checked state are
        // passed to the coroutine unchanged.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RalviLinSpecialWordsView.SetShouldBreakCoroutine(this.state, this.handler, isChecked, null));
        return Unit.INSTANCE;
    }
}
