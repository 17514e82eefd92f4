package u7;

/** The tree's name for RxJava's internal Functions: {@code b} is EMPTY_RUNNABLE. */
public final class a_2 {
  public static final e_2 b = new e_2();

  private a_2() {}

  /** The tree's name for Functions.JustValue: a Supplier (and Callable) of one value. */
  public static final class g<T> implements io.reactivex.rxjava3.functions.Supplier<T>, java.util.concurrent.Callable<T> {
    public final T value;

    public g(T value) {
      this.value = value;
    }

    @Override
    public T get() {
      return value;
    }

    @Override
    public T call() {
      return value;
    }
  }

  /** The tree's name for Functions.EmptyRunnable. */
  public static final class e_2 implements Runnable {
    @Override
    public void run() {}

    @Override
    public String toString() {
      return "EmptyRunnable";
    }
  }
}
