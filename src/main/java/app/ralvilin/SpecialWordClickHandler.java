package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinSpecialWordsView;
import app.actionsheet.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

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
        B2.e_2.h(B2.w_2.m(this.host), null, null, new RalviLinSpecialWordsView.RemoveWordCoroutine(this.repository, this.specialWord, wordToRemove, null), 3);
        return Unit.INSTANCE;
    }
}
