package app.ralvilin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Recycle action. Clears the row's disposables, cancels the scope held in ref, then stores a fresh
 * main scope for the next bind.
 */
public final class DisposeAction implements Function0 {
   public final CompositeDisposable compositeDisposable;
   public final Ref.ObjectRef ref;

   public DisposeAction(CompositeDisposable compositeDisposable, Ref.ObjectRef ref) {
      this.compositeDisposable = compositeDisposable;
      this.ref = ref;
   }

   @Override
   public final Object invoke() {
      this.compositeDisposable.clear();
      kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) this.ref.element, null);
      this.ref.element = kotlinx.coroutines.CoroutineScopeKt.MainScope();
      return Unit.INSTANCE;
   }
}
