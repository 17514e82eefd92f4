package B7;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

/** The tree's name for RxJava's SingleCreate: {@code new a_2<>(onSubscribe)} is Single.create(onSubscribe). */
public final class a_2<T> extends Single<T> {
    public final SingleOnSubscribe<T> source;

    public a_2(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.create(source).subscribe(observer);
    }

    /** The tree's name for SingleCreate's emitter: {@code a(value)} is onSuccess(value). */
    public static final class a_3 implements SingleEmitter<Object> {
        public final SingleEmitter<Object> emitter;

        public a_3(SingleEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        public void a(Object value) {
            emitter.onSuccess(value);
        }

        @Override
        public void onSuccess(Object value) {
            emitter.onSuccess(value);
        }

        @Override
        public void onError(Throwable throwable) {
            emitter.onError(throwable);
        }

        @Override
        public void setDisposable(Disposable disposable) {
            emitter.setDisposable(disposable);
        }

        @Override
        public void setCancellable(Cancellable cancellable) {
            emitter.setCancellable(cancellable);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public boolean tryOnError(Throwable throwable) {
            return emitter.tryOnError(throwable);
        }
    }
}
