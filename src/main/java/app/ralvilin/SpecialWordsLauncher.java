package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinSpecialWordsView;

import app.actionsheet.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpecialWordsLauncher implements Function0 {
   public final BaseActivity activity;
   public final RalviLinDependencies dependencies;
   public final RalviLinSpecialWord word;

   public SpecialWordsLauncher(BaseActivity baseActivity, RalviLinDependencies ralviLinDependencies, RalviLinSpecialWord specialWordRecord) {
      this.activity = baseActivity;
      this.dependencies = ralviLinDependencies;
      this.word = specialWordRecord;
   }

   @Override
   public final Object invoke() {
      // Hands a ClearWordCoroutine for this word to B2.e_2.h, with a scope taken from the
      // activity. The call returns Unit without waiting for that work.
      B2.e_2.h(B2.w_2.m(this.activity), null, null, new RalviLinSpecialWordsView.ClearWordCoroutine(this.dependencies, this.word, null), 3);
      return Unit.INSTANCE;
   }
}
