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
 * Click callback that receives the word to remove as a String and starts RemoveWordCoroutine with
 * it.
 */
public final class SpecialWordClickHandler implements Function1 {
    public final BaseActivity host;
    public final RalviLinDependencies repository;
    public final RalviLinSpecialWord specialWord;

    public SpecialWordClickHandler(BaseActivity host, RalviLinDependencies repository, RalviLinSpecialWord specialWord) {
        this.host = host;
        this.repository = repository;
        this.specialWord = specialWord;
    }

    @Override
    public final Object invoke(Object obj) {
        String wordToRemove = (String) obj;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RalviLinSpecialWordsView.RemoveWordCoroutine(this.repository, this.specialWord, wordToRemove, null));
        return Unit.INSTANCE;
    }
}
