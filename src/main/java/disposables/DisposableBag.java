package disposables;

/** Shim: a CompositeDisposable (as q7.b_2). */
public class DisposableBag extends q7.b_2 {
}
