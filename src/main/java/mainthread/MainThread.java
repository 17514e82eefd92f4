package mainthread;

/** Shim: RxAndroid's main thread scheduler (observeOn(MainThread.scheduler()) on the rxoperators streams). */
public final class MainThread {
    private MainThread() {
    }

    public static Scheduler scheduler() {
        return Scheduler.INSTANCE;
    }

    /** The Android main thread. */
    public static final class Scheduler {
        public static final Scheduler INSTANCE = new Scheduler();

        private Scheduler() {
        }

        public io.reactivex.rxjava3.core.Scheduler get() {
            return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        }
    }
}
