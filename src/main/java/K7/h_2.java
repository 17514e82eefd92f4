package K7;

import kotlin.Lazy;

/** The decompiled name of kotlin.Lazy; {@link C0.b0_2} hands out its values under this type. */
public interface h_2<T> extends Lazy<T> {
  static <T> h_2<T> of(Lazy<T> lazy) {
    return new h_2<T>() {
      @Override public T getValue() { return lazy.getValue(); }
      @Override public boolean isInitialized() { return lazy.isInitialized(); }
      @Override public String toString() { return lazy.toString(); }
    };
  }
}
