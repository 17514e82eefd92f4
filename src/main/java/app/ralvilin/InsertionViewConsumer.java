package app.ralvilin;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

/**
 * Forwards each item to the observer and drops the observer's return value.
 */
public final class InsertionViewConsumer implements s7.b_2 {
    public final InsertionViewObserver observer;

    public InsertionViewConsumer(InsertionViewObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object obj) {
        int i = RalviLinInsertionView.DEFAULT_INDEX;
        this.observer.i(obj);
    }
}
