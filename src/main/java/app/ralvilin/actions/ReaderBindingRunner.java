/*
 * Runs the parent ReaderBindingAction, discards whatever it returns and returns Unit.
 */
package app.ralvilin.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReaderBindingRunner implements Function0 {
  public final ReaderBindingAction parent;

  public ReaderBindingRunner(ReaderBindingAction parent) {
    this.parent = parent;
  }

  @Override
  public final Object invoke() {

    parent.invoke();  return Unit.INSTANCE;
  }
}
