package p7;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/** The decompiled name of RxAndroid's AndroidSchedulers: {@code a()} is mainThread(). */
public final class a_2 {
  private static final b_2 MAIN_THREAD = new b_2(AndroidSchedulers.mainThread());

  private a_2() {}

  public static b_2 a() {
    return MAIN_THREAD;
  }
}
