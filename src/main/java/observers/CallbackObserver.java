package observers;

import io.reactivex.rxjava3.disposables.Disposable;

/** Shim: the subscription of an Observable with callbacks (hands on to the rx Disposable). */
public final class CallbackObserver implements Disposable {
    public final Disposable subscription;

    public CallbackObserver(Disposable subscription) {
        this.subscription = subscription;
    }

    @Override
    public void dispose() {
        subscription.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscription.isDisposed();
    }
}
