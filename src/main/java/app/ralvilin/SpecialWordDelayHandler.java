/*
 * Carries the delay dialog's result into a coroutine: invoke casts the entered text to String and
 * launches SetDelayCoroutine with the dependencies and special word captured at construction.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinSpecialWordsView;
import app.actionsheet.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

/**
 * Receives the text of the delay dialog and starts SetDelayCoroutine with it for the special word.
 */
public final class SpecialWordDelayHandler implements Function1 {
    public final BaseActivity activity;
    public final RalviLinDependencies dependencies;
    public final RalviLinSpecialWord specialWord;

    public SpecialWordDelayHandler(BaseActivity activity, RalviLinDependencies dependencies, RalviLinSpecialWord specialWord) {
        this.activity = activity;
        this.dependencies = dependencies;
        this.specialWord = specialWord;
    }

    @Override
    public final Object invoke(Object obj) {
        String delay = (String) obj;
        // Launched in the activity's lifecycleScope, so the save is cancelled if the activity is
        // destroyed first; the delay text is passed on as entered, without parsing here.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RalviLinSpecialWordsView.SetDelayCoroutine(this.dependencies, this.specialWord, delay, null));
        return Unit.INSTANCE;
    }
}
