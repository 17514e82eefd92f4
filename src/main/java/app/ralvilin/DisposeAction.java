package app.ralvilin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Recycle action. Calls d() on the row's disposables, passes the old ref value to l8.F_2.c, then
 * stores a fresh one for the next bind.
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
