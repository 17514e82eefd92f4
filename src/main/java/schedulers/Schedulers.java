package schedulers;

/** Shim: RxJava's Schedulers; DEFAULT is computation(). */
public final class Schedulers {
    public static final rx.Scheduler DEFAULT = new rx.Scheduler(io.reactivex.rxjava3.schedulers.Schedulers.computation());

    private Schedulers() {
    }
}
