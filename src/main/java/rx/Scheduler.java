package rx;

/** Shim: an RxJava Scheduler handing its work to another one. */
public final class Scheduler extends io.reactivex.rxjava3.core.Scheduler {
    public final io.reactivex.rxjava3.core.Scheduler delegate;

    public Scheduler(io.reactivex.rxjava3.core.Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
