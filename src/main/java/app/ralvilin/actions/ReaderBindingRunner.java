package app.ralvilin.actions;

import com.vanniktech.ralvilin.RalviLinMainActivity;

/**
 * Runs ReaderBindingAction as a deferred step. The action's own result is discarded and a fixed
 * value is returned.
 */
public final class ReaderBindingRunner implements Z7.a_2 {
  public final ReaderBindingAction parent;

  public ReaderBindingRunner(ReaderBindingAction parent) {
    this.parent = parent;
  }

  @Override
  public final Object a() {

    int idx = RalviLinMainActivity.defaultIndex;  parent.a();  return K7.A_2.a;
  }
}
