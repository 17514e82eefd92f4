package I7;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** The tree's name for RxJava's PublishSubject: {@code g} is onNext, {@code a} is onComplete. */
public final class b_2<T> extends Subject<T> {
  private final PublishSubject<T> subject = PublishSubject.create();

  public void g(T value) {
    subject.onNext(value);
  }

  public void a() {
    subject.onComplete();
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    subject.subscribe(observer);
  }

  @Override
  public void onSubscribe(Disposable d) {
    subject.onSubscribe(d);
  }

  @Override
  public void onNext(T t) {
    subject.onNext(t);
  }

  @Override
  public void onError(Throwable e) {
    subject.onError(e);
  }

  @Override
  public void onComplete() {
    subject.onComplete();
  }

  @Override
  public boolean hasObservers() {
    return subject.hasObservers();
  }

  @Override
  public boolean hasThrowable() {
    return subject.hasThrowable();
  }

  @Override
  public boolean hasComplete() {
    return subject.hasComplete();
  }

  @Override
  public Throwable getThrowable() {
    return subject.getThrowable();
  }
}
