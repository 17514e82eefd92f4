package textinput;

import android.widget.TextView;

import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** Shim: RxBinding's text changes of a TextView (the current text first). */
public final class TextObservable extends Observable<CharSequence> {
    public final TextView view;

    public TextObservable(TextView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super CharSequence> observer) {
        RxTextView.textChanges(view).subscribe(observer);
    }
}
