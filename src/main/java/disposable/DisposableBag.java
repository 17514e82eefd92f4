package disposable;

/** The subscriptions of a view, disposed when it leaves the window. */
public final class DisposableBag extends q7.b_2 {
}
