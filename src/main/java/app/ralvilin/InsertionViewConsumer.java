/*
 * Adapts an InsertionViewObserver to the RxJava Consumer interface: each item passed to accept
 * goes to the observer's invoke, and its return value is dropped.
 */
package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

public final class InsertionViewConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final InsertionViewObserver observer;

    public InsertionViewConsumer(InsertionViewObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object obj) {
        this.observer.invoke(obj);
    }
}
