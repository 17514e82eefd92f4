package viewclicks;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** Shim: RxBinding's clicks of a view. */
public final class ViewClicks extends Observable<kotlin.Unit> {
    public final View view;

    public ViewClicks(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super kotlin.Unit> observer) {
        RxView.clicks(view).subscribe(observer);
    }
}
