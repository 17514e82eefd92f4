package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinSpecialWordsView;

import app.actionsheet.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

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
      // Hands a DeleteWordCoroutine for this word to BuildersKt.launch, with a scope taken from the
      // activity. The call returns Unit without waiting for that work.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RalviLinSpecialWordsView.DeleteWordCoroutine(this.dependencies, this.word, null));
      return Unit.INSTANCE;
   }
}
